/*
 * Wraps a Google Ads DFP banner view and attaches it to the shared RelativeLayout from the
 * application object, sending its first ad request at construction. Visibility and placement
 * changes are posted to the app handler as runnables. Those runnables read the fields mLayoutMode,
 * mLeftMargin, mTopMargin and adViewStatus when they run, not when they are posted. The static
 * m_SCR480 flag gates setAdOpen, setAdClose and isAdSetoff.
 */
package com.game.JewelsLegend.ad;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import com.game.JewelsLegend.CCGameRenderer;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.doubleclick.DfpAdView;
import com.google.ads.mediation.inmobi.InMobiAdapterExtras;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.application.CCAndroidApplication;

public class CCAdView {
	/**
	 * Static, so one value is shared by every instance; while false, setAdOpen and setAdClose do
	 * nothing and isAdSetoff returns false.
	 */
	public static boolean m_SCR480 = false;
	
	/**
	 * 广告控件
	 */
	public DfpAdView adView = null;
	
	
	protected RelativeLayout mActivityLayout;
	protected boolean adViewStatus = true;
	protected int mLayoutMode = RelativeLayout.ALIGN_PARENT_BOTTOM;
	/**
	 * Starts false in the constructor and becomes true only through successRecvAd.
	 */
	protected boolean mIsRecvAd;
	protected int mTopMargin;
	protected int mLeftMargin;
	private AdRequest adRequest;
	
	public CCAdView(Activity activity, AdListener adListener){
		CCAndroidApplication cca = (CCAndroidApplication) Gbd.app;

		mActivityLayout = cca.getLayout();
		adView = new DfpAdView(activity, AdSize.BANNER,CCGameRenderer.AdId);
		adRequest = new AdRequest();
		adView.setAdListener(adListener);
		InMobiAdapterExtras extras = new InMobiAdapterExtras(); 
		extras.setIncome(65000); 
		// The InMobi extras must be attached before loadAd below so that the first request carries
		// them.
		adRequest.setNetworkExtras(extras);
		
		adView.loadAd(adRequest);
		mIsRecvAd = false;
		mTopMargin = 0;	
		mLeftMargin = 0;
		
		RelativeLayout.LayoutParams adWhirlLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// mLayoutMode is still ALIGN_PARENT_BOTTOM here, so the banner spans the full width at the
		// bottom of the layout with zero margins.
		adWhirlLayoutParams.addRule(mLayoutMode, RelativeLayout.TRUE);
		mActivityLayout.addView(adView, adWhirlLayoutParams);
	}
	

	public void successRecvAd(){
		mIsRecvAd = true;
	}
	
	public void onPause(){
	}
	
	public void onResume(){
		if(adView != null){
			Handler handler = Gbd.app.getHandler();
			if(handler != null){
				handler.post(new Runnable() {
					public void run() {
						RelativeLayout.LayoutParams adWhirlLayoutParams = new RelativeLayout.LayoutParams(
								RelativeLayout.LayoutParams.FILL_PARENT,
								RelativeLayout.LayoutParams.WRAP_CONTENT);
						adWhirlLayoutParams.addRule(mLayoutMode, RelativeLayout.TRUE);
						adWhirlLayoutParams.leftMargin = mLeftMargin;
						adWhirlLayoutParams.topMargin = mTopMargin;
						try{
							// Re-adds the view if it was detached, for example by remove();
							// otherwise it only reapplies the current rule and margins.
							if(mActivityLayout.indexOfChild(adView) == -1){
								mActivityLayout.addView(adView, adWhirlLayoutParams);
							}else{
								adView.setLayoutParams(adWhirlLayoutParams);
							}
						
						}catch (IllegalStateException e) {
							e.printStackTrace();
						}
					}
				});
			}
		}
		
	}
	
	public void remove(){
		// The view is only detached, not destroyed, so a later onResume can attach it again.
		if(adView != null)
			mActivityLayout.removeView(adView);
	}
	
	public void onDestory(){
		if(adView != null){
			adView.stopLoading();
			adView.destroy();
		}
	}
	
	public void setAdVisible(final boolean status){
		adViewStatus = status;
		Handler handler = Gbd.app.getHandler();
		if(handler != null){
			handler.post(new Runnable() {
				public void run() {
					// Reads the field rather than the parameter, so when calls are posted in quick
					// succession, every queued runnable applies the latest value.
					if (adViewStatus) {
						adView.setVisibility(View.VISIBLE);
					}else{
						adView.setVisibility(View.GONE);
					}
				}
			});
		}
	}
	
	public void setAdViewLayout(int layout){
		// The value is used as a RelativeLayout rule verb, such as ALIGN_PARENT_TOP.
		mLayoutMode = layout;
		Handler handler = Gbd.app.getHandler();
		if(handler != null){
			handler.post(new Runnable() {
				public void run() {
					RelativeLayout.LayoutParams adWhirlLayoutParams = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.FILL_PARENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT);
					adWhirlLayoutParams.addRule(
							mLayoutMode,
							RelativeLayout.TRUE);
					adWhirlLayoutParams.leftMargin = mLeftMargin;
					adWhirlLayoutParams.topMargin = mTopMargin;
					
					adView.setLayoutParams(adWhirlLayoutParams);
				}
			});
		}
	}
	

	public void setAdOpen(){
		if(m_SCR480)
			setAdVisible(true);
	}
	
	public void setAdClose(){
		if(m_SCR480)
			setAdVisible(false);
	}
	
	public boolean isAdSetoff(){
		// Returns true only when the static flag is set and an ad has been received.
		return (m_SCR480 && mIsRecvAd);
	}
	
	

}
