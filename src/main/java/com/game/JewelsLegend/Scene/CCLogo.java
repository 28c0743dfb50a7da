/*
 * Shows the logo screen, spreads startup loading over the first update frames after its fade-in
 * ends, then fades to the menu. Init records the start time and starts the fade-in. Each onUpdate
 * reads touches, runs one loading step and checks whether to leave. The flags g_IsViewOpen and
 * g_IsViewDark, set by the canvas fade listener, gate both the loading and the menu switch.
 */
package com.game.JewelsLegend.Scene;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.MoreGames.API.CCHomeAds;
import com.game.JewelsLegend.CCGameRenderer;
import com.game.JewelsLegend.CCObject;
import com.game.JewelsLegend.Text;
import com.game.JewelsLegend.Data.CCDEF;
import com.game.JewelsLegend.Data.CCGlobal;
import com.game.JewelsLegend.Data.CCSave;
import com.game.JewelsLegend.Function.CCMedia;
import com.game.JewelsLegend.Function.CCPUB;
import com.game.JewelsLegend.Function.CCTouch;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.action.CCActionType;

public class CCLogo implements CCObject
{
	/**
	 * Counts loading steps, one per frame once the fade-in has finished; it keeps growing past 4,
	 * where no step is left.
	 */
	private int m_isLoadDly;
	private long m_TimeBeg,m_TimeEnd;
	public CCLogo()
	{
	}
	
	public boolean onKeyDown(int keyCode,KeyEvent event)
	{
		return false;
	}
	
	public boolean onKeyUp(int keyCode,KeyEvent event)
	{
		return false;
	}
	
	public boolean onTouchEvent(MotionEvent event)
    {
    	if (event.getAction() == MotionEvent.ACTION_DOWN)
    	{
    		int x = (int)event.getX();
    		int y = (int)event.getY();
        	// Locks the same monitor that Main holds for ReadTouch, so recording a touch and
        	// reading touches never overlap.
        	synchronized(this)
   			{
        		CCTouch.TouchDown_W(x,y);
   			}
    	}
    	else if (event.getAction() == MotionEvent.ACTION_MOVE)
    	{
    		int x = (int)event.getX();
    		int y = (int)event.getY();
        	synchronized(this)
   			{
        		CCTouch.TouchMove_W(x,y);
   			}
    	}
    	
    	else if (event.getAction() == MotionEvent.ACTION_UP)
    	{
    		int x = (int)event.getX();
    		int y = (int)event.getY();
        	synchronized(this)
   			{
        		CCTouch.TouchUp_W(x,y);
   			}
    	}
    	return false;
    }
	
	public void onUpdate(float deltatime)
	{
		Main();
	}
	
	public void Init()
	{
		m_isLoadDly = 0;		
		
		InitTime();
		
		CCGlobal.g_CurMode= CCGlobal.g_NexMode;
		ViewOpen();
	}
	
	private void Exit()
	{
		// Leaving requires at least two loading steps done, so saved data and media state are
		// loaded first.
		if (m_isLoadDly >= 2)
		{
			if (CountTime())
			{
				if (CCGlobal.g_ViewExec != 2)
				{
					ViewDark();
				}
				
				// g_IsViewDark is set by the fade-out completion listener, so the switch to the menu
				// waits until the screen is black.
				if (CCGlobal.g_IsViewDark == true)
				{
					CCGameRenderer.cMain.setMode(CCDEF.MODE_MENU);
			    	CCMedia.PlayGameMusic();
				}
			}
		}
	}
	
	private void ViewOpen()
	{
		Gbd.canvas.loadText(Text.LOGO_SCR, 0, 0);
		Gbd.canvas.startAction(CCActionType.FadeInFromBlack, 0, CCDEF.FadeDLY);
		
		CCGlobal.g_ViewExec = 1;
	}
	
	private void ViewDark()
	{
		Gbd.canvas.startAction(CCActionType.FadeOutToBlack, 0, CCDEF.FadeDLY);
		
		CCGlobal.g_ViewExec = 2;
	}
	
	private void Main()
	{
		synchronized(this)
		{
			CCTouch.ReadTouch();
		}
		CCPUB.RunTime();
		
		LoadACT();
		
		Exit();
	}
	
	private void LoadACT()
	{
		// Nothing loads until the logo fade-in has finished.
		if (CCGlobal.g_IsViewOpen == false) return;
		
		m_isLoadDly++;
		switch(m_isLoadDly)
		{
			case 1:
				CCHomeAds.loadHomeAds((Activity)Gbd.app);
				break;
			case 2:
				CCSave.LoadData();
				CCMedia.setMediaState();
				break;
			case 3:
				CCMedia.InitSound();
				break;
			case 4:
				CCMain.LoadAct();
				break;
		}
	}
	
	private void InitTime()
	{
		m_TimeBeg = System.currentTimeMillis();
	}
	
	private boolean CountTime()
	{
		m_TimeEnd = System.currentTimeMillis();
		
		// Strictly more than 3000 ms since Init: begun at 10000, a frame at 13000 gives false and
		// one at 13001 gives true.
		if (m_TimeEnd - m_TimeBeg > 3000)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
}
