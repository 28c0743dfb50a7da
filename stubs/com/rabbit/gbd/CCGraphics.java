// Stand-in for the engine's graphics helper: maps display pixels to the virtual screen.
package com.rabbit.gbd;

import android.util.DisplayMetrics;

public class CCGraphics {
	private int mWidth = 320, mHeight = 480;

	public void setVirtualSize(int width, int height) {
		mWidth = width;
		mHeight = height;
	}

	public int convertToScreenX(float x) {
		DisplayMetrics metrics = Gbd.app.getResources().getDisplayMetrics();
		return (int) (x * mWidth / metrics.widthPixels);
	}

	public int convertToScreenY(float y) {
		DisplayMetrics metrics = Gbd.app.getResources().getDisplayMetrics();
		return (int) (y * mHeight / metrics.heightPixels);
	}
}
