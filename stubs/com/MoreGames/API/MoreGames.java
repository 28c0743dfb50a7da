// Stand-in for the maker's cross-promotion screen, which cannot be had: a plain, empty activity.
package com.MoreGames.API;

import android.app.Activity;

public class MoreGames extends Activity {
}
