package com.game.JewelsLegend.Scene;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.MoreGames.API.CCHomeAds;
import com.game.JewelsLegend.CCGameRenderer;
import com.game.JewelsLegend.CCObject;
import com.game.JewelsLegend.Data.CCGlobal;
import com.game.JewelsLegend.Event.CCNodeObj;
import com.game.JewelsLegend.Function.CCAd;
import com.game.JewelsLegend.Function.CCBTN;
import com.game.JewelsLegend.Function.CCMedia;
import com.game.JewelsLegend.Function.CCPUB;
import com.game.JewelsLegend.Function.CCTouch;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.action.CCActionType;

public class CCMenu implements CCObject
{
	private boolean TouchFlag;
	private int m_Menu_LV,m_BTNExec;
	private int m_Menu_X,m_BTN_X;
	private final int MENU_BEGX = -80;
	private final int MENU_ENDX = 160;
	private final int MENU_SPEED = 16;
	private final int BTN_BEGX = 400;
	private final int BTN_ENDX = 290;
	private final int BTN_SPEED = 8;
	
	public CCMenu()
	{
	}
	public boolean onKeyDown(int keyCode,KeyEvent event)
	{
		boolean Result = false;
		switch (keyCode)
		{
			case KeyEvent.KEYCODE_BACK:
				if (m_Menu_LV == 0)
				{
					// Back on the top level exits through the slide-out state, using 15, the same
					// code Scene3 maps to mode 8.
					m_BTNExec = 15;
				}
				else
				{
					m_BTNExec = 13;
				}
				// State 34 slides the menu out; the stored code is acted on once sliding is done.
				CCPUB.setGameState(34);
				Result = true;
				break;
		}
		
		return Result;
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
		Initialize();
		ViewOpen();
	}
	
	private void Initialize()
	{
		m_Menu_LV = 0;
		TouchFlag = false;
		
		CCGlobal.g_RunTime = 0;
		// Equal modes mean no scene change is pending; setGameMode changes g_NexMode, which Exit
		// detects.
		CCGlobal.g_CurMode= CCGlobal.g_NexMode;
		
		m_Menu_X = MENU_BEGX;
		m_BTN_X = BTN_BEGX;
		
		CCBTN.InitBTN();
		CCTouch.InitTouch();
		CCNodeObj.InitNode();
		
		CCPUB.setGameState(32);
	}
	
	private void Exit()
	{
		// A pending mode change fades out first and switches only when the fade-out has finished.
		if (CCGlobal.g_CurMode != CCGlobal.g_NexMode)
		{
			if (CCGlobal.g_ViewExec != 2)
			{
				ViewDark();
			}
			
			if (CCGlobal.g_IsViewDark == true)
			{
					CCGameRenderer.cMain.setMode(CCGlobal.g_NexMode);
			}
		}
	}
	
	private void ViewOpen()
	{
		Gbd.canvas.loadText("menu.tex", 0, 0);
		Gbd.canvas.startAction(CCActionType.FadeInFromBlack, 0, 0.3F);
		
		CCGlobal.g_ViewExec = 1;
	}
	
	private void ViewDark()
	{
		Gbd.canvas.startAction(CCActionType.FadeOutToBlack, 0, 0.3F);
		
		CCGlobal.g_ViewExec = 2;
	}
	
	private void Main()
	{
		CCGameRenderer.cAdView.setAdClose();
		
		synchronized(this)
		{
			CCTouch.ReadTouch();
		}
		
		switch (CCGlobal.g_CurState)
		{
			case 32:
				Scene1();
				break;
			
			case 33:
				Scene2();
				break;
		
			case 34:
				Scene3();
				break;		
		}
		
		CCPUB.RunTime();
		BTNMain();
		BTNSel();
		CCAd.Ad();
		CCMedia.MediaContrl();
		CCNodeObj.ExecNode();
		
		Exit();
	}
	
