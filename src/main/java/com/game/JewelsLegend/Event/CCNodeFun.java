/*
 * Per-node behavior hook that CCNode calls each update and touch.
 */
package com.game.JewelsLegend.Event;

import android.view.MotionEvent;

public interface CCNodeFun {	
	// 觸控事件
	void onTouchEvent(MotionEvent event);
	
	// 更新
	void onUpdate(float deltatime);
}
