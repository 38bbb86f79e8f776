/*
 * Tests the Love applet by building its interface with the same private setup steps that init
 * calls, then pressing its buttons through dispatched events. The check helper fills both name
 * fields, fires the calc button and returns the LoveFrame the applet now holds. Some tests wait on
 * the frame's calc flag before reading its total. Others check that windows are disposed on OK, on
 * the close box or on a new check, and that sounds are routed through the applet's clip map.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.applet.AudioClip;
import java.applet.AppletStub;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;

import org.junit.Test;

public class LoveTest {

	/** Runs the steps that init takes after its site check, in the same order. */
	private static Love behindSiteCheck() throws Exception {
		Love love = new Love();
		for (String step : new String[] {"createSounds", "initComponents", "addListeners", "layoutComponents"}) {
			Method m = Love.class.getDeclaredMethod(step);
			m.setAccessible(true);
			m.invoke(love);
		}
		love.tk = love.getToolkit();
		return love;
	}

	private static LoveFrame check(Love love, String his, String her) {
		love.hisTextField.setText(his);
		love.herTextField.setText(her);
		// Component.dispatchEvent runs the listeners on this thread, so love.lf is already set or
		// replaced when the next line reads it.
		love.calcButton.dispatchEvent(new ActionEvent(love.calcButton, ActionEvent.ACTION_PERFORMED, ""));
		return love.lf;
	}

	private static void waitForCalc(LoveFrame lf) throws InterruptedException {
		// calc can still be false when check returns, so this polls up to 100 times, 100 ms apart,
		// about ten seconds in all.
		for (int i = 0; i < 100 && !lf.calc; i++)
			Thread.sleep(100);
		assertTrue(lf.calc);
	}

	@Test
	public void initOffSiteLeavesAppletEmpty() {
		Love love = new Love();
		love.setStub((AppletStub) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {AppletStub.class}, (p, m, a) -> new URL("http://localhost/")));
		love.init();
		assertEquals(0, love.getComponentCount());
	}

	@Test
	public void checkShowsScoreOnceBarIsFull() throws Exception {
		LoveFrame lf = check(behindSiteCheck(), " Ann B ", "Bob");
		assertTrue(lf.isShowing());
		assertFalse(lf.okButton.isEnabled());
		waitForCalc(lf);
		// "ann b" is 97 + 110 + 110 + 32 + 98, "bob" is 98 + 111 + 98.
		assertEquals(754, lf.total);
		assertTrue(lf.okButton.isEnabled());
		// Case, outer spaces and the order of the names don't change the sum.
		lf.hisName = "BOB";
		lf.herName = "ann b  ";
		lf.calculate();
		assertEquals(754, lf.total);
		lf.close();
	}

	@Test
	public void emptyNameOpensNoWindow() throws Exception {
		// With an empty name, love.lf stays null.
		assertNull(check(behindSiteCheck(), "Ann", ""));
	}

	@Test
	public void newCheckDisposesPreviousWindow() throws Exception {
		Love love = behindSiteCheck();
		LoveFrame first = check(love, "Ann", "Bob");
		LoveFrame second = check(love, "Ann", "Carl");
		// A frame that is no longer displayable has been disposed.
		assertFalse(first.isDisplayable());
		assertNotSame(first, second);
		assertTrue(second.isShowing());
		second.close();
	}

	@Test
	public void okayAndCloseBoxDisposeWindow() throws Exception {
		Love love = behindSiteCheck();
		LoveFrame lf = check(love, "Ann", "Bob");
		waitForCalc(lf);
		lf.okButton.dispatchEvent(new ActionEvent(lf.okButton, ActionEvent.ACTION_PERFORMED, ""));
		assertFalse(lf.isDisplayable());
		lf = check(love, "Ann", "Bob");
		lf.dispatchEvent(new WindowEvent(lf, WindowEvent.WINDOW_CLOSING));
		assertFalse(lf.isDisplayable());
	}

	@Test
	public void soundsAreIgnoredWithoutClipAndHandedOnWithOne() throws Exception {
		Love love = behindSiteCheck();
		LoveFrame lf = new LoveFrame(love, "Ann", "Bob");
		// No clip is stored under "none", so these three calls must return without error.
		lf.play("none");
		lf.loop("none");
		lf.stop("none");
		StringBuilder calls = new StringBuilder();
		love.sounds.put("bell", new AudioClip() {
			public void play() { calls.append("play "); }
			public void loop() { calls.append("loop "); }
			public void stop() { calls.append("stop"); }
		});
		lf.play("bell");
		lf.loop("bell");
		lf.stop("bell");
		assertEquals("play loop stop", calls.toString());
		lf.close();
	}
}
