// Stand-in for the objava3 framework: only what the Carts sim calls.
package daltevex.objava3.more;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

import daltevex.objava3.SimObject;

/**
 * A thick arrow from the reference point to the reference point plus the vector. Its head is
 * headScale times the width wide on each side and has an angle of headAngle degrees at the tip.
 */
public class ThickArrow extends SimObject {

		private final Point m_vector;
		private final Color m_color;
		private final Color m_headColor;
		private final int m_width;
		private final int m_headScale;
		private final int m_headAngle;

		public ThickArrow(SimObject parent, Point refPoint, Point vector, Color color, Color headColor, int width,
		                  int headScale, int headAngle) {
			super(parent, refPoint);
			m_vector = new Point(vector);
			m_color = color;
			m_headColor = headColor;
			m_width = width;
			m_headScale = headScale;
			m_headAngle = headAngle;
		}

		public void setVector(int x, int y) {
			m_vector.setLocation(x, y);
		}

		public Point getVector() {
			return new Point(m_vector);
		}

		public void paint(Graphics g) {
			double length = m_vector.distance(0, 0);
			if (length == 0)
				return;
			double ux = m_vector.x / length, uy = m_vector.y / length;
			double half = m_width * m_headScale;
			double head = Math.min(length, half / Math.tan(Math.toRadians(m_headAngle) / 2));
			double bx = m_vector.x - ux * head, by = m_vector.y - uy * head;
			Graphics2D g2 = (Graphics2D)g;
			g2.setColor(m_color);
			g2.setStroke(new BasicStroke(m_width));
			g2.draw(new Line2D.Double(0, 0, bx, by));
			Path2D.Double tip = new Path2D.Double();
			tip.moveTo(m_vector.x, m_vector.y);
			tip.lineTo(bx - uy * half, by + ux * half);
			tip.lineTo(bx + uy * half, by - ux * half);
			tip.closePath();
			g2.setColor(m_headColor);
			g2.fill(tip);
		}
}
