// Stand-in for the objava3 framework: only what the Carts sim calls.
package daltevex.objava3.more;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ImageIcon;

import daltevex.objava3.SimObject;

/** Draws the image of that name, a resource on the class path, in a rectangle. */
public class SimImage extends RectRegion {

		private final Image m_image;

		public SimImage(SimObject parent, Point refPoint, Rectangle rect, String name) {
			super(parent, refPoint, rect);
			m_image = new ImageIcon(SimImage.class.getResource("/" + name)).getImage();
		}

		public void paint(Graphics g) {
			Rectangle r = getRect();
			g.drawImage(m_image, r.x, r.y, r.width, r.height, null);
		}
}
