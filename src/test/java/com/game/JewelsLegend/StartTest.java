/*
 * Starts the game and checks the logo is shown after 30 frames. It then waits for the resting menu
 * and checks its seven button sprites and that the background music track is set.
 */
package com.game.JewelsLegend;

import static org.junit.Assert.*;

import com.rabbit.gbd.Gbd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void logoThenMenuWithItsButtonsAndMusic() throws Exception {
		GameDriver game = new GameDriver();
		game.frames(30);
		assertEquals("logo.tex", Gbd.canvas.texts[0]);
		game.toMenu();
		for (int button : new int[] {243, 244, 245, 249, 247, 252, 251})
			assertTrue("menu button " + button, game.drawn(button));
		assertEquals("audio/bgm_music.ogg", Gbd.audio.music);
	}
}
