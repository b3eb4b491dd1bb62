/*
 * Models one cart on the track: a sprite with a mass box on top, a blue velocity arrow that can be
 * dragged, and a text label above the arrow. Velocity and mass arrive as Double payloads on the
 * cart's two spin events. Each value is stored, then setParameters resizes and moves the arrow and
 * label and republishes the arrow tip on the drag event. Dragging works the other way:
 * receiveEvent turns the tip back into a velocity and publishes it on the velocity spin event, so
 * both inputs end in the same setter. The canvas calls doStep on each tick to move the cart.
 */
package daltevex.objava3sim.Carts;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

import daltevex.objava3.EventSubscriber;
import daltevex.objava3.SimMetaTeXBlock;
import daltevex.objava3.SimWindow;
import daltevex.objava3.more.ArrowHotSpot;
import daltevex.objava3.more.LinePointConvertor;
import daltevex.objava3.more.RectRegion;
import daltevex.objava3.more.SimImage;
import daltevex.objava3.more.ThickArrow;

public class Cart extends RectRegion implements EventSubscriber {
		CartsCanvas m_parent;
		private double m_mass;
		private double m_velocity;
		private ThickArrow m_arrow;
		private ArrowHotSpot m_spot;
		public MassBox m_massbox;
		private SimImage m_cartimage;
		/**
		 * Exact position in pixels. doStep adds fractional amounts here and the drawn reference
		 * point is only its rounded value, so slow speeds still build up motion.
		 */
		private double m_position;
		private String evtDND;
		private String evtSpinV;
		private String evtSpinM;
		private SimMetaTeXBlock m_vector;

		
		public Cart(CartsCanvas parent, Point refpoint, Rectangle size, String imgname, double vel, double mass, String evt, String evtSpinBoxV, String evtSpinBoxM, String vect_text, int id) {
				super(parent, refpoint, size);
				m_parent = parent;
				m_cartimage = new SimImage(this, new Point(0, 30), new Rectangle(Data.cartSize, 21), imgname);
				m_velocity = vel;
				m_mass = mass;
				m_position = refpoint.x;
				evtDND = evt;
				evtSpinV = evtSpinBoxV;
				evtSpinM = evtSpinBoxM; 
				// The arrow base sits just above the mass box: for height 51 and mass 3,
				// 51-4-0.3*3*3.5-21 = 22.85, which rounds to 23. The end point is set below, once
				// the mass box exists.
				m_arrow = new ThickArrow(this, new Point(java.lang.Math.round(size.width/2), (int)java.lang.Math.round(size.height-4-Data.h_to_w/2*m_mass*Data.pixelsPerKg-21)), new Point(0, 0), Color.blue, Color.blue, 3, 2, 60);
				subscribe(Data.evtEnableVectors, 
				          new EventSubscriber() { 
				          	public void receiveEvent (Object event) {
				          			m_arrow.setVisible(((Boolean)event).booleanValue());
				          			SimWindow wnd = m_arrow.getSimWindow();
			        				wnd.paintAll();
			        				wnd.flushBuffer();
				          		}
				          	}
				        );
				m_massbox = new MassBox(this, new Point(0, 0), m_mass, (id == 1) ? Data.res.getString("m1_label") : Data.res.getString("m2_label"));
				Rectangle r = m_massbox.getRect();
				// Arrow length is 30 pixels per velocity unit plus half the mass box width, so the
				// tip clears the box edge: velocity 1 with mass 3 (box width 27, half 13) gives
				// 30+13 = 43.
				m_arrow.setVector((int)java.lang.Math.round(m_velocity*Data.ratio) + ((m_velocity < 0) ? -r.width/2 : r.width/2), 0);
				m_spot = new ArrowHotSpot(m_arrow, evtDND);
				// The drag line reaches 60 pixels past each half-width. Once receiveEvent strips
				// the half-width, that is 60/30 = 2.0 velocity units, the spin boxes' limit.
				m_spot.setPointConvertor(new LinePointConvertor(new Point((int)java.lang.Math.round(-60-r.width/2), 0), new Point((int)java.lang.Math.round(60+r.width/2), 0)));
				m_vector = new SimMetaTeXBlock(this, new Point(0+(int)java.lang.Math.round(m_velocity*Data.ratio), -5), vect_text);
				subscribe(Data.evtEnableVectors,
				          new EventSubscriber() {
				          	public void receiveEvent (Object event) {
				          			m_vector.setVisible(((Boolean)event).booleanValue());
				          			SimWindow wnd = m_vector.getSimWindow();
			        				wnd.paintAll();
			        				wnd.flushBuffer();
				          		}
				          	}
				        );
				// Must come after the mass box, arrow and label are built, since setParameters
				// dereferences all three.
				setVelocity(m_velocity);
				subscribe(evtDND, this);
				// Spin box changes land here: the cart takes the new velocity, then the canvas
				// refreshes the output box and repaints.
				subscribe(evtSpinV,
				          new EventSubscriber()	{
							public void receiveEvent(Object evt)	{
							   setVelocity(((Double)evt).doubleValue());
								m_parent.updateBox();
								m_parent.paintAll();
								m_parent.flushBuffer();
							}
				          }
				        );
				subscribe(evtSpinM,
				          new EventSubscriber()	{
							public void receiveEvent(Object evt)	{
							   setMass(((Double)evt).doubleValue());
					 			m_parent.updateBox();
								m_parent.paintAll();
								m_parent.flushBuffer();
							}
				          }
				        );
		}
		
