/*
 * Checks which swap-mode worlds open, by writing played stages and ratings into CCSave at the menu
 * and re-entering the world select. World 1 is open from the start. Eighty levels rated 2 give 160
 * stars, which open world 2 and show world 3, and 99 played stages of one world open the next.
 * open presses a world and checks the one chosen, then goes Back so each check starts on the same
 * screen.
 */
package com.game.JewelsLegend.Scene;

import static org.junit.Assert.*;

import com.game.JewelsLegend.Data.CCDEF;
import com.game.JewelsLegend.Data.CCGlobal;
import com.game.JewelsLegend.Data.CCSave;
import com.game.JewelsLegend.GameDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorldTest {
	private GameDriver game;

	/** Presses the world and tells whether it led to its level select. */
	private boolean open(int x, int y, int world) {
		game.press(x, y);
		game.frames(80);
		if (CCGlobal.g_CurMode != CCDEF.MODE_LEVEL)
			return false;
		assertEquals(world, CCGlobal.g_SelWord);
		game.until(300, () -> CCGlobal.g_CurState == CCDEF.STATE_SCENE2);
		game.back();
		game.until(300, () -> CCGlobal.g_CurMode == CCDEF.MODE_SELWORD && CCGlobal.g_CurState == CCDEF.STATE_SCENE2);
		return true;
	}

	@Test
	public void worldsOpenByStagesPlayedOrStars() throws Exception {
		game = new GameDriver();
		game.toMenu();
		game.toWorlds(2);
		assertTrue("world 1 is always open", open(160, 175, 1));
		// World 2's button sits at y 335 while world 3 is hidden, and at 250 once world 3 is shown
		// at 365.
		assertFalse("a locked world does nothing", open(160, 335, 2));
		assertEquals(CCDEF.MODE_SELWORD, CCGlobal.g_CurMode);
		assertFalse("world 3 is not shown yet", game.drawn(554));

		game.back();
		game.until(300, () -> CCGlobal.g_CurMode == CCDEF.MODE_MENU && CCGlobal.g_CurState == CCDEF.STATE_SCENE2);
		// Eighty ratings of 2 make 160 stars.
		for (int i = 0; i < 80; i++)
			CCSave.g_S_RattingA[i] = 2;
		CCSave.g_S_PlayedStageB = 80;
		game.toWorlds(2);
		assertTrue("world 3 shows", game.drawn(554));
		assertTrue("160 stars open world 2", open(160, 250, 2));
		assertFalse("world 3 is still locked", open(160, 365, 3));

		game.back();
		game.until(300, () -> CCGlobal.g_CurMode == CCDEF.MODE_MENU && CCGlobal.g_CurState == CCDEF.STATE_SCENE2);
		CCSave.g_S_PlayedStageB = 99;
		game.toWorlds(2);
		assertTrue("99 stages of world 2 open world 3", open(160, 365, 3));
	}

	@Test
	public void ninetyNineStagesOpenWorldTwo() throws Exception {
		game = new GameDriver();
		game.toMenu();
		CCSave.g_S_PlayedStageA = 99;
		CCSave.g_S_RattingB[0] = 3;
		game.toWorlds(2);
		assertTrue(open(160, 335, 2));
		assertFalse("120 stars of world 2 are not yet reached", game.drawn(554));
	}
}
