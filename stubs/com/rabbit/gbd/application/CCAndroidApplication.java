// Stand-in for the engine's activity: instead of a GL surface it lays out an empty RelativeLayout and
// drives the user renderer from the main looper, one frame every 16 ms.
package com.rabbit.gbd.application;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.RelativeLayout;

import com.rabbit.gbd.CCAudio;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.g2d.CCCanvas;
import com.rabbit.gbd.surfaceview.CCUserRenderer;
import com.rabbit.gbd.utils.CCTimer;

public abstract class CCAndroidApplication extends Activity {
	public static final int FRAME_MILLIS = 16;

	private RelativeLayout mLayout;
	private Handler mHandler;
	private CCUserRenderer mRenderer;
	private boolean mCreated, mRunning;

	private final Runnable mFrame = new Runnable() {
		public void run() {
			if (!mRunning)
				return;
			CCTimer.tick(SystemClock.uptimeMillis());
			// The frame's own time: the game may change the timer's delta while it draws.
			float frameTime = CCTimer.getDeltaTime();
			Gbd.canvas.newFrame();
			mRenderer.onDrawFrame();
			Gbd.canvas.advanceAction(frameTime);
			mHandler.postDelayed(this, FRAME_MILLIS);
		}
	};

	public void initialize(Activity activity, CCUserRenderer renderer, int width, int height, int depth,
			int memSize) {
		Gbd.app = this;
		Gbd.canvas = new CCCanvas();
		Gbd.audio = new CCAudio();
		Gbd.graphics.setVirtualSize(width, height);
		mRenderer = renderer;
		mLayout = new RelativeLayout(activity);
		setContentView(mLayout);
		mHandler = new Handler(Looper.getMainLooper());
		mHandler.post(new Runnable() {
			public void run() {
				mRenderer.onCreate();
				mCreated = true;
				startFrames();
			}
		});
	}

	private void startFrames() {
		mRunning = true;
		CCTimer.onResume();
		mHandler.removeCallbacks(mFrame);
		mHandler.post(mFrame);
	}

	public RelativeLayout getLayout() {
		return mLayout;
	}

	public Handler getHandler() {
		return mHandler;
	}

	public void onExit() {
		finish();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mRunning = false;
		if (mRenderer != null)
			mRenderer.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (mRenderer != null)
			mRenderer.onResume();
		if (mCreated)
			startFrames();
	}

	@Override
	protected void onDestroy() {
		mRunning = false;
		if (mRenderer != null)
			mRenderer.onDestory();
		super.onDestroy();
	}
}
