/*
 * Checks how the game fits two screen heights. The default screen runs at a virtual height of 480
 * and moves the lower menu buttons 48 up. There the ad is hidden over the menu and during play,
 * and shown on the pause panel. A screen given h800dp runs at 534, keeps the ad visible and leaves
 * sprite 249 at y 400.
 */
package com.game.JewelsLegend.Scene;

import static org.junit.Assert.*;

import android.view.View;

import com.game.JewelsLegend.CCGameRenderer;
import com.game.JewelsLegend.Data.CCDEF;
import com.game.JewelsLegend.Data.CCGlobal;
import com.game.JewelsLegend.GameDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ScreenTest {
	@Test
	public void smallScreenRunsAt480AndShowsTheAdByState() throws Exception {
		GameDriver game = new GameDriver();
		game.toMenu();
		assertEquals(480, CCGlobal.g_ScrHeight);
		View ad = CCGameRenderer.cAdView.adView;
		assertEquals("no ad over the menu", View.GONE, ad.getVisibility());
		// Index 2 of a drawn sprite is its y, so the lower button stands at 352 instead of 400.
		assertEquals("the ad has arrived: the lower buttons stand 48 higher", 400 - 48, game.spriteAt(249)[2], 0);
		game.toLevel(2, 0);
		game.until(400, () -> CCGlobal.g_CurState == CCDEF.STATE_INIT);
		game.frames(30);
		// Thirty frames after STATE_INIT, this press leads on to STATE_RUNNING.
		game.press(80, 468);
		game.until(400, () -> CCGlobal.g_CurState == CCDEF.STATE_RUNNING);
		game.press(295, 19);
		assertEquals(CCDEF.STATE_PAUSE, CCGlobal.g_CurState);
		assertEquals("the pause panel shows the ad", View.VISIBLE, ad.getVisibility());
		game.press(160, 190);
		assertEquals(View.GONE, ad.getVisibility());
	}

	@Test
	@Config(qualifiers = "h800dp")
	public void tallScreenRunsAt534AndKeepsTheAd() throws Exception {
		GameDriver game = new GameDriver();
		game.toMenu();
		assertEquals(534, CCGlobal.g_ScrHeight);
		assertEquals(View.VISIBLE, CCGameRenderer.cAdView.adView.getVisibility());
		assertEquals(400, game.spriteAt(249)[2], 0);
	}
}
