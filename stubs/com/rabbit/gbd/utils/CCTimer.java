// Stand-in for the engine's frame timer: the time between two frames, in seconds.
package com.rabbit.gbd.utils;

public class CCTimer {
	private static float mDeltaTime;
	private static long mLastFrame = -1;
	private static boolean mPaused;

	/** Called by the frame loop at the start of each frame. */
	public static void tick(long nowMillis) {
		mDeltaTime = (mLastFrame < 0 || mPaused) ? 0 : (nowMillis - mLastFrame) / 1000f;
		mLastFrame = nowMillis;
	}

	public static float getDeltaTime() {
		return mDeltaTime;
	}

	public static void setDeltaTime(float deltaTime) {
		mDeltaTime = deltaTime;
	}

	public static void onPause() {
		mPaused = true;
	}

	public static void onResume() {
		mPaused = false;
		mLastFrame = -1;
	}
}
