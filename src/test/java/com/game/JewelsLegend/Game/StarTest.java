package com.game.JewelsLegend.Game;

import static org.junit.Assert.*;

import com.game.JewelsLegend.Data.CCGlobal;
import com.game.JewelsLegend.Data.CCSave;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StarTest {
	private int starR = -1, starC = -1;

	private boolean starOnBoard() {
		for (int r = 0; r < CCMaze.MAP_R; r++)
			for (int c = 0; c < CCMaze.MAP_C; c++)
				if (CCMaze.cJewels[r][c] != null && CCMaze.cJewels[r][c].m_Type == 9) {
					starR = r;
					starC = c;
					return true;
				}
		return false;
	}

	@Test
	public void openedBoardBringsTheStarDownToTheResultAndTheNextLevel() throws Exception {
		Board board = new Board(1, 0);
		board.setLayers(CCScrMap.M_LAYER1);
		board.game.until(200, this::starOnBoard);
		assertEquals("the star takes the top cell of its column", board.maze.cScrMap.getValidRow_Top(starC), starR);
		board.game.until(300, board::settled);

		// Clear the jewels under the star, with neighbours to make a chain of three.
		List<int[]> chain = new ArrayList<int[]>();
		for (int r = starR + 1; r < CCMaze.MAP_R; r++)
			if (!board.maze.cScrMap.IsNull(r, starC))
				chain.add(new int[] {r, starC});
		for (int dire = 1; chain.size() < 3 && dire <= 6; dire++) {
			int[] last = chain.get(chain.size() - 1);
			if (CCHexagon.getHexPos(dire, last[0], last[1]) && CCHexagon.m_Hex_C != starC
					&& !board.maze.cScrMap.IsNull(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C)) {
				chain.add(new int[] {CCHexagon.m_Hex_R, CCHexagon.m_Hex_C});
				dire = 0;
			}
		}
		board.drag(chain.toArray(new int[0][]));
		board.game.until(300, () -> {
			starOnBoard();
			return CCGlobal.g_CurState == 10;
		});
		assertEquals("the star reached the bottom row", board.maze.cScrMap.getValidRow_Bottom(starC), starR);

		board.game.frames(1);
		for (int title = 379; title <= 382; title++)
			assertTrue("time bonus, score, total and best", board.game.drawn(title));
		int best = CCSave.getBestScores(0), rating = CCSave.getRating(0);
		assertTrue(best > 0 && rating >= 1);
		CCSave.LoadData();
		assertEquals("the scores are saved", best, CCSave.getBestScores(0));
		assertEquals(rating, CCSave.getRating(0));
		assertEquals(1, CCSave.getPlayedStage(1));

		board.game.until(600, () -> board.game.drawn(471) && board.game.spriteAt(385) != null
				&& board.game.spriteAt(385)[2] == 385);
		board.game.press(160, 385);
		assertEquals("Next plays the next level", 1, CCGlobal.g_GameStage);
		board.game.until(600, board::settled);
	}
}
