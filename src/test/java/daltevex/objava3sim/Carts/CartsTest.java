/*
 * Drives the Carts applet through the AWT events a user would send and the page's script calls,
 * then checks cart state, spin-box labels, the numbers the output box draws and pixels of the
 * painted screen. Each test builds a fresh applet with start(), which halts the simulation timer
 * so that step() advances the simulation one evtTimer at a time. close() destroys whatever applet
 * the last start() made. Drawn values are read by reflection on the output box's fields and by
 * painting into off-screen images, so the checks see what the screen would show.
 */
package daltevex.objava3sim.Carts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.DebugGraphics;

import org.junit.After;
import org.junit.Test;

import appletviewer.AppletViewer;
import daltevex.objava3.SpinBox;
import daltevex.objava3.TextDecoration;

/** The jobs of the Carts applet, used as a user uses them: its controls, the mouse and the page's calls. */
public class CartsTest {

		/**
		 * Tolerance for double comparisons of velocities, masses and the conservation sums.
		 */
		private static final double EPS = 1e-9;
		/**
		 * RGB with the alpha byte dropped, as pixel() returns it.
		 */
		private static final int BLUE = 0x0000FF;
		private HostApplet applet;
		private Host host;

		@After
		public void close() {
			if (applet != null)
				applet.destroy();
		}

		@Test
		public void startShowsCartsInputsAndOutputBox() throws Exception {
			start();
			assertEquals("1.0", spin(host.sb1));
			assertEquals("3.0", spin(host.sb2));
			assertEquals("-1.0", spin(host.sb3));
			assertEquals("4.0", spin(host.sb4));
			// Follows from the start values: p1 = 3.0·1.0 = 3.0, e1 = 3.0·1.0²/2 = 1.5, p2 =
			// 4·(-1) = -4, e2 = 4·1/2 = 2.
			assertEquals("1.0 3.0 3.0 1.5", shown("v1", "m1", "p1", "e1"));
			assertEquals("-1.0 4.0 -4.0 2.0 0.0", shown("v2", "m2", "p2", "e2", "deltaE"));
			assertTrue(checkbox("Elastic_collision").getState());
			assertEquals(BLUE, pixel(110, 75)); // the left cart's velocity arrow
			// button() throws an AssertionError when no such control exists, so these two lines
			// check that Run and Reset are present.
			button("Run");
			button("Reset");
		}

		@Test
		public void spinBoxesSetVelocityAndMass() throws Exception {
			start();
			int width = left().m_massbox.getRect().width;
			// Component 2 is pressed as the up button: one step of 0.1 takes the velocity from 1.0
			// to 1.1, so p1 = 1.1·3.0 = 3.3.
			press((Button)host.sb1.getComponent(2));
			assertEquals(1.1, left().getVelocity(), EPS);
			assertEquals("1.1 3.3", shown("v1", "p1"));
			press((Button)host.sb2.getComponent(2));
			// The mass steps by 1.0, from 3.0 to 4.0, and the mass box drawn for the cart is
			// expected to widen.
			assertEquals(4.0, left().getMass(), EPS);
			assertTrue(left().m_massbox.getRect().width > width);
			// p1 = 4·1.1 = 4.4 and e1 = 4·1.21/2 = 2.42, shown to one decimal as 2.4.
			assertEquals("4.0 4.4 2.4", shown("m1", "p1", "e1"));
		}

		@Test
		public void draggingAnArrowSetsTheVelocityToATenth() throws Exception {
			start();
			drag(130, 75, 140, 90); // from the tip of the left cart's arrow, 40 px right of the mass box
			// By the test's own numbers the tip moves 30 px per 1 m/s (130 at 1.0, 160 at 2.0). So
			// 10 px adds about 0.33, and the velocity, kept to a tenth, is 1.3.
			assertEquals(1.3, left().getVelocity(), EPS);
			assertEquals("1.3", spin(host.sb1));
			assertEquals("1.3", shown("v1"));
		}

		@Test
		public void clickingACheckboxSwitchesTheCollisionType() {
			start();
			click(checkbox("NonElastic_collision"));
			assertFalse(host.m_cartcanvas.elastic_collision);
			click(checkbox("Elastic_collision"));
			assertTrue(host.m_cartcanvas.elastic_collision);
		}

