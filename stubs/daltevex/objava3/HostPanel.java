// Stand-in for the objava3 framework: only what the Carts sim calls.
package daltevex.objava3;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Point;
import java.awt.image.BufferedImage;

/**
 * The root window and the AWT panel that the applet shows: the tree paints into an off-screen
 * buffer, which the panel puts on the screen; the controls are AWT widgets on the panel.
 */
public class HostPanel extends SimWindow {

		private final HostContainer m_container;
		private final EventPublisher m_publisher = new EventPublisher();
		final BufferedImage m_buffer;
		private final Panel m_panel;
		public final ModeSwitch m_switch;

		public HostPanel(HostContainer hc, Dimension size) {
			super(null, new Point(), size);
			m_container = hc;
			m_buffer = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
			m_panel = new Panel(null) {
				public void update(Graphics g) {
					paint(g);
				}
				public void paint(Graphics g) {
					g.drawImage(m_buffer, 0, 0, null);
				}
			};
			m_panel.setBackground(m_bkgColor);
			m_switch = new ModeSwitch(this);
		}

		public EventPublisher getEventPublisher() {
			return m_publisher;
		}

		public HostContainer getHostContainer() {
			return m_container;
		}

		/** The AWT panel that shows the host. */
		public Component getComponent() {
			return m_panel;
		}

		/** Puts an AWT control on the panel at refPoint relative to parent. */
		void addControl(Component c, SimObject parent, Point refPoint, Dimension size) {
			Point p = parent.getAbsRefPoint();
			c.setBounds(p.x + refPoint.x, p.y + refPoint.y, size.width, size.height);
			m_panel.add(c);
		}

		public void onCreate() {
			super.onCreate();
			paintAll();
			flushBuffer();
		}

		/** Called when Run is pressed in the reset state. */
		public void resetToRun() {
		}

		/** Called when Reset is pressed in the running or stopped state. */
		public void runToReset() {
		}
}
