// Stand-in for the objava3 framework: only what the Carts sim calls.
package daltevex.objava3;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * The base of everything drawn: a node of the host's tree with a reference point relative to its
 * parent's. It paints relative to its own reference point, then its children paint over it.
 */
public class SimObject {

		final SimObject m_parent;
		private final List<SimObject> m_children = new ArrayList<SimObject>();
		private final Point m_refPoint;
		private boolean m_visible = true;

		public SimObject(SimObject parent, Point refPoint) {
			m_parent = parent;
			m_refPoint = new Point(refPoint);
			if (parent != null)
				parent.m_children.add(this);
		}

		public void subscribe(String evt, EventSubscriber subscriber) {
			getHost().getEventPublisher().subscribe(evt, subscriber);
		}

		public void publishEvent(String evt, Object event) {
			getHost().getEventPublisher().publishEvent(evt, event);
		}

		public void publishEvent(String evt, Object event, Object except) {
			getHost().getEventPublisher().publishEvent(evt, event, except);
		}

		public void setRefPoint(int x, int y) {
			m_refPoint.setLocation(x, y);
		}

		public Point getRefPoint() {
			return new Point(m_refPoint);
		}

		/** The reference point in the host's coordinates. */
		public Point getAbsRefPoint() {
			Point p = getRefPoint();
			for (SimObject o = m_parent; o != null; o = o.m_parent)
				p.translate(o.m_refPoint.x, o.m_refPoint.y);
			return p;
		}

		public void setVisible(boolean visible) {
			m_visible = visible;
		}

		public boolean isVisible() {
			return m_visible;
		}

		/** The nearest window: this one for a window. */
		public SimWindow getSimWindow() {
			SimObject o = this;
			while (!(o instanceof SimWindow))
				o = o.m_parent;
			return (SimWindow)o;
		}

		public HostPanel getHost() {
			SimObject o = this;
			while (o.m_parent != null)
				o = o.m_parent;
			return (HostPanel)o;
		}

		/** Called once on the whole tree when the host is built and fonts can be measured. */
		public void onCreate() {
			for (SimObject child : m_children)
				child.onCreate();
		}

		public void destroy() {
			if (m_parent != null)
				m_parent.m_children.remove(this);
		}

		public void paint(Graphics g) {
		}

		/** Bounds relative to the reference point. */
		public Rectangle getRoughRect() {
			return new Rectangle();
		}

		/** Paints this object and, over it, its children; a hidden object and its children do not paint. */
		void paintTree(Graphics g) {
			if (!m_visible)
				return;
			paint(g);
			for (SimObject child : m_children) {
				Graphics cg = g.create();
				cg.translate(child.m_refPoint.x, child.m_refPoint.y);
				child.paintTree(cg);
				cg.dispose();
			}
		}
}
