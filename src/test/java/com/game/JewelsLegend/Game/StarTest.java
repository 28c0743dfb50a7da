/*
 * Opens a board with setLayers until its star appears and checks the star sits in the top valid
 * cell of its column. It then clears the chain under the star until the level reaches
 * STATE_RESULT, with the star on its column's bottom valid row. Finally it checks the result
 * titles, that the best score and rating are saved and survive LoadData, and that Next starts
 * stage 1.
 */
package com.game.JewelsLegend.Game;

import static org.junit.Assert.*;

import com.game.JewelsLegend.Data.CCDEF;
import com.game.JewelsLegend.Data.CCGlobal;
import com.game.JewelsLegend.Data.CCSave;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StarTest {
	@Test
	public void openedBoardBringsTheStarDownToTheResultAndTheNextLevel() throws Exception {
		Board board = new Board(1, 0);
		board.setLayers(CCScrMap.M_LAYER1);
		board.game.until(200, board::findStar);
		assertEquals("the star takes the top cell of its column", board.maze.cScrMap.getValidRow_Top(board.starC),
				board.starR);
		board.game.until(300, board::settled);
		board.drag(board.chainUnderStar());
		board.game.until(300, () -> {
			board.findStar();
			return CCGlobal.g_CurState == CCDEF.STATE_RESULT;
		});
		assertEquals("the star reached the bottom row", board.maze.cScrMap.getValidRow_Bottom(board.starC), board.starR);

		board.game.frames(1);
		for (int title = 379; title <= 382; title++)
			assertTrue("time bonus, score, total and best", board.game.drawn(title));
		int best = CCSave.getBestScores(0), rating = CCSave.getRating(0);
		assertTrue(best > 0 && rating >= 1);
		CCSave.LoadData();
		assertEquals("the scores are saved", best, CCSave.getBestScores(0));
		assertEquals(rating, CCSave.getRating(0));
		assertEquals(1, CCSave.getPlayedStage(1));

		// Waits until sprite 385 stands at y 385, the point the press below uses.
		board.game.until(600, () -> board.game.drawn(471) && board.game.spriteAt(385) != null
				&& board.game.spriteAt(385)[2] == 385);
		board.game.press(160, 385);
		assertEquals("Next plays the next level", 1, CCGlobal.g_GameStage);
		board.game.until(600, board::settled);
	}
}