	private void Scene1()
	{
		// Buttons ease toward their end positions at speeds scaled by frame time; state 33 starts
		// once the menu reaches 160.
		m_BTN_X = (int)(m_BTN_X + CCPUB.getOffset((double)m_BTN_X,(double)BTN_ENDX,CCPUB.getDeltaTime_H(BTN_SPEED)));
		m_Menu_X = (int)(m_Menu_X + CCPUB.getOffset((double)m_Menu_X,(double)MENU_ENDX,CCPUB.getDeltaTime_H(MENU_SPEED)));
		
		// This relies on the offset landing exactly on MENU_ENDX, since the values are ints;
		// otherwise the menu never becomes touchable.
		if (m_Menu_X == MENU_ENDX)
		{
			CCPUB.setGameState(33);
		}
	}
	
	private void Scene2()
	{
	}
	
	private void Scene3()
	{
		m_BTN_X = (int)(m_BTN_X + CCPUB.getOffset((double)m_BTN_X,(double)BTN_BEGX,CCPUB.getDeltaTime_H(BTN_SPEED)));
		m_Menu_X = (int)(m_Menu_X + CCPUB.getOffset((double)m_Menu_X,(double)MENU_BEGX,CCPUB.getDeltaTime_H(MENU_SPEED)));
		
		// Same exact-match rule: the chosen action runs only after the menu is back at -80.
		if (m_Menu_X == MENU_BEGX)
		{
			switch (m_BTNExec)
			{
				case 2:
					CCGlobal.g_PlayMode = 2;
					CCPUB.setGameMode(9);
					break;
				
				case 3:
					CCGlobal.g_PlayMode = 1;
					CCPUB.setGameMode(9);
					break;
				
				case 4:
					CCGameRenderer.moreGames();
					// More Games does not leave the scene; it resets the menu so it slides in
					// again.
					Initialize();
					break;
				
				case 5:
					CCHelp.setEnterMode(3, 0);
					CCPUB.setGameMode(7);
					break;
					
				case 15:
					CCPUB.setGameMode(8);
					break;
			}
		}
	}
	
	private void BTNMain()
	{
		// Buttons accept touches only while the menu rests at its end position, so presses during
		// sliding are ignored.
		TouchFlag = false;
		if (m_Menu_X == MENU_ENDX)
		{
			TouchFlag = true;
		}
		
		//PLAY MODE 2
		CCBTN.BTNFun(2,243,242,m_Menu_X,320,3,TouchFlag);
		//PLAY MODE 1
		CCBTN.BTNFun(3,244,242,320-m_Menu_X,380,3,TouchFlag);
		//MORE GAMES
		CCBTN.BTNFun(4,245,242,m_Menu_X,440,3,TouchFlag);
		
		//>>>>>for ads offset
			int Menu_Y = 0;
			// When the ad is set off, music, sound, rate and help buttons move up 48 pixels, e.g.
			// from y 400 to 352.
			if(CCGameRenderer.cAdView.isAdSetoff())
			{
				Menu_Y = -48;
			}
		//<<<<<for ads offset
		
		//MUSIC
		CCPUB.MusicBTN(m_BTN_X,400+Menu_Y,3,TouchFlag);
		//SOUND
		CCPUB.SoundBTN(m_BTN_X,450+Menu_Y,3,TouchFlag);
		
		//RATE
		CCBTN.BTNFun(201,252,246,320-m_BTN_X,400+Menu_Y,3,TouchFlag);
		//HELP
		CCBTN.BTNFun(5,251,246,320-m_BTN_X,450+Menu_Y,3,TouchFlag);
	}
	
	private void BTNSel()
	{
		//set btn exec
		CCBTN.BTNRun();
		
		//BTN Main
		switch (CCBTN.m_ExecBTN)
		{
			// Scene-changing buttons only record their code and start the slide-out; Scene3 acts
			// on it later.
			case 2:			case 3:			case 4:
			case 5:			case 12:		case 13:
			case 106:		
				m_BTNExec = CCBTN.m_ExecBTN;
				CCPUB.setGameState(34);
				break;
				
			case 8:
				CCPUB.setMusicStatus();
				break;
				
			case 7:
				CCPUB.setSoundStatus();
				break;
			
			case 201:
				CCPUB.Rate();
				break;
		}
		// Any press hides the home ads; -1 means no button, and resetting it keeps one press from
		// being handled twice.
		if(CCBTN.m_ExecBTN != -1)
		{
			CCHomeAds.setHomeAdsVisible(false);
		}
		CCBTN.m_ExecBTN = -1;
	}
}
