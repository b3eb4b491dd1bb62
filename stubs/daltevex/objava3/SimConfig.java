// Stand-in for the objava3 framework: only what the Carts sim calls.
package daltevex.objava3;

import java.awt.Dimension;

public final class SimConfig {
		public static final Dimension stdBtnSize = new Dimension(70, 22);
}
