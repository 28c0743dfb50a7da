/*
 * Exercises each menu button from a resting menu. Swap and Link lead to the world select and set
 * the play mode. More Games starts its activity and takes the ad off until the activity returns.
 * Rate opens the store and saves its flag, the switches turn audio off and on, Help pages by
 * horizontal pulls, and Back saves and finishes.
 */
package com.game.JewelsLegend.Scene;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.MoreGames.API.MoreGames;
import com.game.JewelsLegend.CCGameRenderer;
import com.game.JewelsLegend.Data.CCDEF;
import com.game.JewelsLegend.Data.CCGlobal;
import com.game.JewelsLegend.Data.CCSave;
import com.game.JewelsLegend.GameDriver;
import com.rabbit.gbd.Gbd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menu, on the default screen, where the ad has arrived and the lower buttons stand 48 higher. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/**
	 * Each pair of buttons shares a column, since MUSIC_X equals SOUND_X and RATE_X equals HELP_X.
	 * The buttons in a pair differ only in row, UPPER_Y or LOWER_Y.
	 */
	private static final int MUSIC_X = 290, SOUND_X = 290, RATE_X = 30, HELP_X = 30, UPPER_Y = 352, LOWER_Y = 402;

	@Test
	public void swapAndLinkLeadToTheWorldSelectInTheirMode() throws Exception {
		GameDriver game = new GameDriver();
		game.toMenu();
		game.toWorlds(2);
		assertEquals(CCDEF.MODE_SWAP, CCGlobal.g_PlayMode);
		game.back();
		game.until(300, () -> CCGlobal.g_CurMode == CCDEF.MODE_MENU && CCGlobal.g_CurState == CCDEF.STATE_SCENE2);
		game.toWorlds(1);
		assertEquals(CCDEF.MODE_LINK, CCGlobal.g_PlayMode);
	}

	@Test
	public void moreGamesOpensItsScreenAndTheMenuComesBackWithTheAd() throws Exception {
		GameDriver game = new GameDriver();
		game.toMenu();
		// The ad view is kept and compared by identity, so its leaving and its return are seen on
		// the same View.
		View ad = CCGameRenderer.cAdView.adView;
		game.press(160, 440);
		game.until(100, () -> CCGlobal.g_CurState == CCDEF.STATE_SCENE1);
		Intent started = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(MoreGames.class.getName(), started.getComponent().getClassName());
		assertNull("the ad leaves with the menu", ad.getParent());
		// Pause, stop, restart and resume take the activity through coming back from the started
		// screen.
		game.controller.pause().stop();
		game.controller.restart().resume();
		game.frames(1);
		assertNotNull("and comes back", ad.getParent());
		game.until(100, () -> CCGlobal.g_CurState == CCDEF.STATE_SCENE2);
	}

	@Test
	public void rateOpensTheStorePageAndSavesTheFlag() throws Exception {
		GameDriver game = new GameDriver();
		game.toMenu();
		game.press(RATE_X, UPPER_Y);
		Intent started = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("market://details?id=" + game.activity.getPackageName(), started.getDataString());
		// Clearing the flag in memory first means RATE_RATE can only come back from storage.
		CCSave.g_RateFlag = 0;
		CCSave.LoadData();
		assertEquals(CCSave.RATE_RATE, CCSave.g_RateFlag);
	}

	@Test
	public void musicAndSoundSwitchTheAudio() throws Exception {
		GameDriver game = new GameDriver();
		game.toMenu();
		assertNotNull(Gbd.audio.music);
		game.press(MUSIC_X, UPPER_Y);
		assertFalse(Gbd.audio.getMusicEnable());
		// With music off no track is held, and switching it on loads one again.
		assertNull(Gbd.audio.music);
		assertTrue("the switch shows off", game.drawn(250));
		game.press(MUSIC_X, UPPER_Y);
		assertTrue(Gbd.audio.getMusicEnable());
		assertNotNull(Gbd.audio.music);
		game.press(SOUND_X, LOWER_Y);
		assertFalse(Gbd.audio.getSoundEnable());
		assertTrue(game.drawn(248));
		game.press(SOUND_X, LOWER_Y);
		assertTrue(Gbd.audio.getSoundEnable());
	}

	@Test
	public void helpPullsBetweenItsTwoPagesAndBackReturns() throws Exception {
		GameDriver game = new GameDriver();
		game.toMenu();
		game.press(HELP_X, LOWER_Y);
		game.until(300, () -> "help_b.tex".equals(Gbd.canvas.texts[1]));
		assertEquals(0, Gbd.canvas.textX[0]);
		// A short pull comes back to the first page, a longer one goes on to the second.
		pull(game, 200, 100);
		game.frames(30);
		assertEquals(0, Gbd.canvas.textX[0]);
		pull(game, 250, 50);
		game.frames(30);
		assertEquals(-320, Gbd.canvas.textX[0]);
		assertEquals(0, Gbd.canvas.textX[1]);
		game.frames(20);
		game.back();
		game.until(300, () -> CCGlobal.g_CurMode == CCDEF.MODE_MENU && CCGlobal.g_CurState == CCDEF.STATE_SCENE2);
	}

	/** Drags left from one x to another, holds still, and lets go. */
	private void pull(GameDriver game, int fromX, int toX) {
		game.touch(MotionEvent.ACTION_DOWN, fromX, 200);
		game.frames(1);
		// Moves in steps of 10 pixels, one frame each, then holds for 12 frames before the
		// release.
		for (int x = fromX; x >= toX; x -= 10) {
			game.touch(MotionEvent.ACTION_MOVE, x, 200);
			game.frames(1);
		}
		game.frames(12);
		game.touch(MotionEvent.ACTION_UP, toX, 200);
		game.frames(1);
	}

	@Test
	public void backOnTheMenuSavesAndEnds() throws Exception {
		GameDriver game = new GameDriver();
		game.toMenu();
		// The score is written only in memory; finding 777 after LoadData shows that Back saved
		// before finishing.
		CCSave.g_S_BestScoreA[0] = 777;
		game.back();
		game.until(100, game.activity::isFinishing);
		CCSave.LoadData();
		assertEquals(777, CCSave.g_S_BestScoreA[0]);
	}
}
