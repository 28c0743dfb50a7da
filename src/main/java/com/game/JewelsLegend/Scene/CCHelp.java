/*
 * Runs a help screen with two pages drawn side by side as text layers 0 and 1, 320 px apart. When
 * the screen is entered from the menu, the pages can be dragged horizontally and snap to a page
 * edge. A back or start button slides up from Y 540 to 468 and responds only while at rest.
 * Pressing it moves to the slide-out state, after which HelpExit picks the next game mode. Exit
 * fades to black and switches modes once g_NexMode differs from g_CurMode. setEnterMode must run
 * before Init. The static ChainedJewels and FrozenJewels methods draw stage-specific overlays for
 * other scenes.
 */
package com.game.JewelsLegend.Scene;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.game.JewelsLegend.CCGameRenderer;
import com.game.JewelsLegend.CCObject;
import com.game.JewelsLegend.Text;
import com.game.JewelsLegend.Data.CCDEF;
import com.game.JewelsLegend.Data.CCGlobal;
import com.game.JewelsLegend.Function.CCAd;
import com.game.JewelsLegend.Function.CCBTN;
import com.game.JewelsLegend.Function.CCMedia;
import com.game.JewelsLegend.Function.CCPUB;
import com.game.JewelsLegend.Function.CCTouch;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.action.CCActionType;

/**
 * Help scene that steps through states STATE_SCENE1 (back button slides in), STATE_SCENE2
 * (idle) and STATE_SCENE3 (slides out, then leaves).
 */
public class CCHelp implements CCObject {
	public static final int BTN_BACK 		= 0;
	public static final int BTN_START 		= 1;
	
	/**
	 * Decides the start page, whether dragging and arrows are active, and which mode HelpExit
	 * picks.
	 */
	public static int m_EnterMode;
	/**
	 * Chooses which button BTNMain draws and registers.
	 */
	public static int m_ExitBTN 			= 0;
	
	/**
	 * Row 0 is drawn on the second page and row 1 on the first page. ShowInfo cycles through the
	 * three frames in each row.
	 */
	private static final int[][] ArrowACTTBL = new int[][]{
      {525,526,527},
      {528,529,530},
	};
	
	private static final int HELP_X = 160;
	private static final int HELP_Y = 220;
	/**
	 * This is the X of page 0, kept within -320..0. Page 1 is drawn at this value plus 320.
	 */
	private int m_ScrPull_X;
	
	private int m_CurState;
	private boolean m_TouchFlag;
	private int m_Back_Y;
	
	private final int BACK_BEGY = 540;
	private final int BACK_ENDY = 468;
	private final int BACK_SPEED = 8;
	private final int SCR_SPEED = 16;
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean res = false;
		switch(keyCode){
		case KeyEvent.KEYCODE_BACK:
			// Back fires the button only once it rests at BACK_ENDY, but the key is consumed
			// either way.
			if(m_TouchFlag) CCBTN.ExecBTN(CCDEF.BTN_BACK);
			res = true;
			break;		
		};
		return res;
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return false;
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int iX = 0;
		int iY = 0;
		
