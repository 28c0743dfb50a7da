// Stand-in for the engine's audio: plays nothing, but keeps the two switches and what would be playing.
package com.rabbit.gbd;

import java.util.ArrayList;
import java.util.List;

public class CCAudio {
	private boolean mSoundEnable = true, mMusicEnable = true;
	/** The music track now playing, or null. */
	public String music;
	/** The sound ids played, in order. */
	public final List<Integer> sounds = new ArrayList<Integer>();

	public void init(int musicTracks, int channels, int sounds) {
	}

	public void loadSound(String config, int bank) {
	}

	public void playSoundNoStop(int channel, int soundId) {
		if (mSoundEnable)
			sounds.add(soundId);
	}

	public void playMusic(int track, String file, boolean loop) {
		if (mMusicEnable)
			music = file;
	}

	public void stopMusic(int track) {
		music = null;
	}

	public boolean getSoundEnable() {
		return mSoundEnable;
	}

	public void setSoundEnable(boolean enable) {
		mSoundEnable = enable;
	}

	public boolean getMusicEnable() {
		return mMusicEnable;
	}

	public void setMusicEnable(boolean enable) {
		mMusicEnable = enable;
		if (!enable)
			music = null;
	}
}
