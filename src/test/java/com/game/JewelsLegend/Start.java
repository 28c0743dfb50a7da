package com.game.JewelsLegend;

import com.game.JewelsLegend.Data.CCDEF;
import com.game.JewelsLegend.Data.CCGlobal;
import com.rabbit.gbd.Gbd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;
import java.util.TreeSet;

/**
 * The program's start: Robolectric launches the main activity, the stand-in engine draws its frames,
 * and this prints what the screen shows as it changes, up to the menu at rest.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void run() throws InterruptedException {
		GameDriver game = new GameDriver();
		String shown = null;
		// Bounded by 10 s of real time, since the logo waits on the wall clock.
		long end = System.currentTimeMillis() + 10000;
		while (!("menu.tex".equals(Gbd.canvas.texts[0]) && CCGlobal.g_CurState == CCDEF.STATE_SCENE2)
				&& System.currentTimeMillis() < end) {
			game.frames(1);
			Thread.sleep(1);
			String text = Gbd.canvas.texts[0];
			// Prints each texture only when it changes, so the log reads as the screens in order.
			if (text != null && !text.equals(shown)) {
				System.out.println("screen: " + text);
				shown = text;
			}
		}
		// One more frame, so the sprites listed are those of the menu at rest.
		game.frames(1);
		Set<Integer> sprites = new TreeSet<Integer>();
		for (float[] s : Gbd.canvas.sprites)
			sprites.add((int) s[0]);
		System.out.println("sprites drawn: " + sprites);
		System.out.println("music: " + Gbd.audio.music);
		// Ends the activity as the system would before the next test.
		game.close();
	}
}
