// Stand-in for the objava3 framework: only what the Carts sim calls.
package daltevex.objava3;

import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/** A checkbox of a SimCheckboxGroup; foreground, if not null, is its text colour. */
public class SimCheckbox extends Checkbox {

		public SimCheckbox(final SimObject parent, Point refPoint, Dimension size, boolean state, String label,
		                   Color foreground, final SimCheckboxGroup group) {
			super(label, state, group);
			if (foreground != null)
				setForeground(foreground);
			addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					if (e.getStateChange() == ItemEvent.SELECTED)
						parent.publishEvent(group.m_evt, SimCheckbox.this);
				}
			});
			parent.getHost().addControl(this, parent, refPoint, size);
		}
}
