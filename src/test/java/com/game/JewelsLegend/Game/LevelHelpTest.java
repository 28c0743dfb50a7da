/*
 * Checks under Robolectric that help comes before play. On world 1's first level it waits for
 * help_a, expects sprite 524 and not 288, presses (80, 468), and expects the level state with
 * scene_a1. On Swap's stages 15 and 22 it expects each level's help sprite and sprite 385 during
 * STATE_RUNNING with no cell sprites, then a press at (160, 340) that removes the help and shows
 * the cells.
 */
package com.game.JewelsLegend.Game;

import static org.junit.Assert.*;

import com.game.JewelsLegend.Data.CCDEF;
import com.game.JewelsLegend.Data.CCGlobal;
import com.game.JewelsLegend.Data.CCSave;
import com.game.JewelsLegend.GameDriver;
import com.rabbit.gbd.Gbd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelHelpTest {
	@Test
	public void firstLevelOpensTheHelpWithItsStartButtonFirst() throws Exception {
		GameDriver game = new GameDriver();
		game.toMenu();
		game.toLevel(1, 0);
		game.until(400, () -> "help_a.tex".equals(Gbd.canvas.texts[0]));
		game.frames(30);
		assertTrue("start, not back", game.drawn(524) && !game.drawn(288));
		game.press(80, 468);
		game.until(200, () -> CCGlobal.g_CurState == CCDEF.STATE_LEVEL && "scene_a1.tex".equals(Gbd.canvas.texts[0]));
	}

	@Test
	public void frozenAndChainedLevelsShowTheirHelpBeforePlay() throws Exception {
		// Each pair is a stage and the help sprite that stage must show.
		for (int[] level : new int[][] {{15, 522}, {22, 523}}) {
			GameDriver game = new GameDriver();
			game.toMenu();
			CCSave.g_S_PlayedStageA = level[0];
			game.toLevel(2, level[0]);
			game.until(400, () -> CCGlobal.g_CurState == CCDEF.STATE_RUNNING);
			game.frames(30);
			assertTrue(game.drawn(level[1]) && game.drawn(385));
			assertFalse("the board waits", game.drawn(CCScrMap.ScrACTTBL[1]) || game.drawn(CCScrMap.ScrACTTBL[3]));
			game.press(160, 340);
			game.frames(40);
			assertFalse(game.drawn(level[1]));
			assertTrue("play begins", game.drawn(CCScrMap.ScrACTTBL[1]) || game.drawn(CCScrMap.ScrACTTBL[3]));
			game.close();
		}
	}
}