		if(event.getAction() == MotionEvent.ACTION_DOWN){
			iX = (int)event.getX();  
			iY = (int)event.getY();  
			// Touch writes take the same lock that Main holds while calling ReadTouch.
			synchronized(this){			            
				CCTouch.TouchDown_W(iX,iY);			
			};					
		}
		else if(event.getAction()==MotionEvent.ACTION_MOVE){
			iX = (int)event.getX();  
			iY = (int)event.getY();  
			synchronized(this){			            
				CCTouch.TouchMove_W(iX,iY);				
			};			
		}		
		else if(event.getAction()==MotionEvent.ACTION_UP){
			iX = (int)event.getX();  
			iY = (int)event.getY();	
			synchronized(this){			            
				CCTouch.TouchUp_W(iX,iY);	              	
			};				
		}
		// Returns false for every action.
		return false;
	}
	@Override
	public void onUpdate(float deltatime) {
		Main();		
	}
	
	public void Init(){
		// Entry from the menu starts on the first page at 0; otherwise Swap also starts at 0 and
		// every other case opens on the second page at -320.
		if(m_EnterMode == CCDEF.MODE_MENU) m_ScrPull_X = 0;
		else{
			if(CCGlobal.g_PlayMode == CCDEF.MODE_SWAP) m_ScrPull_X = 0;
			else m_ScrPull_X = -320;
		}		
		//---------------------------------
		CCGlobal.g_RunTime = 0;
		m_Back_Y = BACK_BEGY;
		m_CurState = CCDEF.STATE_SCENE1;
		// Equal current and next modes keep Exit idle until something sets a different next mode.
		CCGlobal.g_CurMode = CCGlobal.g_NexMode;
		//--------------------------------
		CCTouch.InitTouch();
		CCPUB.InitTouchMove();
		// m_ScrPull_X must already be set, because ViewOpen positions both page layers from it.
		ViewOpen();
	}
	
	private void Exit(){
		// The g_ViewExec check starts the fade-out only once, and the mode switch waits until
		// g_IsViewDark reports the screen dark.
		if(CCGlobal.g_CurMode != CCGlobal.g_NexMode){
			if(CCGlobal.g_ViewExec != 2){
				ViewDark();	
			}						
			if(CCGlobal.g_IsViewDark){
				CCGameRenderer.cMain.setMode(CCGlobal.g_NexMode);
			}
		}
	}
	
	private void ViewOpen(){
		Gbd.canvas.loadText(Text.HELP_A_SCR,0,0);
		Gbd.canvas.loadText(Text.HELP_B_SCR,1,0);		
		Gbd.canvas.setTextXVal(0, m_ScrPull_X);
		Gbd.canvas.setTextXVal(1, m_ScrPull_X+320);
		Gbd.canvas.startAction(CCActionType.FadeInFromBlack, 0, CCDEF.FadeDLY);
		CCGlobal.g_ViewExec = 1;
	}
	
	private void ViewDark(){
		Gbd.canvas.startAction(CCActionType.FadeOutToBlack, 0, CCDEF.FadeDLY);
		CCGlobal.g_ViewExec = 2;		
	}
	
	/**
	 * Touch is read and run time advanced before the state step and drawing, and Exit runs last so
	 * a mode change requested this frame starts fading at once.
	 */
	private void Main() {
		CCGameRenderer.cAdView.setAdClose();
		synchronized(this){			            
			CCTouch.ReadTouch();	              	
		};
		CCPUB.RunTime();
		switch(m_CurState){
		case CCDEF.STATE_SCENE1:
			Scene1();
			break;
		case CCDEF.STATE_SCENE2:
			Scene2();
			break;
		case CCDEF.STATE_SCENE3:
			Scene3();
			break;
		};
		ShowInfo();
		chkScrPull();
		BTNMain();		
		BTNSel();
		//------------------
		CCAd.Ad();
		CCMedia.MediaContrl();
		Exit();	
	}
	
	private void Scene1(){
		// Moves the button toward 468, and the state advances only when it lands exactly there.
		m_Back_Y += CCPUB.getOffset(m_Back_Y,BACK_ENDY,CCPUB.getDeltaTime_H(BACK_SPEED));
		if(m_Back_Y==BACK_ENDY){
			this.m_CurState = CCDEF.STATE_SCENE2;
		}
	}
	
	private void Scene2(){
		
	}
	
	private void Scene3(){
		// Mirrors Scene1 back down to 540. HelpExit then runs on every frame the button stays
		// there.
		m_Back_Y += CCPUB.getOffset(m_Back_Y,BACK_BEGY,CCPUB.getDeltaTime_H(BACK_SPEED));
		if(m_Back_Y==BACK_BEGY){
			HelpExit();
		}
	}
	private void BTNMain(){
		// Input is ignored while the button is still sliding.
		m_TouchFlag = false;
		if(m_Back_Y == BACK_ENDY) m_TouchFlag = true;
		// Both choices use the same position and motion; only the id and sprite (288 or 524)
		// differ.
		if(m_ExitBTN == BTN_BACK){
			CCBTN.BTNFun(CCDEF.BTN_BACK, 288, 289, 80, m_Back_Y, 3, m_TouchFlag);
		}		
		else{
			CCBTN.BTNFun(CCDEF.BTN_START, 524, 289, 80, m_Back_Y, 3, m_TouchFlag);
		}
	}
	
	private void BTNSel(){
		CCBTN.BTNRun();
		switch(CCBTN.m_ExecBTN){
		case CCDEF.BTN_BACK:
		case CCDEF.BTN_START:			
			m_CurState = CCDEF.STATE_SCENE3;
			break;
		};
		// Clearing the id each frame makes a press act once.
		CCBTN.m_ExecBTN = CCDEF.NULL;
	}
	
	private void HelpExit(){
		// Only entries from the menu and from a game pick a next game mode; any other entry
		// stays in STATE_SCENE3.
		switch(m_EnterMode){
		case CCDEF.MODE_MENU:
			CCPUB.setGameMode(CCDEF.MODE_MENU);
			break;
		case CCDEF.MODE_RUN:
			CCPUB.setGameMode(CCDEF.MODE_RUN_RES);
			break;
		};
	}
	/**
	 * @param EnterMode the mode entered from: MODE_MENU or MODE_RUN
	 * @param ExitBTN   0~BTN_BACK 1~BTN_START
	 */
	public static void setEnterMode(int EnterMode,int ExitBTN){
		// Static, so it survives until the next Init reads it.
		m_EnterMode = EnterMode;
		m_ExitBTN = ExitBTN;
	}
	
	/**
	 * Only menu entry allows dragging. When released off a page edge with no momentum, an offset
	 * past -160 (for example -200) gets MoveInc +16, and anything else (for example -100) gets
	 * -16. Any smaller leftover MoveInc is raised to 16 in size. The offset is then clamped to
	 * 0..-320, and both layers are moved.
	 */
	private void chkScrPull(){
		if(m_EnterMode == CCDEF.MODE_MENU){
			CCPUB.CHKTouchMove_X();
			m_ScrPull_X -= CCPUB.getMoveArea();
			// The modulo is 0 only at 0 or -320, the two resting pages.
			if(!CCPUB.IsTouch() && (m_ScrPull_X % 320) != 0){
				if(CCPUB.MoveInc == 0){
					if(m_ScrPull_X < -160){
						CCPUB.MoveInc = SCR_SPEED;
					}
					else{
						CCPUB.MoveInc = -SCR_SPEED;
					}					
				}				
				if(CCPUB.MoveInc > 0 && CCPUB.MoveInc < SCR_SPEED)CCPUB.MoveInc = SCR_SPEED;
				if(CCPUB.MoveInc < 0 && CCPUB.MoveInc > -SCR_SPEED)CCPUB.MoveInc = -SCR_SPEED;
			}
			if(m_ScrPull_X > 0) m_ScrPull_X = 0;
			if(m_ScrPull_X < -320) m_ScrPull_X = -320;
			Gbd.canvas.setTextXVal(0, m_ScrPull_X);
			Gbd.canvas.setTextXVal(1, m_ScrPull_X+320);			
		}
	}
	
	private void ShowInfo(){
		if(m_EnterMode == CCDEF.MODE_MENU){
			// Each arrow frame lasts 8 ticks. For example, RunTime 20 gives 20/8=2 and 2%3=2.
			int FRM = (CCGlobal.g_RunTime / 8) % 3;
			// The left arrow shows only on the second page and the right arrow only on the first;
			// sprite 531 always shows.
			if(m_ScrPull_X == -320){
				Gbd.canvas.writeSprite(ArrowACTTBL[0][FRM], HELP_X-130, HELP_Y-143, 3);	
			}
			Gbd.canvas.writeSprite(531, HELP_X, HELP_Y-143, 3);			
			if(m_ScrPull_X == 0){
				Gbd.canvas.writeSprite(ArrowACTTBL[1][FRM], HELP_X+130, HELP_Y-143, 3);
			}
		}
	}
	
	/**
	 * Shows the overlay and its button only for Swap, world A, stage 22; returns whether
	 * they were drawn.
	 */
	public static boolean ChainedJewels(){
		boolean IsOk = true;
		if(CCGlobal.g_PlayMode != CCDEF.MODE_SWAP) IsOk = false;
		else if(CCGlobal.g_SelWord != CCDEF.SEL_WORDA) IsOk = false;
		else if(CCGlobal.g_GameStage != 22) IsOk = false;
		else{
			// Draws at the 320 by 440 area's centre, 160 by 220.
			Gbd.canvas.writeSprite(523, 320/2, 440/2, 6);
			CCBTN.BTNFun(CCDEF.BTN_HELPCONTINUE, 385, CCDEF.ACT_DIALOGFLASH, 160, 340, CCDEF.SPD_BTN, true);
		}
		return IsOk;
	}
	
	/**
	 * Works like ChainedJewels but for stage 15 with sprite 522. It returns false and draws
	 * nothing outside Swap, world A, stage 15.
	 */
	public static boolean FrozenJewels(){
		boolean IsOk = true;
		if(CCGlobal.g_PlayMode != CCDEF.MODE_SWAP) IsOk = false;
		else if(CCGlobal.g_SelWord != CCDEF.SEL_WORDA) IsOk = false;
		else if(CCGlobal.g_GameStage != 15) IsOk = false;
		else{
			Gbd.canvas.writeSprite(522, 320/2, 440/2, 6);
			CCBTN.BTNFun(CCDEF.BTN_HELPCONTINUE, 385, CCDEF.ACT_DIALOGFLASH, 160, 340, CCDEF.SPD_BTN, true);
		}
		return IsOk;
	}
}
