/*
 * Applet entry that creates the 400×300 Host and turns run, stop and reset calls into events of
 * those names on the host's publisher, each with a null payload. stop also fires a reset before
 * the applet itself stops.
 */
package daltevex.objava3sim.Carts;

import java.awt.Dimension;

import daltevex.objava3.HostPanel;
import daltevex.objava3.SimApplet;

public class HostApplet extends SimApplet {

                private Host m_host;

                public HostPanel createHost() {
                        return m_host = new Host(this, new Dimension(400,300));
                }
		
		public void init() {
		super.init();
		}

		public void fireEvent(String obj){
			getHost().getEventPublisher().publishEvent(obj,null);
		}

		public void stop() {
			fireEvent("evtReset");
			super.stop();
		}

		public void rsr_Run() {
			fireEvent("evtRun");
		}

		public void rsr_Stop() {
			fireEvent("evtStop");
		}

        public void rsr_Reset()	{
			fireEvent("evtReset");
     	}
        
}
