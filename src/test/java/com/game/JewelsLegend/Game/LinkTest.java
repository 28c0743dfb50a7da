/*
 * Plays Link mode on stage 0 through Board, dragging along PATH and nearby cells. It checks that a
 * drag of two leaves both jewels at control 1 while three begin clearing. It checks that five turn
 * the last jewel into prop 1 while the rest clear, and seven turn the last into type 8. It also
 * checks that a drag starting on a type-8 jewel stops at a jewel whose type differs from the
 * second one.
 */
package com.game.JewelsLegend.Game;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Link mode on world 1's first level, where every jewel is of one kind. */
@RunWith(RobolectricTestRunner.class)
public class LinkTest {
	/**
	 * Cells in drag order along row 3, then back along row 4.
	 */
	private static final int[][] PATH = {{3, 1}, {3, 2}, {3, 3}, {3, 4}, {3, 5}, {4, 5}, {4, 4}};

	@Test
	public void chainOfThreeClearsButTwoDoNot() throws Exception {
		Board board = new Board(1, 0);
		board.drag(PATH[0], PATH[1]);
		assertEquals(1, board.at(3, 1).m_Ctrl);
		assertEquals(1, board.at(3, 2).m_Ctrl);
		board.drag(PATH[0], PATH[1], PATH[2]);
		board.assertClearing(PATH[0], PATH[1], PATH[2]);
	}

	@Test
	public void longChainsLeaveABombOrAMagicJewel() throws Exception {
		Board board = new Board(1, 0);
		board.clearProps();
		board.drag(PATH[0], PATH[1], PATH[2], PATH[3], PATH[4]);
		assertEquals("the fifth jewel of a chain of five becomes a bomb", 1, board.at(3, 5).m_Prop);
		assertEquals(1, board.at(3, 5).m_Ctrl);
		board.assertClearing(PATH[0], PATH[1], PATH[2], PATH[3]);
		// Waits for the refill to rest before the second chain, and clears props again so that
		// random props do not change the result.
		board.game.until(600, board::settled);
		board.clearProps();
		board.drag(PATH[5], PATH[6], new int[] {4, 3}, new int[] {4, 2}, new int[] {4, 1}, new int[] {3, 1},
				new int[] {3, 2});
		assertEquals("the seventh jewel of a chain of seven becomes magic", 8, board.at(3, 2).m_Type);
		board.assertClearing(PATH[5], PATH[6], new int[] {4, 3}, new int[] {4, 2}, new int[] {4, 1}, new int[] {3, 1});
	}

	@Test
	public void aChainFromAMagicJewelKeepsTheKindOfItsSecondJewel() throws Exception {
		Board board = new Board(1, 0);
		board.clearProps();
		board.setType(8, PATH[0]);
		board.setType(1, PATH[1]);
		board.setType(2, PATH[2]);
		board.drag(PATH[0], PATH[1], PATH[2]);
		assertEquals("a jewel of another kind does not join", 1, board.at(3, 3).m_Ctrl);
		assertEquals("a chain of two does not clear", 1, board.at(3, 2).m_Ctrl);
	}
}
