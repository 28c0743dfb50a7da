// Stand-in for one sprite of the engine's sprite sheet; the sheet cannot be had, so every sprite is one box.
package com.rabbit.gbd.graphics.g2d;

public class CCSprite {
	private final int mWidth, mHeight;

	public CCSprite(int width, int height) {
		mWidth = width;
		mHeight = height;
	}

	public int getWidth() { return mWidth; }
	public int getHeight() { return mHeight; }
	public int getOriginX() { return mWidth / 2; }
	public int getOriginY() { return mHeight / 2; }
	public int getSrcX() { return 0; }
	public int getSrcY() { return 0; }
}
