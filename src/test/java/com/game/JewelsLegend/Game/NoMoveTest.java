package com.game.JewelsLegend.Game;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoMoveTest {
	@Test
	public void boardWithoutMovesShowsTheNoticeAndDealsANewBoard() throws Exception {
		Board board = new Board(2, 0);
		board.paint();
		// A swap that lines nothing up swaps back and lets the game look for moves again.
		board.swap(new int[] {5, 2}, new int[] {4, 3});
		CCJewels old = board.at(4, 3);
		boolean notice = false;
		// Polls one frame at a time, up to 300 frames of 16 ms, about 4.8 s, and stops on the
		// first frame that draws sprite 469.
		for (int i = 0; i < 300 && !notice; i++) {
			board.game.frames(1);
			notice = board.game.drawn(469);
		}
		assertTrue("the no-more-moves notice shows", notice);
		// A new board is dealt once the cell at (4, 3) holds a different jewel object.
		board.game.until(200, () -> board.at(4, 3) != old);
		board.game.until(600, board::settled);
	}
}
