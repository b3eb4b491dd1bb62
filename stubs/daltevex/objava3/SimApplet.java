// Stand-in for the objava3 framework: only what the Carts sim calls.
package daltevex.objava3;

import java.applet.Applet;
import java.awt.BorderLayout;

/** The applet that builds the host panel and shows it. */
public abstract class SimApplet extends Applet implements HostContainer {

		private HostPanel m_host;

		public abstract HostPanel createHost();

		public void init() {
			m_host = createHost();
			setLayout(new BorderLayout());
			add(m_host.getComponent(), BorderLayout.CENTER);
			m_host.onCreate();
		}

		public HostPanel getHost() {
			return m_host;
		}

		public void destroy() {
			m_host.destroy();
		}
}
