// Stand-in for the objava3 framework: only what the Carts sim calls.
package daltevex.objava3;

import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A value with down and up buttons: a press changes it by step within [min, max] and publishes evt
 * with the new value; values that others publish under evt are shown too.
 */
public class SpinBox extends Panel implements EventSubscriber {

		private final Label m_label = new Label("", Label.CENTER);
		private final Button m_down = new Button("-");
		private final Button m_up = new Button("+");
		private double m_value;
		private final int m_accuracy;

		public SpinBox(final SimObject parent, Point refPoint, Dimension size, double init, final double min,
		               final double max, final double step, final String evt, int accuracy) {
			super(null);
			m_accuracy = accuracy;
			int bw = size.height - 6;
			m_down.setBounds(0, 0, bw, size.height);
			m_label.setBounds(bw, 0, size.width - 2 * bw, size.height);
			m_label.setBackground(Color.white);
			m_up.setBounds(size.width - bw, 0, bw, size.height);
			add(m_down);
			add(m_label);
			add(m_up);
			receiveEvent(new Double(init));
			ActionListener press = new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					double value = round(m_value + (e.getSource() == m_up ? step : -step)).doubleValue();
					if (value >= min && value <= max)
						parent.publishEvent(evt, new Double(value));
				}
			};
			m_down.addActionListener(press);
			m_up.addActionListener(press);
			parent.subscribe(evt, this);
			parent.getHost().addControl(this, parent, refPoint, size);
		}

		public void receiveEvent(Object event) {
			m_value = ((Double)event).doubleValue();
			m_label.setText(round(m_value).toPlainString());
		}

		public void setEnabled(boolean enabled) {
			super.setEnabled(enabled);
			m_down.setEnabled(enabled);
			m_up.setEnabled(enabled);
		}

		private BigDecimal round(double value) {
			return BigDecimal.valueOf(value).setScale(m_accuracy, RoundingMode.HALF_UP);
		}
}
