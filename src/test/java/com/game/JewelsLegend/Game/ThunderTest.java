/*
 * Fills the thunder gauge to three short of POWER_MAX and clears three jewels by a drag. It then
 * watches up to 300 frames for any of sprites 431 to 436, which the assertion takes as the strike.
 */
package com.game.JewelsLegend.Game;

import static org.junit.Assert.*;

import com.game.JewelsLegend.Function.CCThunderBall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThunderTest {
	@Test
	public void fullGaugeStrikesARandomJewel() throws Exception {
		Board board = new Board(1, 0);
		for (int i = 0; i < CCThunderBall.POWER_MAX - 3; i++)
			CCThunderBall.AddPower();
		board.drag(new int[] {3, 1}, new int[] {3, 2}, new int[] {3, 3});
		boolean strike = false;
		for (int i = 0; i < 300 && !strike; i++) {
			board.game.frames(1);
			for (int frame = 431; frame <= 436; frame++)
				strike |= board.game.drawn(frame);
		}
		assertTrue("the three cleared jewels fill the gauge and thunder strikes", strike);
	}
}