		// Arrow dragged: strip the half-width of the mass box and publish the new velocity
		public void receiveEvent(Object evt)	{
			// The tip x includes the mass box half-width, so that is removed before scaling, and a
			// tip inside the box counts as zero. With half-width 13, x = 50 becomes 37, and
			// rint(37/30*10)/10 = 1.2, a velocity in tenths like the spin step.
			Point pt = (Point)evt;
			if (Math.abs(pt.x) < m_massbox.getRect().width/2)
					pt.x = 0;
			else 
				pt.x += (pt.x > 0) ? -m_massbox.getRect().width/2 : m_massbox.getRect().width/2;
			// Publishing rather than calling setVelocity sends the drag to the subscriber
			// registered for this event in the constructor, so the output box update and repaint
			// follow as well.
			publishEvent(evtSpinV, new Double(java.lang.Math.rint(pt.x/Data.ratio*10)/10));
		}
		
		
		/**
		 * Box size depends on mass, so the drag line is rebuilt from the new half-width before the
		 * arrow is redrawn.
		 */
		public final void setMass(double mass) {
			m_mass = mass;
            m_massbox.setMass(mass);
            Rectangle r = m_massbox.getRect();
			m_spot.setPointConvertor(new LinePointConvertor(new Point((int)java.lang.Math.round(-60-r.width/2), 0), new Point((int)java.lang.Math.round(60+r.width/2), 0)));
           	setParameters();
		}
		public final double getMass() {
			return m_mass;
		}
		
		public final void setVelocity(double vel) {
			m_velocity = vel;
			setParameters();
		}
		public final double getVelocity() {
			return m_velocity;
		}
		
		/**
		 * Recomputes arrow length and base height from the current velocity, mass and box size,
		 * then puts the label 27 pixels past the velocity offset and above the box.
		 */
		public final void setParameters() {
			Rectangle r = m_massbox.getRect();
			m_arrow.setVector((int)java.lang.Math.round(m_velocity*Data.ratio) + ((m_velocity < 0) ? -r.width/2 : r.width/2), 0);
			m_arrow.setRefPoint(r.x+r.width/2, (int)java.lang.Math.round(getRect().height-4-Data.h_to_w/2*m_mass*Data.pixelsPerKg-21));
			publishEvent(evtDND, new Point(Math.round(m_arrow.getVector().x), 0), this);
			m_vector.setRefPoint((int)java.lang.Math.round(m_velocity*Data.ratio+27), -r.height+7);
		}
		
		public void doStep()	{
            // Moves 1.5 pixels per velocity unit per call. With velocity -0.3 that is -0.45, which
            // only the double position keeps from rounding away.
            m_position += m_velocity*Data.vel_factor;
            setRefPoint((int)java.lang.Math.round(m_position), getRefPoint().y);
		}
		
		public final void setPosition(int pos) {
			m_position = pos;
			setRefPoint(pos,getRefPoint().y);
		}
		public final double getPosition()	{
			return m_position;
		}
		public final int getRightSidePos() {
			return getRefPoint().x+getRect().width;
		}
		public final int getLeftSidePos() {
			return getRefPoint().x;
		}
		
		public void paint(Graphics g) {
		}
}
