package com.game.JewelsLegend.Game;

import static org.junit.Assert.*;

import org.junit.Test;

public class HexagonTest {
	@Test
	public void neighboursFollowTheColumnsHalfCellOffset() {
		// Even column 2: the neighbours to the sides are one row up (up side) or the same row.
		assertTrue(CCHexagon.getHexPos(2, 3, 2));
		assertEquals(2, CCHexagon.m_Hex_R);
		assertEquals(1, CCHexagon.m_Hex_C);
		assertTrue(CCHexagon.getHexPos(6, 3, 2));
		assertEquals(3, CCHexagon.m_Hex_R);
		assertEquals(3, CCHexagon.m_Hex_C);
		// Odd column 3 sits half a cell lower: the same row (up side) or one row down.
		assertTrue(CCHexagon.getHexPos(5, 3, 3));
		assertEquals(3, CCHexagon.m_Hex_R);
		assertTrue(CCHexagon.getHexPos(3, 3, 3));
		assertEquals(4, CCHexagon.m_Hex_R);
		assertEquals(2, CCHexagon.m_Hex_C);
		for (int dire = 1; dire <= 6; dire++) {
			assertTrue(CCHexagon.getHexPos(dire, 4, 3));
			// IsBack starts from the neighbour just stepped to.
			assertEquals("opposite directions lead back", IsBack(dire), true);
		}
	}

	private static boolean IsBack(int dire) {
		int r = CCHexagon.m_Hex_R, c = CCHexagon.m_Hex_C;
		for (int back = 1; back <= 6; back++)
			if (CCHexagon.IsReverse(dire, back))
				return CCHexagon.getHexPos(back, r, c) && CCHexagon.m_Hex_R == 4 && CCHexagon.m_Hex_C == 3;
		return false;
	}

	@Test
	public void edgesAreOffTheBoardButStillStepped() {
		assertFalse(CCHexagon.getHexPos(1, 0, 3));
		assertEquals(-1, CCHexagon.m_Hex_R);
		assertFalse(CCHexagon.getHexPos(4, CCMaze.MAP_R - 1, 2));
		assertFalse(CCHexagon.getHexPos(2, 2, 0));
		assertFalse(CCHexagon.getHexPos(6, 2, CCMaze.MAP_C - 1));
		// Odd column's bottom row: its lower side neighbours are below the board.
		assertFalse(CCHexagon.getHexPos(3, CCMaze.MAP_R - 1, 1));
		assertEquals(CCMaze.MAP_R, CCHexagon.m_Hex_R);
		// A walk up and to the right goes on past the top row until the last column.
		CCHexagon.m_Hex_R = 0;
		CCHexagon.m_Hex_C = 0;
		while (CCHexagon.m_Hex_C != CCMaze.MAP_C - 1)
			CCHexagon.getHexPos(5, CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
		assertEquals(-3, CCHexagon.m_Hex_R);
	}

	@Test
	public void neighboursAndDirections() {
		assertEquals(4, CCHexagon.chkNext(2, 3, 3, 3));
		assertEquals(-1, CCHexagon.chkNext(2, 3, 4, 3));
		assertFalse(CCHexagon.IsNext(2, 2, 2, 4));
		assertTrue(CCHexagon.IsReverse(2, 6) && CCHexagon.IsReverse(5, 3) && !CCHexagon.IsReverse(2, 3));
		assertEquals(-90, CCHexagon.getHexAngle(1), 0.001);
		assertTrue("right-down points right and down", Math.cos(CCHexagon.getHexRadian(6)) > 0 && Math.sin(CCHexagon.getHexRadian(6)) > 0);
	}

	@Test
	public void hitTestFindsTheCellUnderThePoint() {
		assertTrue(CCHexagon.getHexagonPos(CCMaze.getCell_CX(3), CCMaze.getCell_CY(5, 3)));
		assertEquals(5, CCHexagon.m_Hex_R);
		assertEquals(3, CCHexagon.m_Hex_C);
		// Near the upper edge of an odd column's cell, still that cell, not the even neighbour.
		assertTrue(CCHexagon.getHexagonPos(CCMaze.getCell_CX(1), CCMaze.getCell_CY(2, 1) - 20));
		assertEquals(2, CCHexagon.m_Hex_R);
		assertEquals(1, CCHexagon.m_Hex_C);
		assertFalse("above the board", CCHexagon.getHexagonPos(160, 0));
		assertFalse("left of the board", CCHexagon.getHexagonPos(0, 200));
	}
}
