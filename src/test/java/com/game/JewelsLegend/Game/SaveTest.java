/*
 * Turns music and sound off on the pause panel, clears a level and closes the activity. It then
 * zeroes the in-memory scores and played stage and starts a new GameDriver. Finding the switches
 * off and the scores back at the menu shows they were read from storage.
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
public class SaveTest {
	@Test
	public void progressAndSwitchesSurviveARestart() throws Exception {
		Board board = new Board(1, 0);
		board.game.press(295, 19);
		board.game.press(240, 400);
		board.game.press(160, 400);
		board.game.press(160, 190);
		board.passLevel();
		int best = CCSave.getBestScores(0), rating = CCSave.getRating(0);
		board.game.close();

		// Zeroing these first means only a load from storage can restore them.
		CCSave.g_L_BestScoreA[0] = CCSave.g_L_RattingA[0] = CCSave.g_L_PlayedStageA = 0;
		GameDriver game = new GameDriver();
		game.toMenu();
		assertFalse(Gbd.audio.getMusicEnable());
		assertNull("no music on the next start", Gbd.audio.music);
		assertFalse(Gbd.audio.getSoundEnable());
		CCGlobal.g_PlayMode = CCDEF.MODE_LINK;
		assertEquals(best, CCSave.getBestScores(0));
		assertEquals(rating, CCSave.getRating(0));
		assertEquals(1, CCSave.getPlayedStage(1));
	}
}
