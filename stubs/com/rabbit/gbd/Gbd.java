// Stand-in for the 2D engine's global access point; the real engine cannot be had.
package com.rabbit.gbd;

import com.rabbit.gbd.application.CCAndroidApplication;
import com.rabbit.gbd.graphics.g2d.CCCanvas;

public class Gbd {
	public static CCAndroidApplication app;
	public static CCCanvas canvas = new CCCanvas();
	public static CCAudio audio = new CCAudio();
	public static CCGraphics graphics = new CCGraphics();
	public static CCFontCache fontCache = new CCFontCache();
}
