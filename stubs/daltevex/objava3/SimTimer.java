// Stand-in for the objava3 framework: only what the Carts sim calls.
package daltevex.objava3;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

/** Publishes evtTimer every ms milliseconds on the AWT event thread, as clicks and painting run. */
public class SimTimer {

		private final Timer m_timer;

		public SimTimer(final EventPublisher publisher, int ms) {
			m_timer = new Timer(ms, new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					publisher.publishEvent("evtTimer", null);
				}
			});
		}

		public void start() {
			m_timer.start();
		}

		public void stop() {
			m_timer.stop();
		}
}
