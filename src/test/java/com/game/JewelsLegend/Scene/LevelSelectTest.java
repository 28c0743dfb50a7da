/*
 * Checks world 1's level select in swap mode, set up from values written into CCSave before
 * entering it. The saved scores and stars are drawn, only played levels plus the next are open, a
 * drag scrolls without starting a level, and Back returns to the world select. tap touches at x 6,
 * and count tallies a sprite's draws in the last frame.
 */
package com.game.JewelsLegend.Scene;

import static org.junit.Assert.*;

import android.view.MotionEvent;

import com.game.JewelsLegend.Data.CCDEF;
import com.game.JewelsLegend.Data.CCGlobal;
import com.game.JewelsLegend.Data.CCSave;
import com.game.JewelsLegend.GameDriver;
import com.rabbit.gbd.Gbd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest {
	private GameDriver game;

	private void tap(int y) {
		game.touch(MotionEvent.ACTION_DOWN, 6, y);
		game.frames(1);
		game.touch(MotionEvent.ACTION_UP, 6, y);
		game.frames(1);
	}

	private int count(int spriteId) {
		int n = 0;
		for (float[] s : Gbd.canvas.sprites)
			n += (int) s[0] == spriteId ? 1 : 0;
		return n;
	}

	@Test
	public void savedScoresAndStarsShowAndOnlyPlayedLevelsOpen() throws Exception {
		game = new GameDriver();
		game.toMenu();
		// One played stage leaves levels 1 and 2 open, as the lock count below shows.
		CCSave.g_S_PlayedStageA = 1;
		CCSave.g_S_LastScoreA[0] = 1234;
		CCSave.g_S_BestScoreA[0] = 5678;
		CCSave.g_S_RattingA[0] = 2;
		game.toLevels(2);
		for (int digit : new int[] {301, 302, 303, 304, 316, 317, 318, 319})
			assertTrue("last and best scores from the save", game.drawn(digit));
		assertEquals("two of level 1's three stars", 2, count(322));
		assertEquals("levels 1 and 2 open, the rest locked", 2, count(285));

		// Rows lie 64 apart from y 60. So 60 + 2 * 64 is the third level, which is locked, and 60
		// + 64 is the second, which starts stage 1.
		tap(60 + 2 * 64);
		game.frames(80);
		assertEquals("a locked level does not start", CCDEF.STATE_SCENE2, CCGlobal.g_CurState);
		tap(60 + 64);
		game.until(100, () -> CCGlobal.g_CurMode == CCDEF.MODE_RUN);
		assertEquals(1, CCGlobal.g_GameStage);
	}

	@Test
	public void dragScrollsWithoutPickingAndBackReturns() throws Exception {
		game = new GameDriver();
		game.toMenu();
		CCSave.g_S_PlayedStageA = 50;
		game.toLevels(2);
		float top = game.spriteAt(284)[2];
		game.touch(MotionEvent.ACTION_DOWN, 6, 300);
		game.frames(1);
		for (int y = 290; y >= 200; y -= 10) {
			game.touch(MotionEvent.ACTION_MOVE, 6, y);
			game.frames(1);
		}
		game.frames(12);
		// The finger moved from 300 to 200, so the top sprite is expected about 88 higher, within
		// one 64-pixel row.
		assertEquals("the list follows the finger", top - 100 + 12, game.spriteAt(284)[2], 64);
		game.touch(MotionEvent.ACTION_UP, 6, 200);
		game.frames(80);
		assertEquals("a drag picks no level", CCDEF.MODE_LEVEL, CCGlobal.g_CurMode);
		game.back();
		game.until(300, () -> CCGlobal.g_CurMode == CCDEF.MODE_SELWORD && CCGlobal.g_CurState == CCDEF.STATE_SCENE2);
	}
}
