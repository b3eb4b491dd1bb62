// Stand-in for the objava3 framework: only what the Carts sim calls.
package daltevex.objava3.more;

import java.awt.Point;

import daltevex.objava3.SimObject;

/** A drawn object that takes no input. */
public class Decoration extends SimObject {

		public Decoration(SimObject parent, Point refPoint) {
			super(parent, refPoint);
		}
}
