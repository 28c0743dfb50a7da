/*
 * Plays into Swap's stage 1 and checks its opening. Sprite 405 must appear during STATE_LEVEL
 * before play starts. The cell sprite must then start right of x 200 and be at column 1's centre
 * 40 frames later. Finally, jewels at control 1 must fill exactly the cells that the stage map
 * does not mark M_NULL.
 */
package com.game.JewelsLegend.Game;

import static org.junit.Assert.*;

import com.game.JewelsLegend.Data.CCDEF;
import com.game.JewelsLegend.Data.CCGlobal;
import com.game.JewelsLegend.Data.CCSave;
import com.game.JewelsLegend.GameDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelTest {
	@Test
	public void bannerThenBoardSlidesInAndJewelsFillTheMap() throws Exception {
		GameDriver game = new GameDriver();
		game.toMenu();
		CCSave.g_S_PlayedStageA = 1;
		game.toLevel(2, 1);
		boolean banner = false;
		for (int i = 0; i < 400 && CCGlobal.g_CurState != CCDEF.STATE_RUNNING; i++) {
			game.frames(1);
			// |= keeps a sighting from any single frame; the loop ends when play starts or after
			// 400 frames.
			banner |= CCGlobal.g_CurState == CCDEF.STATE_LEVEL && game.drawn(405);
		}
		assertTrue("the level banner shows before play", banner);
		game.frames(1);
		float[] cell = game.spriteAt(CCScrMap.ScrACTTBL[1]);
		assertTrue("the board starts off to the right", cell != null && cell[1] > 200);
		game.frames(40);
		assertEquals("and slides in", CCMaze.getCell_CX(1), game.spriteAt(CCScrMap.ScrACTTBL[1])[1], 0);
		// Comparing the two booleans with != fails both for a map cell without a control-1 jewel
		// and for such a jewel outside the map.
		game.until(400, () -> {
			for (int r = 0; r < CCMaze.MAP_R; r++)
				for (int c = 0; c < CCMaze.MAP_C; c++)
					if ((CCWorldAData.WordDataTBL[1][r][c] != CCWorldAData.M_NULL) != CCMaze.chkCell_Ctrl(r, c, 1))
						return false;
			return true;
		});
	}
}
