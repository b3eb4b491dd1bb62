// Stand-in for the objava3 framework: only what the Carts sim calls.
// The MetaTeX renderer is not rebuilt: this block turns the markup into plain runs of text.
package daltevex.objava3;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;

/**
 * A MetaTeX label: the commands upsilon, Delta and cdot are symbols, \, and \: spaces, \color{c}{...} sets the
 * colour (black, white), \plain{...} and \italic{...} the style, _x and _{...} make a subscript,
 * \over{rightarrow}{X} draws X with an arrow over it; braces group, spaces in the markup are dropped.
 */
public class SimMetaTeXBlock extends TextDecoration {

		public SimMetaTeXBlock(SimObject parent, Point refPoint, String metatex) {
			this(parent, refPoint, metatex, 1);
		}

		public SimMetaTeXBlock(SimObject parent, Point refPoint, String metatex, int align) {
			super(parent, refPoint, "");
			m_align = align;
			parse(metatex, new int[] {0}, Color.black, Font.PLAIN, false, false);
		}

		/** Reads the markup from pos[0] to the end of the current group, adding its text in the given look. */
		private void parse(String s, int[] pos, Color color, int style, boolean sub, boolean over) {
			while (pos[0] < s.length()) {
				char c = s.charAt(pos[0]++);
				if (c == '}')
					return;
				if (c == '{')
					parse(s, pos, color, style, sub, over);
				else if (c == '_')
					group(s, pos, color, style, true, over);
				else if (c == '\\' && !Character.isLetter(s.charAt(pos[0]))) {
					pos[0]++;
					add(" ", color, style, sub, over);
				}
				else if (c == '\\') {
					int start = pos[0];
					while (Character.isLetter(s.charAt(pos[0])))
						pos[0]++;
					String command = s.substring(start, pos[0]);
					if (command.equals("upsilon"))
						add("\u03C5", color, style, sub, over);
					else if (command.equals("Delta"))
						add("\u0394", color, style, sub, over);
					else if (command.equals("cdot"))
						add("\u00B7", color, style, sub, over);
					else if (command.equals("color"))
						group(s, pos, word(s, pos).equals("white") ? Color.white : Color.black, style, sub, over);
					else if (command.equals("plain"))
						group(s, pos, color, Font.PLAIN, sub, over);
					else if (command.equals("italic"))
						group(s, pos, color, Font.ITALIC, sub, over);
					else if (command.equals("over")) {
						word(s, pos);
						group(s, pos, color, style, sub, true);
					}
				}
				else if (c != ' ')
					add(String.valueOf(c), color, style, sub, over);
			}
		}

		/** Reads a braced group, or a single character, in the given look. */
		private void group(String s, int[] pos, Color color, int style, boolean sub, boolean over) {
			while (s.charAt(pos[0]) == ' ')
				pos[0]++;
			if (s.charAt(pos[0]) == '{') {
				pos[0]++;
				parse(s, pos, color, style, sub, over);
			}
			else
				add(s.substring(pos[0], ++pos[0]), color, style, sub, over);
		}

		/** Reads a braced word such as the colour's name. */
		private static String word(String s, int[] pos) {
			int open = s.indexOf('{', pos[0]);
			pos[0] = s.indexOf('}', open) + 1;
			return s.substring(open + 1, pos[0] - 1);
		}
}
