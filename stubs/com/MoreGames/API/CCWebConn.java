// Stand-in for the maker's statistics connection: it logs the request and sends nothing.
package com.MoreGames.API;

import android.app.Activity;
import android.util.Log;

public class CCWebConn {
	public static void connectServer(Activity activity, String url) {
		Log.i("CCWebConn", "not sent: " + url);
	}
}
