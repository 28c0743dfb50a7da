/*
 * Starts the game. onCreate builds the renderer, picks a virtual resolution from the device height
 * and hands both to the engine's initialize. It then sets up audio, the font cache and the ad
 * view, in that order. Key and touch events are forwarded to the renderer, and of the ad callbacks
 * only onReceiveAd does anything.
 */
package com.game.JewelsLegend;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.game.JewelsLegend.Data.CCGlobal;
import com.game.JewelsLegend.ad.CCAdView;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.application.CCAndroidApplication;

// 主程式 ----------------------------------------------------
public class main extends CCAndroidApplication implements AdListener {
	private CCGameRenderer mUserRenderer;

	//--------------------------------------------------------
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The renderer has to exist before initialize, which receives it as the engine's user
		// renderer.
		mUserRenderer = new CCGameRenderer();
		int vWidth, vHeight, vDepth, vMembSize;

		// 取得螢幕尺寸
		DisplayMetrics metrics = new DisplayMetrics();		
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		// Devices at most 480 pixels high get a 320 by 480 virtual screen, the 480 ad format and a
		// height scale of 0; taller devices get 320 by 534.
		if(metrics.heightPixels<=480){
			CCAdView.m_SCR480 = true;	// 轉用480的廣告格式
			// 初始化虛擬解析度
			vWidth = 320;		vHeight = 480;
			vDepth = 2;		vMembSize = 1024;
			initialize(this, mUserRenderer, vWidth, vHeight, vDepth, vMembSize);         
			CCGlobal.g_ScrWidth = vWidth;
			CCGlobal.g_ScrHeight = vHeight;
			CCGlobal.g_ScaleHeight = 0;
		}else{
			CCAdView.m_SCR480 = false;
			// 初始化虛擬解析度
			vWidth = 320;		vHeight = 534;
			vDepth = 2;		vMembSize = 1024;
            initialize(this, mUserRenderer, vWidth, vHeight, vDepth, vMembSize);            
            CCGlobal.g_ScrWidth = vWidth;
            CCGlobal.g_ScrHeight = vHeight;
            // Example: with scaledDensity 1.5 and 854 pixels of height, 534 * 1.5 = 801 fits, so
            // the value is 50 / 1.5, about 33.3. At 800 pixels it does not fit, and the value
            // stays 50.
            if(CCGlobal.g_ScrHeight * metrics.scaledDensity <= metrics.heightPixels)
            	CCGlobal.g_ScaleHeight = 50.0f/metrics.scaledDensity;
            else
            	CCGlobal.g_ScaleHeight = 50.0f;
		}

		// 初始化聲音
		Gbd.audio.init(1, 15, 25);
		// 初始化Font Cache
		Gbd.fontCache.init(2000, 4 , 50);
		
		// 初始化廣告
    	CCGameRenderer.initAdView(this, this);	    
	}
	//--------------------------------------------------------
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return mUserRenderer.onKeyDown(keyCode, event);
	}
	//--------------------------------------------------------
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return mUserRenderer.onKeyUp(keyCode, event);
	}
	//--------------------------------------------------------		
    public boolean onTouchEvent(MotionEvent event) {
        return mUserRenderer.onTouchEvent(event);
    }
	//--------------------------------------------------------		
	@Override
	public void onDismissScreen(Ad arg0) {
	}
	@Override
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
	}
	@Override
	public void onLeaveApplication(Ad arg0) {
	}
	@Override
	public void onPresentScreen(Ad arg0) {
	}
	@Override
	public void onReceiveAd(Ad arg0) {
		// cAdView is set by initAdView at the end of onCreate; this callback depends on that
		// having happened.
		CCGameRenderer.cAdView.successRecvAd();
	}
	//--------------------------------------------------------
}