		@Test
		public void runElasticKeepsMomentumAndEnergy() throws Exception {
			start();
			int x = left().getLeftSidePos();
			press(button("Run"));
			// Runs the real timer briefly to check motion under it. The empty invokeAndWait task
			// waits until every timer event already queued on the event thread has run, so the
			// reads after it are settled.
			host.m_simTimer.start();
			Thread.sleep(300);
			host.m_simTimer.stop();
			EventQueue.invokeAndWait(new Runnable() { public void run() {} });
			assertTrue(left().getLeftSidePos() > x);
			assertFalse(host.sb1.isEnabled());
			assertFalse(checkbox("Elastic_collision").isEnabled());
			// The spot where the arrow started, shifted by the distance the cart moved, is
			// expected not to be blue while running.
			assertNotEquals(BLUE, pixel(110 + left().getLeftSidePos() - x, 75));

			stepUntilLeftVelocityChanges();
			// Elastic collision with m1 = 3, v1 = 1, m2 = 4, v2 = -1: v1' = ((3-4)·1 + 2·4·(-1))/7
			// = -9/7 and v2' = (2·3·1 + (4-3)·(-1))/7 = 5/7. Momentum stays -1 and energy stays
			// 1.5 + 2 = 3.5.
			assertEquals(-9.0 / 7, left().getVelocity(), EPS);
			assertEquals(5.0 / 7, right().getVelocity(), EPS);
			assertEquals(-1.0, 3 * left().getVelocity() + 4 * right().getVelocity(), EPS);
			assertEquals(3.5, 1.5 * left().getVelocity() * left().getVelocity() + 2 * right().getVelocity() * right().getVelocity(), EPS);
			assertEquals("-1.3 0.7", shown("v1", "v2"));
			stepUntilLeftVelocityChanges(); // the left wall
			// The wall only reverses the sign of the left cart's velocity.
			assertEquals(9.0 / 7, left().getVelocity(), EPS);
			assertEquals("1.3", shown("v1"));
		}

		@Test
		public void runInelasticSticksTheCartsTogether() throws Exception {
			start("TypeOfColision=false");
			press(button("Run"));
			stepUntilLeftVelocityChanges();
			// Perfectly inelastic: (3·1 + 4·(-1))/7 = -1/7 for both carts, shown as -0.1.
			assertEquals(-1.0 / 7, left().getVelocity(), EPS);
			assertEquals(-1.0 / 7, right().getVelocity(), EPS);
			assertEquals(left().getRightSidePos(), right().getLeftSidePos());
			// The kinetic energy falls from 3.5 to 7·(1/49)/2 ≈ 0.071, so deltaE = -3.43.
			assertEquals("-0.1 -0.1 -3.43", shown("v1", "v2", "deltaE"));
			stepUntilLeftVelocityChanges(); // the pair at the left wall
			assertEquals(1.0 / 7, left().getVelocity(), EPS);
			assertEquals(1.0 / 7, right().getVelocity(), EPS);
			assertEquals("0.1 0.1", shown("v1", "v2"));
		}

		@Test
		public void stopPausesRunGoesOnResetRestores() throws Exception {
			start("TypeOfColision=false");
			press(button("Run"));
			stepUntilLeftVelocityChanges();
			press(button("Stop"));
			int x = left().getLeftSidePos();
			// While stopped, a timer step must not move anything.
			step();
			assertEquals(x, left().getLeftSidePos());
			press(button("Run"));
			for (int i = 0; i < 10; i++)
				step();
			assertNotEquals(x, left().getLeftSidePos());
			press(button("Reset"));
			// Reset is expected to restore the start positions and velocities and to zero deltaE.
			assertEquals(45, left().getLeftSidePos());
			assertEquals(270, right().getLeftSidePos());
			assertEquals(1.0, left().getVelocity(), EPS);
			assertEquals(-1.0, right().getVelocity(), EPS);
			assertEquals("0.00", shown("deltaE"));
			assertEquals(BLUE, pixel(110, 75));
			assertTrue(host.sb1.isEnabled());
			assertTrue(checkbox("Elastic_collision").isEnabled());

			press(button("Run"));
			step();
			// Stopping the applet while it runs is expected to return the switch to reset, with
			// the cart back at its start.
			applet.stop();
			assertEquals(0, host.m_switch.getMode());
			assertEquals(45, left().getLeftSidePos());
		}

