// Stand-in for the objava3 framework: only what the Carts sim calls.
package daltevex.objava3.more;

import java.awt.Point;
import java.awt.Rectangle;

import daltevex.objava3.SimObject;

/** An object that takes up a rectangle relative to its reference point. */
public class RectRegion extends SimObject {

		private Rectangle m_rect;

		public RectRegion(SimObject parent, Point refPoint, Rectangle rect) {
			super(parent, refPoint);
			m_rect = new Rectangle(rect);
		}

		public Rectangle getRect() {
			return new Rectangle(m_rect);
		}

		public void setRect(Rectangle rect) {
			m_rect = new Rectangle(rect);
		}
}
