// Stand-in for the objava3 framework: only what the Carts sim calls.
package daltevex.objava3;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

/** A rectangle with its own background, drawn into the host's off-screen buffer. */
public class SimWindow extends SimObject {

		private final Dimension m_size;
		Color m_bkgColor = Color.lightGray;

		public SimWindow(SimObject parent, Point refPoint, Dimension size) {
			super(parent, refPoint);
			m_size = new Dimension(size);
		}

		public void setBkgColor(Color color) {
			m_bkgColor = color;
		}

		public Dimension getSize() {
			return new Dimension(m_size);
		}

		public void paint(Graphics g) {
			g.setColor(m_bkgColor);
			g.fillRect(0, 0, m_size.width, m_size.height);
		}

		/** Draws the window and all it holds into the host's buffer; a hidden one leaves its parent's background. */
		public void paintAll() {
			Point p = getAbsRefPoint();
			Graphics g = getHost().m_buffer.getGraphics();
			g.translate(p.x, p.y);
			if (isVisible())
				paintTree(g);
			else {
				SimWindow parent = m_parent.getSimWindow();
				Point q = parent.getAbsRefPoint();
				g.clipRect(0, 0, m_size.width, m_size.height);
				g.translate(q.x - p.x, q.y - p.y);
				parent.paint(g);
			}
			g.dispose();
		}

		/** Puts the host's buffer on the screen. */
		public void flushBuffer() {
			getHost().getComponent().repaint();
		}

		void paintTree(Graphics g) {
			g.clipRect(0, 0, m_size.width, m_size.height);
			super.paintTree(g);
		}
}
