/*
 * Names the game's audio: one music file path, and sound-effect indices numbered 0 to 17 in a
 * single consecutive run.
 */
package com.game.JewelsLegend;

public final class Media {
	/** Original media folder: audio */
	/** --- MUSIC FILES --- */

	/** audio/bgm_music.ogg */
	public final static String bgm_music_bgm = "audio/bgm_music.ogg";






	/** --- SOUND FILES --- */
	public final static int sfx_clr_sfx = 0;

	/**
	 * The indices rise by one with no gaps, so the 18 effects fill slots 0 to 17.
	 */
	public final static int sfx_blitz_sfx = 1;

	public final static int sfx_fall_sfx = 2;

	public final static int sfx_combo_sfx = 3;

	public final static int sfx_ice_sfx = 4;

	public final static int sfx_lock_sfx = 5;

	public final static int sfx_dash_sfx = 6;

	public final static int sfx_star_sfx = 7;

	public final static int sfx_pass_sfx = 8;

	public final static int sfx_sel_sfx = 9;

	public final static int sfx_click_sfx = 10;

	public final static int sfx_unswap_sfx = 11;

	public final static int sfx_noclr_sfx = 12;

	public final static int sfx_bomb_sfx = 13;

	public final static int sfx_count_sfx = 14;

	public final static int sfx_fail_sfx = 15;

	public final static int sfx_elec_sfx = 16;

	public final static int sfx_timewarning_sfx = 17;
}
