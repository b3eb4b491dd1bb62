// Stand-in for the objava3 framework: only what the Carts sim calls.
package daltevex.objava3;

import java.awt.Button;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The Run/Stop and Reset buttons: they publish evtRun, evtStop and evtReset. */
public class RSRButtons {

		public RSRButtons(final HostPanel host, Point runStop, Point reset) {
			final Button run = new Button("Run");
			run.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					host.publishEvent(host.m_switch.getMode() == 1 ? "evtStop" : "evtRun", null);
				}
			});
			host.addControl(run, host, runStop, SimConfig.stdBtnSize);
			EventSubscriber follow = new EventSubscriber() {
				public void receiveEvent(Object event) {
					run.setLabel(host.m_switch.getMode() == 1 ? "Stop" : "Run");
				}
			};
			host.subscribe("evtRun", follow);
			host.subscribe("evtStop", follow);
			host.subscribe("evtReset", follow);

			Button resetButton = new Button("Reset");
			resetButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					host.publishEvent("evtReset", null);
				}
			});
			host.addControl(resetButton, host, reset, SimConfig.stdBtnSize);
		}
}
