/*
 * Runs the main menu: the button columns slide in from the screen edges, wait for a press, then
 * slide out and act on the chosen button. A per-frame state machine drives this, with STATE_SCENE1
 * sliding in, STATE_SCENE2 idle and STATE_SCENE3 sliding out. BTNMain places the buttons at the
 * current slide positions, and BTNSel turns a press into a stored code plus a move to the
 * slide-out state. Exit leaves the menu by fading to black once g_NexMode differs from g_CurMode.
 */
package com.game.JewelsLegend.Scene;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.MoreGames.API.CCHomeAds;
import com.game.JewelsLegend.CCGameRenderer;
import com.game.JewelsLegend.CCObject;
import com.game.JewelsLegend.Text;
import com.game.JewelsLegend.Data.CCDEF;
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
	/**
	 * m_BTNExec holds the pressed button's code from the press until the slide-out finishes and
	 * Scene3 acts on it.
	 */
	private int m_Menu_LV,m_BTNExec;
	/**
	 * Current x positions of the mode button column and of the small button column.
	 */
	private int m_Menu_X,m_BTN_X;
	/**
	 * Mode buttons travel between x -80 and 160, and the small buttons between 400 and 290;
	 * sliding out uses the same pairs reversed.
	 */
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
					// Back on the top level exits through the slide-out state, using BTN_EXIT, the
					// code Scene3 maps to MODE_EXIT.
					m_BTNExec = CCDEF.BTN_EXIT;
				}
				else
				{
					m_BTNExec = CCDEF.BTN_BACK;
				}
				// STATE_SCENE3 slides the menu out; the stored code is acted on once sliding is done.
				CCPUB.setGameState(CCDEF.STATE_SCENE3);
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
		// Making the current mode equal the next one keeps Exit from fading out until a new mode
		// is requested.
		CCGlobal.g_CurMode= CCGlobal.g_NexMode;
		
		m_Menu_X = MENU_BEGX;
		m_BTN_X = BTN_BEGX;
		
		CCBTN.InitBTN();
		CCTouch.InitTouch();
		CCNodeObj.InitNode();
		
		CCPUB.setGameState(CCDEF.STATE_SCENE1);
	}
	
	private void Exit()
	{
		if (CCGlobal.g_CurMode != CCGlobal.g_NexMode)
		{
			if (CCGlobal.g_ViewExec != 2)
			{
				ViewDark();
			}
			
			// Switches only after the fade-out has finished, so the new scene starts from a black
			// screen.
			if (CCGlobal.g_IsViewDark == true)
			{
					CCGameRenderer.cMain.setMode(CCGlobal.g_NexMode);
			}
		}
	}
	
	private void ViewOpen()
	{
		Gbd.canvas.loadText(Text.MENU_SCR, 0, 0);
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
		CCGameRenderer.cAdView.setAdClose();
		
		synchronized(this)
		{
			CCTouch.ReadTouch();
		}
		
		switch (CCGlobal.g_CurState)
		{
			case CCDEF.STATE_SCENE1:
				Scene1();
				break;
			
			case CCDEF.STATE_SCENE2:
				Scene2();
				break;
		
			case CCDEF.STATE_SCENE3:
				Scene3();
				break;		
		}
		
		// Buttons are laid out and read after the state step, so they use this frame's positions;
		// Exit runs last, after Scene3 may have requested a new mode.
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
		// Buttons ease toward their end positions at speeds scaled by frame time; STATE_SCENE2 starts
		// once the menu reaches 160.
		m_BTN_X = (int)(m_BTN_X + CCPUB.getOffset(m_BTN_X,BTN_ENDX,CCPUB.getDeltaTime_H(BTN_SPEED)));
		m_Menu_X = (int)(m_Menu_X + CCPUB.getOffset(m_Menu_X,MENU_ENDX,CCPUB.getDeltaTime_H(MENU_SPEED)));
		
		if (m_Menu_X == MENU_ENDX)
		{
			CCPUB.setGameState(CCDEF.STATE_SCENE2);
		}
	}
	
	private void Scene2()
	{
	}
	
	private void Scene3()
	{
		// Reverses Scene1, easing both columns back to their start positions before the stored
		// button is acted on.
		m_BTN_X = (int)(m_BTN_X + CCPUB.getOffset(m_BTN_X,BTN_BEGX,CCPUB.getDeltaTime_H(BTN_SPEED)));
		m_Menu_X = (int)(m_Menu_X + CCPUB.getOffset(m_Menu_X,MENU_BEGX,CCPUB.getDeltaTime_H(MENU_SPEED)));
		
		if (m_Menu_X == MENU_BEGX)
		{
			switch (m_BTNExec)
			{
				case CCDEF.BTN_SWAP:
					CCGlobal.g_PlayMode = CCDEF.MODE_SWAP;
					CCPUB.setGameMode(CCDEF.MODE_SELWORD);
					break;
				
				case CCDEF.BTN_LINK:
					CCGlobal.g_PlayMode = CCDEF.MODE_LINK;
					CCPUB.setGameMode(CCDEF.MODE_SELWORD);
					break;
				
				case CCDEF.BTN_MORE:
					CCGameRenderer.moreGames();
					// After more games opens, Initialize resets the positions and sets
					// STATE_SCENE1, so the menu slides back in without a fade.
					Initialize();
					break;
				
				case CCDEF.BTN_HELP:
					CCHelp.setEnterMode(CCDEF.MODE_MENU, CCHelp.BTN_BACK);
					CCPUB.setGameMode(CCDEF.MODE_HELP);
					break;
					
				case CCDEF.BTN_EXIT:
					CCPUB.setGameMode(CCDEF.MODE_EXIT);
					break;
			}
		}
	}
	
	/**
	 * Lays out every button each frame from the two x positions. The link, rate and help buttons
	 * use 320 minus the position, so they enter from the other side: m_Menu_X at -80 puts the link
	 * button at 400 and at 160 puts it at 160, while m_BTN_X at 400 puts rate and help at -80 and
	 * at 290 puts them at 30.
	 */
	private void BTNMain()
	{
		TouchFlag = false;
		// Touch is enabled only once the mode buttons have fully arrived at 160, so presses during
		// either slide are ignored.
		if (m_Menu_X == MENU_ENDX)
		{
			TouchFlag = true;
		}
		
		//PLAY MODE 2
		CCBTN.BTNFun(CCDEF.BTN_SWAP,243,CCDEF.ACT_MENUFLASH,m_Menu_X,320,CCDEF.SPD_MENU,TouchFlag);
		//PLAY MODE 1
		CCBTN.BTNFun(CCDEF.BTN_LINK,244,CCDEF.ACT_MENUFLASH,320-m_Menu_X,380,CCDEF.SPD_MENU,TouchFlag);
		//MORE GAMES
		CCBTN.BTNFun(CCDEF.BTN_MORE,245,CCDEF.ACT_MENUFLASH,m_Menu_X,440,CCDEF.SPD_MENU,TouchFlag);
		
		//>>>>>for ads offset
			int Menu_Y = 0;
			// When the ad is offset, the music, sound, rate and help rows move up by AD_H.
			if(CCGameRenderer.cAdView.isAdSetoff())
			{
				Menu_Y = -CCDEF.AD_H;
			}
		//<<<<<for ads offset
		
		//MUSIC
		CCPUB.MusicBTN(m_BTN_X,400+Menu_Y,CCDEF.SPD_MENU,TouchFlag);
		//SOUND
		CCPUB.SoundBTN(m_BTN_X,450+Menu_Y,CCDEF.SPD_MENU,TouchFlag);
		
		//RATE
		CCBTN.BTNFun(CCDEF.BTN_RATE,252,CCDEF.ACT_BTNFLASH,320-m_BTN_X,400+Menu_Y,CCDEF.SPD_MENU,TouchFlag);
		//HELP
		CCBTN.BTNFun(CCDEF.BTN_HELP,251,CCDEF.ACT_BTNFLASH,320-m_BTN_X,450+Menu_Y,CCDEF.SPD_MENU,TouchFlag);
	}
	
	private void BTNSel()
	{
		//set btn exec
		CCBTN.BTNRun();
		
		//BTN Main
		switch (CCBTN.m_ExecBTN)
		{
			case CCDEF.BTN_SWAP:	case CCDEF.BTN_LINK:	case CCDEF.BTN_MORE:
			case CCDEF.BTN_HELP:	case CCDEF.BTN_NEWGAME:	case CCDEF.BTN_BACK:
			case CCDEF.BTN_CONTINUE:		
				// Navigation buttons only record their code and start the slide-out, while music,
				// sound and rate act at once and leave the menu in place.
				m_BTNExec = CCBTN.m_ExecBTN;
				CCPUB.setGameState(CCDEF.STATE_SCENE3);
				break;
				
			case CCDEF.BTN_MUSIC:
				CCPUB.setMusicStatus();
				break;
				
			case CCDEF.BTN_SOUND:
				CCPUB.setSoundStatus();
				break;
			
			case CCDEF.BTN_RATE:
				CCPUB.Rate();
				break;
		}
		// Any press hides the home ads; NULL means no button, and resetting it keeps one press from
		// being handled twice.
		if(CCBTN.m_ExecBTN != CCDEF.NULL)
		{
			CCHomeAds.setHomeAdsVisible(false);
		}
		CCBTN.m_ExecBTN = CCDEF.NULL;
	}
}
