// Stand-in for the maker's cross-promotion banner: it loads nothing and only keeps its visibility.
package com.MoreGames.API;

import android.app.Activity;

public class CCHomeAds {
	public static boolean visible;

	public static void loadHomeAds(Activity activity) {
		visible = true;
	}

	public static void setHomeAdsVisible(boolean visible) {
		CCHomeAds.visible = visible;
	}
}
