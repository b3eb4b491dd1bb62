// Stand-in for the objava3 framework: only what the Carts sim calls.
package daltevex.objava3;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

/** Text drawn from its reference point (its top left), as runs of one colour and style each. */
public class TextDecoration extends SimObject {

		private static final Graphics measure = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics();
		private static final int ascent = measure.getFontMetrics(font(Font.PLAIN, false)).getAscent();
		private final List<Run> m_runs = new ArrayList<Run>();
		int m_align = 1; // 1: the text starts at the reference point; 2: it ends there

		public TextDecoration(SimObject parent, Point refPoint, String string) {
			super(parent, refPoint);
			setString(string);
		}

		public void setString(String string) {
			m_runs.clear();
			add(string, Color.black, Font.PLAIN, false, false);
		}

		/** Adds text to the last run if it has the same look, else as a new run. */
		void add(String text, Color color, int style, boolean sub, boolean over) {
			Run last = m_runs.isEmpty() ? null : m_runs.get(m_runs.size() - 1);
			if (last != null && last.color.equals(color) && last.style == style && last.sub == sub && last.over == over)
				last.text += text;
			else
				m_runs.add(new Run(text, color, style, sub, over));
		}

		public Rectangle getRoughRect() {
			int width = 0;
			for (Run r : m_runs)
				width += measure.getFontMetrics(font(r.style, r.sub)).stringWidth(r.text);
			FontMetrics fm = measure.getFontMetrics(font(Font.PLAIN, false));
			return new Rectangle(m_align == 2 ? -width : 0, 0, width, fm.getHeight() + 3);
		}

		public void paint(Graphics g) {
			int x = getRoughRect().x;
			for (Run r : m_runs) {
				g.setFont(font(r.style, r.sub));
				g.setColor(r.color);
				int y = r.sub ? ascent + 3 : ascent;
				int w = g.getFontMetrics().stringWidth(r.text);
				g.drawString(r.text, x, y);
				if (r.over) { // an arrow over the run
					int ay = y - ascent + 1;
					g.drawLine(x, ay, x + w, ay);
					g.drawLine(x + w - 3, ay - 2, x + w, ay);
					g.drawLine(x + w - 3, ay + 2, x + w, ay);
				}
				x += w;
			}
		}

		private static Font font(int style, boolean sub) {
			return new Font("Dialog", style, sub ? 9 : 12);
		}

		private static final class Run {
			String text;
			final Color color;
			final int style;
			final boolean sub;
			final boolean over;

			Run(String text, Color color, int style, boolean sub, boolean over) {
				this.text = text;
				this.color = color;
				this.style = style;
				this.sub = sub;
				this.over = over;
			}
		}
}
