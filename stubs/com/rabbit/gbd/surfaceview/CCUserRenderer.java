// Stand-in for the engine's renderer contract: what the stand-in frame loop calls.
package com.rabbit.gbd.surfaceview;

import android.view.KeyEvent;

import javax.microedition.khronos.opengles.GL10;

public interface CCUserRenderer {
	void onCreate();
	void onDrawFrame();
	void onSurfaceChanged(GL10 gl, int width, int height);
	void onPause();
	void onResume();
	void onDestory();
	boolean onKeyUp(int keyCode, KeyEvent event);
}
