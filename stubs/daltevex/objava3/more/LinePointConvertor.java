// Stand-in for the objava3 framework: only what the Carts sim calls.
package daltevex.objava3.more;

import java.awt.Point;

/** Takes a point to the nearest point of the segment a-b. */
public class LinePointConvertor {

		private final Point m_a;
		private final Point m_b;

		public LinePointConvertor(Point a, Point b) {
			m_a = new Point(a);
			m_b = new Point(b);
		}

		public Point convert(Point p) {
			double dx = m_b.x - m_a.x, dy = m_b.y - m_a.y;
			double t = ((p.x - m_a.x) * dx + (p.y - m_a.y) * dy) / (dx * dx + dy * dy);
			t = Math.max(0, Math.min(1, t));
			return new Point((int)Math.round(m_a.x + t * dx), (int)Math.round(m_a.y + t * dy));
		}
}
