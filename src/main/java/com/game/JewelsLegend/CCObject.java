/*
 * Contract for game objects: a per-frame update given elapsed time, plus touch and key handlers.
 */
package com.game.JewelsLegend;

import android.view.KeyEvent;
import android.view.MotionEvent;

public interface CCObject {
	public void onUpdate(float dt);
	public boolean onTouchEvent(MotionEvent event);
	public boolean onKeyDown(int keyCode, KeyEvent event);
	public boolean onKeyUp(int keyCode, KeyEvent event);
}
