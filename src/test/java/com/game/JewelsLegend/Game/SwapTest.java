/*
 * Makes swaps on world-1 boards and checks what each leaves behind. A line of three clears and
 * peels the layer under it, and a swap that lines nothing up swaps back. Lines of four or five,
 * and crossing lines, leave special jewels, and clears beside ice or on a lock break them. Each
 * test paints the board and gives chosen cells type 4 with setType before swapping or tapping.
 */
package com.game.JewelsLegend.Game;

import static org.junit.Assert.*;

import com.game.JewelsLegend.Data.CCGlobal;
import com.game.JewelsLegend.Function.CCMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Swap mode on world 1's boards: a swap of two neighbours that lines up three or more of a kind. */
@RunWith(RobolectricTestRunner.class)
public class SwapTest {
	/**
	 * These cells lie on one line through TARGET, and FROM is the jewel moved into TARGET. A, B
	 * and TARGET make three; BELOW and BOTTOM extend the line to four and five.
	 */
	private static final int[] TOP = {0, 3}, ABOVE = {1, 3}, A = {2, 3}, B = {3, 3}, TARGET = {4, 3}, FROM = {5, 2},
			BELOW = {5, 3}, BOTTOM = {6, 3};

	@Test
	public void lineOfThreeClearsScoresAndRefills() throws Exception {
		Board board = new Board(2, 0);
		board.paint();
		board.setType(4, A, B, FROM);
		// The layer count of A's cell is read before the swap, so the peel can be checked as
		// exactly one less.
		int layer = board.maze.cScrMap.GetScrLayer(2, 3);
		board.swap(FROM, TARGET);
		board.assertClearing(A, B, TARGET);
		assertEquals("the layer under a cleared jewel peels", layer - 1, board.maze.cScrMap.GetScrLayer(2, 3));
		int score = CCGlobal.g_GameScore;
		// The score rises over the following frames rather than at once, so 60 frames pass before
		// it is compared.
		board.game.frames(60);
		assertTrue("the score counts up", CCGlobal.g_GameScore > score);
		board.game.until(300, board::settled);
	}

	@Test
	public void swapWithoutLineSwapsBack() throws Exception {
		Board board = new Board(2, 0);
		board.paint();
		CCJewels target = board.at(4, 3), from = board.at(5, 2);
		board.swap(FROM, TARGET);
		// Right after the swap the two jewels have traded cells; 12 frames later each is back
		// where it began.
		assertSame(from, board.at(4, 3));
		board.game.frames(12);
		assertSame(target, board.at(4, 3));
		assertSame(from, board.at(5, 2));
		assertTrue(board.settled());
		assertTrue(board.game.activity != null && com.rabbit.gbd.Gbd.audio.sounds.contains(11));
	}

	@Test
	public void longerLinesAndCrossingLinesLeaveSpecialJewels() throws Exception {
		Board board = new Board(2, 0);
		// A line of four leaves a bomb jewel where the swap ended.
		board.paint();
		board.setType(4, A, B, BELOW, FROM);
		// Here the same move is made by tapping FROM and then TARGET, instead of calling swap.
		board.tap(5, 2);
		board.tap(4, 3);
		// The bomb is the jewel left at TARGET with m_Prop 1, keeping type 4, while the other
		// three clear.
		board.game.until(20, () -> board.at(4, 3) != null && board.at(4, 3).m_Prop == 1);
		assertEquals(4, board.at(4, 3).m_Type);
		board.assertClearing(A, B, BELOW);
		board.game.until(600, board::settled);

		// A line of five leaves a magic jewel.
		board.paint();
		board.setType(4, A, B, BELOW, BOTTOM, FROM);
		board.tap(5, 2);
		board.tap(4, 3);
		// A type of 8 at TARGET marks the magic jewel.
		board.game.until(20, () -> board.at(4, 3) != null && board.at(4, 3).m_Type == 8);
		board.assertClearing(A, B, BELOW, BOTTOM);
		board.game.until(900, board::settled);

		// So do two lines crossing at the swapped jewel.
		board.paint();
		// With FROM moved to TARGET, these two cells make a second line crossing A, B and TARGET
		// there.
		board.setType(4, A, B, new int[] {4, 2}, new int[] {3, 1}, FROM);
		board.tap(5, 2);
		board.tap(4, 3);
		board.game.until(20, () -> board.at(4, 3) != null && board.at(4, 3).m_Type == 8);
		board.assertClearing(A, B, new int[] {4, 2}, new int[] {3, 1});
	}

	@Test
	public void clearingNextToIceBreaksIt() throws Exception {
		Board board = new Board(2, 15);
		// The layout of Board(2, 15) is asserted first, so a changed layout fails here rather than
		// at the clear.
		assertTrue(board.maze.cScrMap.IsScrIce(2, 3));
		board.paint();
		board.setType(4, new int[] {1, 2}, new int[] {2, 4}, TOP);
		board.swap(TOP, ABOVE);
		assertFalse(board.maze.cScrMap.IsScrIce(2, 3));
		assertTrue(com.rabbit.gbd.Gbd.audio.sounds.contains(4));
	}

	@Test
	public void clearingALockedJewelBreaksTheLock() throws Exception {
		Board board = new Board(2, 22);
		assertTrue(board.maze.cScrMap.IsScrLock(0, 3));
		board.paint();
		board.setType(4, new int[] {0, 2}, TOP, new int[] {2, 4});
		// The swap clears TOP, the locked cell (0, 3); two frames later the lock's pieces are
		// drawn.
		board.swap(new int[] {2, 4}, new int[] {1, 4});
		board.assertClearing(TOP);
		assertFalse(board.maze.cScrMap.IsScrLock(0, 3));
		board.game.frames(2);
		assertTrue("the lock's pieces fly off", board.game.drawn(443) && board.game.drawn(445));
	}
}
