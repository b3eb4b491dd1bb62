// Stand-in for the browser's applet host: shows HostApplet in a window of its own.
package appletviewer;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import daltevex.objava3sim.Carts.HostApplet;

/** Gives the applet its parameters, from name=value arguments, and starts and stops it as a page would. */
public class AppletViewer implements AppletStub {

		private final Map<String, String> m_parameters = new HashMap<String, String>();

		public AppletViewer(String... args) {
			for (String arg : args) {
				int eq = arg.indexOf('=');
				if (eq > 0)
					m_parameters.put(arg.substring(0, eq), arg.substring(eq + 1));
			}
		}

		public static void main(String[] args) {
			final HostApplet applet = new HostApplet();
			applet.setStub(new AppletViewer(args));
			applet.setPreferredSize(new Dimension(400, 300));
			final Frame frame = new Frame("Carts");
			frame.add(applet);
			applet.init();
			applet.start();
			frame.pack();
			frame.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					applet.stop();
					applet.destroy();
					frame.dispose();
				}
			});
			frame.setVisible(true);
		}

		public String getParameter(String name) {
			return m_parameters.get(name);
		}

		public boolean isActive() {
			return true;
		}

		public URL getDocumentBase() {
			return null;
		}

		public URL getCodeBase() {
			return null;
		}

		public AppletContext getAppletContext() {
			return null;
		}

		public void appletResize(int width, int height) {
		}
}
