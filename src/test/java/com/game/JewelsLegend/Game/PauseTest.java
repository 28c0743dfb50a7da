/*
 * Pauses a running level in three ways: the on-screen button, the Back key and the activity's own
 * pause. It then checks that the panel resumes play, switches music and sound, restarts the level,
 * leaves for the level select, and that help returns to the paused game. Each test builds its own
 * Board and pauses through paused.
 */
package com.game.JewelsLegend.Game;

import static org.junit.Assert.*;

import com.game.JewelsLegend.Data.CCDEF;
import com.game.JewelsLegend.Data.CCGlobal;
import com.rabbit.gbd.Gbd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PauseTest {
	private Board board;

	/**
	 * Runs the given way of pausing and waits up to 40 frames for STATE_PAUSE. The extra frame is
	 * needed because drawn reads only the sprites of the last frame, so the panel must have been
	 * drawn once.
	 */
	private void paused(Runnable pause) {
		pause.run();
		board.game.until(40, () -> CCGlobal.g_CurState == CCDEF.STATE_PAUSE);
		board.game.frames(1);
		assertTrue("the pause panel and its dark screen", board.game.drawn(6) && board.game.drawn(10));
	}

	@Test
	public void pauseButtonBackKeyAndBackgroundPauseAndThePanelResumes() throws Exception {
		board = new Board(2, 1);
		paused(() -> board.game.press(295, 19));
		board.game.press(160, 190);
		assertEquals(CCDEF.STATE_RUNNING, CCGlobal.g_CurState);

		paused(board.game::back);
		// A second Back while paused resumes play. The 20 frames pass before the state is read.
		board.game.back();
		board.game.frames(20);
		assertEquals(CCDEF.STATE_RUNNING, CCGlobal.g_CurState);

		// The activity's own pause and resume must also leave the game paused, as it is when sent
		// to the background.
		paused(() -> board.game.controller.pause().resume());
	}

	@Test
	public void panelSwitchesAudioRestartsAndLeavesForTheLevels() throws Exception {
		board = new Board(2, 1);
		paused(() -> board.game.press(295, 19));
		board.game.press(240, 400);
		assertFalse(Gbd.audio.getMusicEnable());
		board.game.press(160, 400);
		assertFalse(Gbd.audio.getSoundEnable());
		board.game.press(160, 260);
		board.game.until(100, () -> CCGlobal.g_CurState == CCDEF.STATE_LEVEL);
		board.game.until(600, board::settled);

		paused(() -> board.game.press(295, 19));
		board.game.press(160, 330);
		board.game.until(200, () -> CCGlobal.g_CurMode == CCDEF.MODE_LEVEL && CCGlobal.g_CurState == CCDEF.STATE_SCENE2);
	}

	@Test
	public void helpFromThePanelReturnsToThePausedGame() throws Exception {
		board = new Board(2, 1);
		paused(() -> board.game.press(295, 19));
		board.game.press(80, 400);
		board.game.until(100, () -> "help_a.tex".equals(Gbd.canvas.texts[0]));
		board.game.frames(20);
		board.game.back();
		board.game.until(200, () -> CCGlobal.g_CurMode == CCDEF.MODE_RUN_RES && Gbd.canvas.texts[0] != null
				&& Gbd.canvas.texts[0].startsWith("scene"));
		board.game.frames(20);
		assertEquals(CCDEF.STATE_PAUSE, CCGlobal.g_CurState);
		assertTrue(board.game.drawn(6));
	}
}
