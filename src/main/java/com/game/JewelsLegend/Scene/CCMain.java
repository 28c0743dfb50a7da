/*
 * Owns one instance of every scene and routes each frame, key and touch to whichever scene is
 * current. setMode re-initializes the chosen scene and makes it current, and scenes call it
 * through CCGameRenderer.cMain when they finish. A private fade listener turns canvas fade
 * completions into the global flags g_IsViewOpen and g_IsViewDark, which scenes poll to start
 * loading or to switch once the screen is black.
 */
package com.game.JewelsLegend.Scene;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.game.JewelsLegend.CCGameRenderer;
import com.game.JewelsLegend.CCObject;
import com.game.JewelsLegend.Data.CCDEF;
import com.game.JewelsLegend.Data.CCGlobal;
import com.game.JewelsLegend.Data.CCSave;
import com.game.JewelsLegend.Event.CCNodeObj;
import com.game.JewelsLegend.Function.CCRate;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.action.OnActionCompleted;
import com.rabbit.gbd.utils.CCTimer;

public class CCMain implements CCObject
{
	/**
	 * Stays null until init runs setMode; while it is null, updates and input are dropped.
	 */
	private CCObject mCurRunObj = null;
	
	private CCLogo cLogo;
	private CCHelp cHelp;
	private CCWorld cWorld;
	private CCMenu cMenu;
	private CCLevel cLevel;
	private CCRun cRun;
	
	private CCInterfaceListerner cListerner = new CCInterfaceListerner();
		
	public CCMain()
	{
        // Scenes are built once here and reused, and each mode switch calls Init on the existing
        // object instead of making a new one.
        CCNodeObj.MakeNodeObj();
		cLogo = new CCLogo();
		cHelp = new CCHelp();
		cWorld = new CCWorld();
		cMenu = new CCMenu();
		cLevel = new CCLevel();
		cRun = new CCRun();
	}

	public void init()
	{
		// The listener must be set before setMode(MODE_LOGO) starts the logo fade-in, or g_IsViewOpen
		// would never become true and loading would not begin.
		Gbd.canvas.setCompletionListener(cListerner);
		
		setMode(CCDEF.MODE_LOGO);
		
		CCGameRenderer.cAdView.setAdVisible(true);
		CCGameRenderer.cAdView.setAdViewLayout(RelativeLayout.ALIGN_PARENT_BOTTOM);
		
		CCRate.Init();
		
		CCGlobal.g_IsHelp = false;
	}
	
	public static void LoadAct()
	{
		Gbd.canvas.loadACTBegin("image/sprite.act");
		
		// Registers sprite entries 0 through 40 inclusive, 41 in all, between the begin and end
		// calls.
		for (int i=0; i<=40; i++)
		{
			Gbd.canvas.initACT(i);
		}
		
		Gbd.canvas.loadACTEnd();
	}
	
	public final void setMode(int ctrl)
	{
		switch (ctrl)
		{
			case CCDEF.MODE_LOGO:
				cLogo.Init();
				setObject(cLogo);
				break;
				
			case CCDEF.MODE_MENU:
				cMenu.Init();
				setObject(cMenu);
				break;
				
			case CCDEF.MODE_RUN:
				// If Init returns false, no switch is made and the previous scene stays current.
				if (cRun.Init() == true)
				{
					setObject(cRun);
				}
				
				break;
				
			case CCDEF.MODE_RUN_RES:
				// Calls Resume instead of Init on the run scene.
				cRun.Resume();
				setObject(cRun);
				break;
				
			case CCDEF.MODE_LEVEL:
				cLevel.Init();
				setObject(cLevel);
				break;
				
			case CCDEF.MODE_HELP:
				cHelp.Init();
				setObject(cHelp);
				break;
				
			case CCDEF.MODE_EXIT:
				// Saves before exiting, and the current scene is left unchanged.
				CCSave.UpdataData();
				Gbd.app.onExit();
				break;
				
			case CCDEF.MODE_SELWORD:
				cWorld.Init();
				setObject(cWorld);
				break;				
		}
	}
	
	public final void setObject(CCObject obj)
	{
		mCurRunObj = obj;
	}
	
	public final void onDrawFrame()
	{
		float deltaTime = CCTimer.getDeltaTime();
		
		if (mCurRunObj != null)
		{
			mCurRunObj.onUpdate(deltaTime);
		}
	}

	public boolean onKeyDown(int keyCode,KeyEvent event)
	{
		if(mCurRunObj != null)
		{
			return mCurRunObj.onKeyDown(keyCode, event);
		}
		
		return false;
	}
	
	public boolean onKeyUp(int keyCode,KeyEvent event)
	{
		if(mCurRunObj != null)
		{
			return mCurRunObj.onKeyUp(keyCode, event);
		}
		
		return false;
	}
	
	public boolean  onTouchEvent(MotionEvent event)
    {
    	if(mCurRunObj != null)
    	{
    		// The scene's return value is ignored, so touches always report false.
    		mCurRunObj.onTouchEvent(event);
    	}
    	
    	return false;
    }
	
	public void onUpdate(float deltatime)
	{
		if (mCurRunObj != null)
		{
			mCurRunObj.onUpdate(deltatime);
		}
	}
	
	private class CCInterfaceListerner implements OnActionCompleted
	{
		@Override
		public void fadeInCompleted()
		{
			CCGlobal.g_IsViewOpen = true;
			CCGlobal.g_IsViewDark = false;
		}
	
		@Override
		public void fadeOutCompleted()
		{
			CCGlobal.g_IsViewDark = true;
	    	CCGlobal.g_IsViewOpen = false;	
	    	
	    	// Fading to black also closes text slots 0 and 1, so each scene loads its screen again
	    	// in ViewOpen.
	    	Gbd.canvas.closeText(0);
	    	Gbd.canvas.closeText(1);
		}
	}
}
