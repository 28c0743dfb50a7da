package com.game.JewelsLegend;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.game.JewelsLegend.Data.CCDEF;
import com.game.JewelsLegend.Data.CCGlobal;
import com.rabbit.gbd.Gbd;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Starts the game as Robolectric launches it and plays it as a person would: frames, touches, keys. */
public class GameDriver {
	public final ActivityController<main> controller;
	public final main activity;

	public GameDriver() {
		// A new process starts with these cleared; the test JVM keeps them from the last test.
		CCGlobal.g_IsViewOpen = CCGlobal.g_IsViewDark = false;
		CCGlobal.g_ViewExec = CCGlobal.g_CurState = CCGlobal.g_CurMode = CCGlobal.g_NexMode = 0;
		// setup() runs create, start and resume, so the game is running when the constructor
		// returns.
		controller = Robolectric.buildActivity(main.class).setup();
		activity = controller.get();
	}

	public void frames(int n) {
		// One frame is 16 ms of looper time. Idling the main looper runs whatever the game posted
		// for that span, e.g. 20 frames run 320 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16L * n));
	}

	/** Runs frames until the condition holds, failing after the given count. */
	public void until(int maxFrames, BooleanSupplier condition) {
		for (int i = 0; i < maxFrames && !condition.getAsBoolean(); i++)
			frames(1);
		// The condition is read once more after the loop, so a last frame that met it still
		// passes.
		assertTrue("condition not reached in " + maxFrames + " frames", condition.getAsBoolean());
	}

	/** The logo keeps the screen for 3 s of real time, then the menu slides in and rests. */
	public void toMenu() throws InterruptedException {
		// The logo waits on the wall clock, not on the looper. This bounds the wait by real time,
		// 10 s, and sleeps 1 ms per frame so that time passes.
		long end = System.currentTimeMillis() + 10000;
		while (!("menu.tex".equals(Gbd.canvas.texts[0]) && CCGlobal.g_CurState == CCDEF.STATE_SCENE2)
				&& System.currentTimeMillis() < end) {
			frames(1);
			Thread.sleep(1);
		}
		assertTrue("menu not reached", CCGlobal.g_CurState == CCDEF.STATE_SCENE2);
	}

	public boolean drawn(int spriteId) {
		return spriteAt(spriteId) != null;
	}

	/** Where the sprite was drawn in the last frame, or null. */
	public float[] spriteAt(int spriteId) {
		// Each entry starts with the sprite id; the first match in draw order wins.
		for (float[] s : Gbd.canvas.sprites)
			if ((int) s[0] == spriteId)
				return s;
		return null;
	}

	/** Sends a touch at a point of the virtual screen, in the display's pixels. */
	public void touch(int action, int x, int y) {
		DisplayMetrics m = activity.getResources().getDisplayMetrics();
		// The + 0.5 aims at the middle of the virtual pixel. With a 320-wide virtual screen on 480
		// display pixels, x 160 would give 160.5 * 480 / 320 = 240.75.
		float px = (x + 0.5f) * m.widthPixels / CCGlobal.g_ScrWidth;
		float py = (y + 0.5f) * m.heightPixels / CCGlobal.g_ScrHeight;
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, px, py, 0);
		activity.onTouchEvent(event);
		// The event goes back to the pool only after the handler has returned.
		event.recycle();
	}

	/** Presses a button drawn at (x, y) and lets its press run out. */
	public void press(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		// One frame between down and up lets the press register.
		frames(1);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(20);
	}

	public void back() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		frames(1);
	}

	/** From the resting menu: Swap (play mode 2) or Link (1), to the world select at rest. */
	public void toWorlds(int playMode) {
		// The menu's Swap button is at y 320 and Link at y 380.
		press(160, playMode == 2 ? 320 : 380);
		until(300, () -> CCGlobal.g_CurMode == CCDEF.MODE_SELWORD && CCGlobal.g_CurState == CCDEF.STATE_SCENE2);
	}

	/** Then world 1, to its level select at rest. */
	public void toLevels(int playMode) {
		toWorlds(playMode);
		press(160, 175);
		until(300, () -> CCGlobal.g_CurMode == CCDEF.MODE_LEVEL && CCGlobal.g_CurState == CCDEF.STATE_SCENE2);
	}

	/** Then the level of that stage. */
	public void toLevel(int playMode, int stage) {
		toLevels(playMode);
		// The list starts scrolled so that the last played stage stands two rows below the top.
		int y = 60 + Math.min(stage, 2) * 64;
		// A bare down and up with no move between, so the list takes it as a pick and not a drag.
		touch(MotionEvent.ACTION_DOWN, 6, y);
		frames(1);
		touch(MotionEvent.ACTION_UP, 6, y);
		frames(1);
	}

	/** Ends this activity as the system would. */
	public void close() {
		// Pause, stop and destroy in the order the system uses.
		controller.pause().stop().destroy();
	}
}
