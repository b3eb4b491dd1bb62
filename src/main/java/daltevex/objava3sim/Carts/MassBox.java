/*
 * Gray box drawn on a cart, sized by the mass, with a text label inside. setMass recomputes the
 * rectangle so the box stays centred across the cart and its bottom edge stays near y = 31.
 */
package daltevex.objava3sim.Carts;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

import daltevex.objava3.SimMetaTeXBlock;
import daltevex.objava3.SimObject;
import daltevex.objava3.more.RectRegion;

class MassBox extends RectRegion {
		
		private final int sizeX = 39;
		private final int sizeY = 31;
		private SimMetaTeXBlock m_label;
		
		public MassBox(SimObject parent, Point refpoint, double mass, String label) {
			super(parent, refpoint, new Rectangle());
			m_label = new SimMetaTeXBlock(this, new Point(sizeX-8, sizeY-16), label);
 			setMass(mass);
		}
		
		public void paint(Graphics g) {
			Rectangle r = getRect();
			g.setColor( Color.gray );
			g.fillRect( r.x, r.y, r.width, r.height );	
			g.setColor( Color.black );
			g.drawRect( r.x, r.y, r.width, r.height );
		}
		
		// box size grows with the mass
		public void setMass(double mass) {
			// For mass 3: x = round(39-5.25-8) = 26, width = round(26.5) = 27, y = round(13.7) =
			// 14, height = 6+11 = 17. The box spans x 26 to 53 around 39.5, the middle of a
			// 79-pixel cart, and ends at y 31.
			setRect(new Rectangle((int)java.lang.Math.round(sizeX-Data.pixelsPerKg*mass/2-8), (int)java.lang.Math.round(sizeY-Data.h_to_w*mass*Data.pixelsPerKg-11), (int)java.lang.Math.round(Data.pixelsPerKg*mass+16), (int)java.lang.Math.round(Data.h_to_w*mass*Data.pixelsPerKg)+11));
		}
	}
