// Stand-in for the objava3 framework: only what the Carts sim calls.
package daltevex.objava3;

import java.awt.CheckboxGroup;

/** A radio group: a user's click on one of its boxes publishes evt with that SimCheckbox. */
public class SimCheckboxGroup extends CheckboxGroup {

		final String m_evt;

		public SimCheckboxGroup(String evt) {
			m_evt = evt;
		}
}
