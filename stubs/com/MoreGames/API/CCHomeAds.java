// Stand-in for the maker's cross-promotion banner: it loads nothing and only keeps its visibility.
package com.MoreGames.API;

import android.app.Activity;

public class CCHomeAds {
	private static boolean mVisible;

	public static void loadHomeAds(Activity activity) {
		mVisible = true;
	}

	public static void setHomeAdsVisible(boolean visible) {
		mVisible = visible;
	}

	public static boolean isHomeAdsVisible() {
		return mVisible;
	}
}
