// Stand-in for the objava3 framework: only what the Carts sim calls.
package daltevex.objava3.more;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

import daltevex.objava3.SimWindow;

/** A raised frame round the inside of a window. */
public class ReliefDecoration extends Decoration {

		private final SimWindow m_window;

		public ReliefDecoration(SimWindow window) {
			super(window, new Point());
			m_window = window;
		}

		public void paint(Graphics g) {
			Dimension d = m_window.getSize();
			g.setColor(java.awt.Color.lightGray);
			g.draw3DRect(0, 0, d.width - 1, d.height - 1, true);
			g.draw3DRect(1, 1, d.width - 3, d.height - 3, true);
		}
}
