/*
 * Drives the rating prompt that a level clear opens after half an hour of play. Each session
 * backdates CCRate's start time through reflection and clears a level. choose then presses one of
 * the prompt's choices and reads the saved flag back from storage. Sessions are chained, so the
 * flag saved by one decides whether the next asks at all.
 */
package com.game.JewelsLegend.Game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.game.JewelsLegend.Data.CCDEF;
import com.game.JewelsLegend.Data.CCGlobal;
import com.game.JewelsLegend.Data.CCSave;
import com.game.JewelsLegend.Function.CCRate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** After 30 minutes of play the next level clear asks for a rating, unless it was given or refused. */
@RunWith(RobolectricTestRunner.class)
public class RateTest {
	/** Plays a new session, 30 minutes on, to a level clear. */
	private Board clearAfterHalfAnHour() throws Exception {
		Board board = new Board(1, 0);
		Field start = CCRate.class.getDeclaredField("m_StartTime");
		start.setAccessible(true);
		// Backdating by 31 minutes puts the start a minute beyond the half hour.
		start.setLong(null, System.currentTimeMillis() - 31 * 60 * 1000);
		board.passLevel();
		return board;
	}

	private void choose(Board board, int x, int flag) {
		assertEquals("the rate box opens", CCDEF.STATE_RATE, CCGlobal.g_CurState);
		board.game.frames(1);
		assertTrue(board.game.drawn(389));
		board.game.press(x, 340);
		assertEquals("the choice leads to the result", CCDEF.STATE_RESULT, CCGlobal.g_CurState);
		// LoadData rereads storage, so the flag compared is the one that was saved, not only the
		// one held in memory.
		CCSave.LoadData();
		assertEquals(flag, CCSave.g_RateFlag);
		// Closing the activity ends the session before the caller starts another.
		board.game.close();
	}

	@Test
	public void laterAsksAgainAndDontShowNeverDoes() throws Exception {
		choose(clearAfterHalfAnHour(), 160, CCSave.RATE_LATER);
		choose(clearAfterHalfAnHour(), 250, CCSave.RATE_NOSHOW);
		clearAfterHalfAnHour();
		assertEquals("never asks again", CCDEF.STATE_RESULT, CCGlobal.g_CurState);
	}

	@Test
	public void rateOpensTheStoreAndNeverAsksAgain() throws Exception {
		Board board = clearAfterHalfAnHour();
		choose(board, 70, CCSave.RATE_RATE);
		Intent store = shadowOf(board.game.activity).getNextStartedActivity();
		assertEquals("market://details?id=" + board.game.activity.getPackageName(), store.getDataString());
		clearAfterHalfAnHour();
		assertEquals("never asks again", CCDEF.STATE_RESULT, CCGlobal.g_CurState);
	}

	@Test
	public void rateWithNoStoreAppGoesOnToTheResult() throws Exception {
		Board board = clearAfterHalfAnHour();
		// With checkActivities(true), Robolectric fails to start an intent that no activity
		// resolves. The test expects the game to go on to the result anyway.
		shadowOf(board.game.activity.getApplication()).checkActivities(true);
		choose(board, 70, CCSave.RATE_RATE);
	}
}
