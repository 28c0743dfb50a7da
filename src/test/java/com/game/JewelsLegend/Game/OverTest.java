package com.game.JewelsLegend.Game;

import static org.junit.Assert.*;

import com.game.JewelsLegend.Data.CCDEF;
import com.game.JewelsLegend.Data.CCGlobal;
import com.game.JewelsLegend.Function.CCProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class OverTest {
	@Test
	public void timeRunningOutThrowsTheJewelsAndOffersRestart() throws Exception {
		Board board = new Board(2, 0);
		// Ten minutes of play have passed, each frame anew: a time star still flying from the
		// board's first clears hands back bonus time, which drains only in real time.
		Field start = CCProgressBar.class.getDeclaredField("m_StartTime");
		start.setAccessible(true);
		for (int i = 0; i < 300 && !CCMaze.m_IsOver; i++) {
			// 10 * 60 * 1000 = 600000 ms, ten minutes behind the wall clock.
			start.setLong(null, System.currentTimeMillis() - 10 * 60 * 1000);
			board.game.frames(1);
		}
		assertTrue("time over", CCMaze.m_IsOver);
		// One more frame starts the throw-off. The board holds 49 cells, so between 1 and 48 left
		// means some are gone and some remain.
		board.game.frames(1);
		int left = 0;
		for (CCJewels[] row : CCMaze.cJewels)
			for (CCJewels jewel : row)
				left += jewel == null ? 0 : 1;
		assertTrue("the jewels are thrown off one by one", left > 0 && left < 49);
		board.game.until(100, () -> CCGlobal.g_CurState == CCDEF.STATE_OVER);
		board.game.frames(20);
		assertTrue("game over, restart and menu", board.game.drawn(428) && board.game.drawn(386) && board.game.drawn(387));
		// This press must lead back to STATE_LEVEL and a settled board.
		board.game.press(160, 255);
		board.game.until(200, () -> CCGlobal.g_CurState == CCDEF.STATE_LEVEL);
		board.game.until(600, board::settled);
	}
}
