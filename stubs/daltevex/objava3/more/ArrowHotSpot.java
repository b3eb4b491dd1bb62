// Stand-in for the objava3 framework: only what the Carts sim calls.
package daltevex.objava3.more;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Lets the mouse drag the tip of a visible arrow: a press near the tip starts the drag, and each
 * drag publishes evt with the mouse point, relative to the arrow's reference point, as the
 * convertor gives it.
 */
public class ArrowHotSpot extends MouseAdapter {

		private static final int reach = 8;
		private final ThickArrow m_arrow;
		private final String m_evt;
		private LinePointConvertor m_convertor;
		private boolean m_dragging;

		public ArrowHotSpot(ThickArrow arrow, String evt) {
			m_arrow = arrow;
			m_evt = evt;
			Component c = arrow.getHost().getComponent();
			c.addMouseListener(this);
			c.addMouseMotionListener(this);
		}

		public void setPointConvertor(LinePointConvertor convertor) {
			m_convertor = convertor;
		}

		public void mousePressed(MouseEvent e) {
			Point tip = m_arrow.getAbsRefPoint();
			tip.translate(m_arrow.getVector().x, m_arrow.getVector().y);
			m_dragging = m_arrow.isVisible() && tip.distance(e.getPoint()) <= reach;
		}

		public void mouseDragged(MouseEvent e) {
			if (m_dragging) {
				Point ref = m_arrow.getAbsRefPoint();
				m_arrow.publishEvent(m_evt, m_convertor.convert(new Point(e.getX() - ref.x, e.getY() - ref.y)));
			}
		}
}
