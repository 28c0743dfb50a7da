// Stand-in for the engine's canvas: it draws nothing. It keeps the textures loaded in each slot and the
// sprites written in the current frame, runs the fades over the frames' time, and gives every sprite one
// 48x48 box centred on the point it is drawn at, since the sprite sheet cannot be had.
package com.rabbit.gbd.graphics.g2d;

import com.rabbit.gbd.graphics.action.CCActionType;
import com.rabbit.gbd.graphics.action.OnActionCompleted;

import java.util.ArrayList;
import java.util.List;

public class CCCanvas {
	public static final int SPRITE_SIZE = 48;
	private static final CCSprite SPRITE = new CCSprite(SPRITE_SIZE, SPRITE_SIZE);

	/** Texture name of each slot, or null. */
	public final String[] texts = new String[2];
	public final int[] textX = new int[2];
	/** The sprites written in the current frame: id, x, y, depth. */
	public final List<float[]> sprites = new ArrayList<float[]>();

	private OnActionCompleted mListener;
	private CCActionType mAction;
	private float mActionTime, mActionDuration;

	public void newFrame() {
		sprites.clear();
	}

	/** Advances the running fade by the frame's time and reports its end. */
	public void advanceAction(float deltaTime) {
		if (mAction == null)
			return;
		mActionTime += deltaTime;
		if (mActionTime < mActionDuration)
			return;
		CCActionType done = mAction;
		mAction = null;
		if (mListener == null)
			return;
		if (done == CCActionType.FadeInFromBlack)
			mListener.fadeInCompleted();
		else
			mListener.fadeOutCompleted();
	}

	public void setCompletionListener(OnActionCompleted listener) {
		mListener = listener;
	}

	public void startAction(CCActionType type, int delay, float seconds) {
		mAction = type;
		mActionTime = 0;
		mActionDuration = seconds;
	}

	public void loadText(String name, int slot, int x) {
		texts[slot] = name;
		textX[slot] = x;
	}

	public void closeText(int slot) {
		texts[slot] = null;
	}

	public void setTextXVal(int slot, int x) {
		textX[slot] = x;
	}

	public void loadACTBegin(String file) {
	}

	public void initACT(int group) {
	}

	public void loadACTEnd() {
	}

	public void writeSprite(int id, float x, float y, int depth) {
		if (id >= 0)
			sprites.add(new float[] { id, x, y, depth });
	}

	public void writeSprite(int id, float x, float y, int depth, float red, float green, float blue,
			float alpha, float scaleX, float scaleY, float rotation, boolean flipX, boolean flipY) {
		writeSprite(id, x, y, depth);
	}

	public void writeSprite(int id, float x, float y, int depth, float originX, float originY, float red,
			float green, float blue, float alpha, float scaleX, float scaleY, float rotation, boolean flipX,
			boolean flipY) {
		writeSprite(id, x, y, depth);
	}

	public void writeSprite(int id, float x, float y, int depth, float originX, float originY, float srcX,
			float srcY, float width, float height, float red, float green, float blue, float alpha,
			float scaleX, float scaleY, float rotation, boolean flipX, boolean flipY) {
		writeSprite(id, x, y, depth);
	}

	/** Whether the rectangle around (x, y) meets the box of the sprite drawn at (spriteX, spriteY). */
	public boolean collideRectonSprite(int x, int y, int left, int right, int up, int down, int id,
			int spriteX, int spriteY) {
		return x + right >= spriteX + getXHitL(id) && x - left <= spriteX + getXHitR(id)
				&& y + down >= spriteY + getYHitU(id) && y - up <= spriteY + getYHitD(id);
	}

	public CCSprite getSprite(int id) {
		return SPRITE;
	}

	public int getXHitL(int id) { return -SPRITE_SIZE / 2; }
	public int getXHitR(int id) { return SPRITE_SIZE / 2; }
	public int getYHitU(int id) { return -SPRITE_SIZE / 2; }
	public int getYHitD(int id) { return SPRITE_SIZE / 2; }
	public int getZHitF(int id) { return 0; }
	public int getZHitB(int id) { return 0; }
}
