/*
 * Writes verbose log messages under one tag while DEBUG_MODE is true.
 */
package com.game.JewelsLegend.Function;

import android.util.Log;

public class CCDebug 
{
	public final static boolean DEBUG_MODE = true;
	
	public static void print(String str)
	{
		if(DEBUG_MODE)
		{
			Log.v("lfh", str);
		}
	}
}