		@Test
		public void pageScriptCallsWorkTheSwitch() {
			start();
			// The switch modes read here are 0 reset, 1 running and 2 stopped.
			applet.rsr_Run();
			assertEquals(1, host.m_switch.getMode());
			// The Run button is expected to be relabelled Stop while running; button() fails
			// otherwise.
			button("Stop");
			applet.rsr_Stop();
			assertEquals(2, host.m_switch.getMode());
			// fireEvent with the event name is expected to work like rsr_Run.
			applet.fireEvent("evtRun");
			assertEquals(1, host.m_switch.getMode());
			applet.rsr_Reset();
			assertEquals(0, host.m_switch.getMode());
		}

		@Test
		public void hideCanvasHidesAndShowsTheOutputBox() {
			start();
			// A point inside the white output box, which is shown at start.
			assertEquals(0xFFFFFF, pixel(380, 250));
			host.getEventPublisher().publishEvent("HideCanvas", Boolean.FALSE);
			assertNotEquals(0xFFFFFF, pixel(380, 250));
			host.getEventPublisher().publishEvent("HideCanvas", Boolean.TRUE);
			assertEquals(0xFFFFFF, pixel(380, 250));
		}

		@Test
		public void labelsComeFromTheLocalesBundle() {
			// ResourceBundle.getBundle picks the bundle by locale, so the same key gives each
			// language's text.
			assertEquals("elastic", bundle(Locale.ENGLISH).getString("Elastic_collision"));
			assertEquals("\u0443\u043F\u0440\u0443\u0433\u043E\u0435", bundle(new Locale("ru")).getString("Elastic_collision"));
			assertEquals("\u03B5\u03BB\u03B1\u03C3\u03C4\u03B9\u03BA\u03AE", bundle(new Locale("el")).getString("Elastic_collision"));
			assertTrue(bundle(new Locale("el", "GR")).getString("Collision_type").contains("\u03A3\u03CD\u03B3\u03BA\u03C1\u03BF\u03C5\u03C3\u03B7"));
		}

		// The rules that the jobs rest on

		@Test
		public void spinBoxPressPastABoundChangesNothing() {
			start();
			// Twelve steps of 0.1 from 1.0 would reach 2.2. Presses that would pass the maximum of
			// 2.0 are ignored, so the value stops there.
			for (int i = 0; i < 12; i++)
				press((Button)host.sb1.getComponent(2));
			assertEquals(2.0, left().getVelocity(), EPS);
			assertEquals("2.0", spin(host.sb1));
			// Three steps of 1.0 down from 3.0 would reach 0. The value stops at the minimum of
			// 1.0.
			for (int i = 0; i < 3; i++)
				press((Button)host.sb2.getComponent(0));
			assertEquals(1.0, left().getMass(), EPS);
			assertEquals("1.0", spin(host.sb2));
		}

		@Test
		public void draggedArrowStaysWithinTwoMetresPerSecond() {
			start();
			// A drag far past either end is expected to clamp the velocity to ±2.0.
			drag(130, 75, 390, 75);
			assertEquals(2.0, left().getVelocity(), EPS);
			drag(160, 75, 0, 75); // the tip is now 30 px further right
			assertEquals(-2.0, left().getVelocity(), EPS);
			drag(200, 75, 300, 75); // a press away from the tip drags nothing
			assertEquals(-2.0, left().getVelocity(), EPS);
		}

		@Test
		public void switchRunsFromResetOnlyAndResetsOnlyOnce() {
			start();
			press((Button)host.sb1.getComponent(2));
			applet.rsr_Stop(); // not running: stays reset
			applet.rsr_Reset(); // already reset: velocities stay as they are
			assertEquals(0, host.m_switch.getMode());
			assertEquals(1.1, left().getVelocity(), EPS);
			applet.rsr_Run();
			step();
			// Reset after a run restores 1.1, the velocity set before Run, not the start value
			// 1.0.
			applet.rsr_Reset();
			assertEquals(1.1, left().getVelocity(), EPS);
		}

		@Test
		public void typeOfColisionParameterPicksTheStartingType() {
			// Only the literal false is expected to start inelastic; a missing parameter or any
			// other value, such as no, stays elastic.
			String[][] params = {{"TypeOfColision=true"}, {"TypeOfColision=false"}, {}, {"TypeOfColision=no"}};
			boolean[] elastic = {true, false, true, true};
			for (int i = 0; i < params.length; i++) {
				start(params[i]);
				assertEquals(elastic[i], host.m_cartcanvas.elastic_collision);
				assertEquals(elastic[i], checkbox("Elastic_collision").getState());
				// Each applet is destroyed before the next replaces the field.
				applet.destroy();
			}
			// A live applet is left for close(), since the last one in the loop is already
			// destroyed.
			start();
		}

