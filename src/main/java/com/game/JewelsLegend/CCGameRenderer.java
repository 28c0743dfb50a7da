/*
 * Bridges the engine's render and input callbacks to the game's CCMain scene, which the
 * constructor creates and keeps in a static field along with the message manager. Touch
 * coordinates are converted to the virtual screen before CCMain sees them. Pause and resume set
 * the shared flags in CCGlobal and pause or resume CCTimer. moreGames posts the launch of the
 * MoreGames activity to the app handler, removes the ad view and sets mClickMoreGames. The next
 * onResume then restores the ad view once and clears the flag.
 */
package com.game.JewelsLegend;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.MoreGames.API.MoreGames;
import com.game.JewelsLegend.Data.CCGlobal;
import com.game.JewelsLegend.Function.CCProgressBar;
import com.game.JewelsLegend.Scene.CCMain;
import com.game.JewelsLegend.ad.CCAdView;
import com.google.ads.AdListener;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.math.MathUtils;
import com.rabbit.gbd.surfaceview.CCUserRenderer;
import com.rabbit.gbd.utils.CCDebug;
import com.rabbit.gbd.utils.CCTimer;

import javax.microedition.khronos.opengles.GL10;

// 主繪圖執行程序 -----------------------------------------------------------------------------

public class CCGameRenderer implements CCUserRenderer {
	public static CCMain cMain = null;
	public static C_MessageManager cMSG = null;
	public static CCAdView cAdView = null;
	/**
	 * Set only by moreGames after the ad view is removed; onResume reads it to restore the ad view
	 * and then resets it to false.
	 */
	public static boolean mClickMoreGames = false;

	public static final String AdId = "YOUR_AD_UNIT_ID";	// 你的ID

	// 初始化建構函數 -----------------------------------------------------
	public CCGameRenderer() {
		// Both fields are static, so creating a second renderer replaces the instances that every
		// other class reaches through these fields.
		cMain = new CCMain();
		cMSG = new C_MessageManager();
		
		// 用來產生隨機數
		MathUtils.random.setSeed(System.nanoTime());
	}
	
	// 上下文 -------------------------------------------------------------
	public void onDrawFrame() {
		// An exception thrown while drawing a frame is printed and dropped, so it does not leave
		// this render callback.
		try {		
			cMain.onDrawFrame();
		} catch(Exception e) {
			e.printStackTrace();
		}		
	}
	
	//--------------------------------------------------------------------
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return cMain.onKeyDown(keyCode, event);
	}
	
	//--------------------------------------------------------------------
	public boolean onKeyMultiple(int keyCode, int count, KeyEvent event) {
		// Repeated key events are not handled; returning false reports them as unconsumed.
		return false;
	}
	
	//--------------------------------------------------------------------
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return cMain.onKeyUp(keyCode, event);
	}
	//--------------------------------------------------------------------
	@Override
	public void onDestory() {
		if(cAdView!=null) cAdView.onDestory();
	}	
	//--------------------------------------------------------------------
    public void onPause() {
		if(cAdView!=null) cAdView.onPause();
		
		// 切換頁的狀況，所有控制聲音函數鎖上
		CCGlobal.g_isonPause = true;
		CCTimer.onPause();
    }
	//--------------------------------------------------------------------
    public void onResume() {
		// The ad view is resumed only when returning from a More Games launch, not on every
		// resume.
		if(mClickMoreGames && cAdView!=null) {
			cAdView.onResume();
			mClickMoreGames = false;
		}
		CCProgressBar.onSysResume();

		// 解除暫停狀態
		CCGlobal.g_isonResume = true;
		CCTimer.onResume();

		// resume 時稍作延遲
		try {
			Thread.sleep(6);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
    }
	//--------------------------------------------------------------------
    public boolean onTouchEvent(MotionEvent event) {  // 轉換x,y為虛擬螢幕座標
  	   // Rewriting the event's location means CCMain receives coordinates in the virtual
  	   // resolution set in main, 320 wide, rather than device pixels.
  	   int x = Gbd.graphics.convertToScreenX(event.getX());
  	   int y = Gbd.graphics.convertToScreenY(event.getY());
  	   event.setLocation(x, y);
       return cMain.onTouchEvent(event);
    }
	//--------------------------------------------------------------------
	
	@Override // 初始化 一些參數
	public void onCreate() {
		cMain.init(); 		
		// 關閉除錯輸出
		CCDebug.SetDebugEn(false);
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		// 平台不需要在此處理
	}
	
    public static void initAdView(Activity appActivity,
            AdListener pAdmobListener) {
        cAdView = new CCAdView(appActivity, pAdmobListener);
    }
    
    //--------------------------------------------------------------------
	public static void moreGames() {
		Handler handler = Gbd.app.getHandler();
		// With no handler nothing is posted, so no activity starts and mClickMoreGames stays
		// unchanged.
		if(handler != null) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					// the current Activity that we'll use
					Activity appActivity = (Activity) Gbd.app;

					// define what class to launch
					Intent oIntent = new Intent(appActivity, MoreGames.class);
					appActivity.startActivity(oIntent);
					// The flag is set after startActivity, so the onResume that follows returning
					// from MoreGames brings the ad view back.
					cAdView.remove(); mClickMoreGames = true;
				}
			});
		}
	}
	
}
