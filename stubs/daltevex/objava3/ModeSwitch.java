// Stand-in for the objava3 framework: only what the Carts sim calls.
package daltevex.objava3;

/** The host's run/stop/reset switch, worked by the events evtRun, evtStop and evtReset. */
public class ModeSwitch {

		private int m_mode; // 0 reset, 1 running, 2 stopped

		ModeSwitch(final HostPanel host) {
			host.getEventPublisher().subscribe("evtRun", new EventSubscriber() {
				public void receiveEvent(Object event) {
					if (m_mode == 0)
						host.resetToRun();
					m_mode = 1;
				}
			});
			host.getEventPublisher().subscribe("evtStop", new EventSubscriber() {
				public void receiveEvent(Object event) {
					if (m_mode == 1)
						m_mode = 2;
				}
			});
			host.getEventPublisher().subscribe("evtReset", new EventSubscriber() {
				public void receiveEvent(Object event) {
					if (m_mode != 0)
						host.runToReset();
					m_mode = 0;
				}
			});
		}

		public int getMode() {
			return m_mode;
		}
}