		// Helpers: the applet as a page starts it, its controls, and what it shows

		/** Starts the applet; the tests step the simulation themselves with evtTimer. */
		private void start(String... params) {
			applet = new HostApplet();
			// The stub must be set before init so that getParameter sees the name=value arguments.
			applet.setStub(new AppletViewer(params));
			applet.init();
			host = (Host)applet.getHost();
			// Stopped right after init, so only step() moves the simulation. The applet's start()
			// is never called.
			host.m_simTimer.stop();
		}

		private Cart left() {
			return host.m_cartcanvas.m_leftcart;
		}

		private Cart right() {
			return host.m_cartcanvas.m_rightcart;
		}

		private void step() {
			// Publishes what the timer would, synchronously on the calling thread.
			host.getEventPublisher().publishEvent("evtTimer", null);
		}

		private void stepUntilLeftVelocityChanges() {
			double v = left().getVelocity();
			// The 3000-step cap makes a collision that never happens fail the assertion rather
			// than loop forever.
			for (int i = 0; i < 3000 && left().getVelocity() == v; i++)
				step();
			assertNotEquals(v, left().getVelocity(), EPS);
		}

		private Component control(Class<?> type, String label) {
			// Searches only the panel's direct children and matches by label; any non-Button is
			// cast to Checkbox, so type must be Button or Checkbox.
			for (Component c : ((Container)host.getComponent()).getComponents())
				if (type.isInstance(c) && label.equals(c instanceof Button ? ((Button)c).getLabel() : ((Checkbox)c).getLabel()))
					return c;
			throw new AssertionError("no control " + label);
		}

		private Button button(String label) {
			return (Button)control(Button.class, label);
		}

		private Checkbox checkbox(String key) {
			// The key is looked up in Data.res to get the label, so the test does not depend on
			// the language of the labels.
			return (Checkbox)control(Checkbox.class, Data.res.getString(key));
		}

		private static void press(Button b) {
			// dispatchEvent runs the button's action listeners synchronously, as a user's press
			// would.
			b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
		}

		private static void click(Checkbox c) {
			// The state is set first because an ItemEvent dispatched by hand does not change a
			// Checkbox's state.
			c.setState(true);
			c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c.getLabel(), ItemEvent.SELECTED));
		}

		private void drag(int x0, int y0, int x1, int y1) {
			Component panel = host.getComponent();
			// Press, drag and release, with button 1 held throughout. The release is at the drag's
			// end point.
			int[][] moves = {{MouseEvent.MOUSE_PRESSED, x0, y0}, {MouseEvent.MOUSE_DRAGGED, x1, y1}, {MouseEvent.MOUSE_RELEASED, x1, y1}};
			for (int[] m : moves)
				panel.dispatchEvent(new MouseEvent(panel, m[0], 0, InputEvent.BUTTON1_DOWN_MASK, m[1], m[2], 1, false, MouseEvent.BUTTON1));
		}

		private static String spin(SpinBox box) {
			// Component 1 of the spin box is the label showing its value.
			return ((Label)box.getComponent(1)).getText();
		}

		/** The values that the output box draws in the named fields, joined by spaces. */
		private String shown(String... fields) throws Exception {
			final StringBuilder drawn = new StringBuilder();
			for (String field : fields) {
				// Each named field is OutputBox's m_<name>, an OutputString whose m_center is the
				// text decoration that gets drawn.
				Object value = field(OutputString.class, field(OutputBox.class, host.m_outbox, "m_" + field), "m_center");
				if (drawn.length() > 0)
					drawn.append(' ');
				((TextDecoration)value).paint(new DebugGraphics(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics()) {
					public void drawString(String s, int x, int y) {
						drawn.append(s);
					}
				});
			}
			return drawn.toString();
		}

		private static Object field(Class<?> type, Object o, String name) throws Exception {
			Field f = type.getDeclaredField(name);
			// setAccessible is needed because the fields read are not public.
			f.setAccessible(true);
			return f.get(o);
		}

		/** The colour of the applet's screen at x, y. */
		private int pixel(int x, int y) {
			BufferedImage screen = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
			// Paints the panel into a fresh image instead of reading the screen.
			host.getComponent().paint(screen.getGraphics());
			// The mask drops the alpha byte so results compare with plain RGB constants.
			return screen.getRGB(x, y) & 0xFFFFFF;
		}

		private static ResourceBundle bundle(Locale locale) {
			return ResourceBundle.getBundle("daltevex.objava3sim.Carts.Resources", locale);
		}
}
