// Stand-in for the old ad SDK's banner view: a plain view that fetches nothing and reports an ad as
// received on the main looper.
package com.google.ads.doubleclick;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;

public class DfpAdView extends View implements Ad {
	private AdListener mListener;
	private final Handler mHandler = new Handler(Looper.getMainLooper());

	public DfpAdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
	}

	public void setAdListener(AdListener listener) {
		mListener = listener;
	}

	/**
	 * Always reports a received ad; the SDK may report failure instead.
	 */
	public void loadAd(AdRequest request) {
		mHandler.post(new Runnable() {
			public void run() {
				if (mListener != null)
					mListener.onReceiveAd(DfpAdView.this);
			}
		});
	}

	public void stopLoading() {
		mHandler.removeCallbacksAndMessages(null);
	}

	public void destroy() {
		stopLoading();
		mListener = null;
	}
}
