/*
 * Runs the in-game scene as a per-frame state machine: onUpdate calls Main, which reads buffered
 * touch input, acts on CCGlobal.g_CurState, then updates the progress bar, board, info panel,
 * buttons, ads, media and message loop in a fixed order. Touch events are written into CCTouch
 * under a lock on this object, and Main reads them under the same lock. Pressed buttons, whether
 * touched or queued from the back key, are turned into state or mode changes in BTNSel. Init and
 * Resume copy g_NexMode into g_CurMode and start the fade-in. Once a new mode is requested, Exit
 * fades to black and switches mode only after g_IsViewDark is set.
 */
package com.game.JewelsLegend.Scene;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.game.JewelsLegend.CCGameRenderer;
import com.game.JewelsLegend.CCObject;
import com.game.JewelsLegend.Text;
import com.game.JewelsLegend.Data.CCDEF;
import com.game.JewelsLegend.Data.CCGlobal;
import com.game.JewelsLegend.Data.CCSave;
import com.game.JewelsLegend.Event.CCNodeObj;
import com.game.JewelsLegend.Function.CCAd;
import com.game.JewelsLegend.Function.CCBTN;
import com.game.JewelsLegend.Function.CCInfo;
import com.game.JewelsLegend.Function.CCMSG;
import com.game.JewelsLegend.Function.CCMedia;
import com.game.JewelsLegend.Function.CCOver;
import com.game.JewelsLegend.Function.CCPUB;
import com.game.JewelsLegend.Function.CCProgressBar;
import com.game.JewelsLegend.Function.CCRate;
import com.game.JewelsLegend.Function.CCResult;
import com.game.JewelsLegend.Function.CCThunderBall;
import com.game.JewelsLegend.Function.CCTouch;
import com.game.JewelsLegend.Game.CCMaze;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.action.CCActionType;
import com.rabbit.gbd.utils.CCTimer;

public class CCRun implements CCObject {
	
	private CCMaze cMaze;
	private CCInfo cInfo;
	private CCProgressBar cProgressBar;

	/**
	 * Background text per world (rows A, B, C) and per group of 25 stages (columns), chosen in
	 * ViewOpen; for example stage 130 gives 130/25 = 5, 5 % 5 = 0, so the first column is reused.
	 */
	private static final String[][] WordASCRTBL = {
		{Text.SCENE_A1_SCR,Text.SCENE_A2_SCR,Text.SCENE_A3_SCR,Text.SCENE_A4_SCR,Text.SCENE_A5_SCR},
		{Text.SCENE_A3_SCR,Text.SCENE_A4_SCR,Text.SCENE_A5_SCR,Text.SCENE_A1_SCR,Text.SCENE_A2_SCR},
		{Text.SCENE_A6_SCR,Text.SCENE_A5_SCR,Text.SCENE_A2_SCR,Text.SCENE_A4_SCR,Text.SCENE_A7_SCR}
	};
	
	public CCRun(){
		cMaze = new CCMaze();
		cInfo = new CCInfo();
		cProgressBar = new CCProgressBar();
	}
	/**
	 * Back only records the press through CCTouch.KeyBack and reports it consumed; KeyBackFun acts
	 * on it later from Main according to the state. Other keys return false so the system handles
	 * them.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			CCTouch.KeyBack(true);
			break;
		default:
			flag = false;
			break;
		}
		return flag;
	}
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return false;
	}
	/**
	 * Only down, move and up are forwarded, with coordinates truncated to int; the lock matches
	 * the one around ReadTouch in Main so a frame never reads a touch while it is being written.
	 * Always returns false.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			int mouseX = (int) event.getX();
			int mouseY = (int) event.getY();
			synchronized (this) {
				CCTouch.TouchDown_W(mouseX, mouseY);
			}
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			int mouseX = (int) event.getX();
			int mouseY = (int) event.getY();
			synchronized (this) {
				CCTouch.TouchMove_W(mouseX, mouseY);
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			int mouseX = (int) event.getX();
			int mouseY = (int) event.getY();
			synchronized (this) {
				CCTouch.TouchUp_W(mouseX, mouseY);
			}
		}
		return false;
	}
	public void onUpdate(float deltatime) {
		Main();
	}
	/**
	 * Returns false when the first stage of world A redirects to the help mode instead of opening
	 * the view, true after ViewOpen; either way the state is STATE_INIT, so the next Main runs the
	 * full board setup.
	 */
	public boolean Init(){
		boolean flag = false;
		
		CCGlobal.g_CurMode = CCGlobal.g_NexMode;
		CCGlobal.g_isonPause = false;
		CCGlobal.g_isonResume = false;
		
		CCPUB.setGameState(CCDEF.STATE_INIT);
		
		// first stage of the first world opens the help screen first
		if((CCGlobal.g_SelWord == CCDEF.SEL_WORDA)&&(CCGlobal.g_GameStage == 0)){
			CCHelp.setEnterMode(CCDEF.MODE_RUN, CCHelp.BTN_START);
			CCGameRenderer.cMain.setMode(CCDEF.MODE_HELP);
		}
		else{
			ViewOpen();
			flag = true;
		}
		return flag;
	}
	/**
	 * The best score is read for the current g_GameStage, so the stage must already be set when
	 * STATE_INIT is processed; BTN_CONTINUE increments it before setting STATE_INIT.
	 */
	public void Initialize(){
		CCGlobal.g_CurScore = 0;
		CCGlobal.g_GameScore = 0;
		CCGlobal.g_BestScore = CCSave.getBestScores(CCGlobal.g_GameStage);
	}
	/**
	 * Unlike Init this leaves the game state alone, so the board carries on where it was; touch
	 * input is reset so touches from before the pause are not read.
	 */
	public void Resume(){
		CCGlobal.g_CurMode = CCGlobal.g_NexMode;
		CCGlobal.g_isonPause = false;
		CCGlobal.g_isonResume = false;
		CCTouch.InitTouch();
		
		ViewOpen();
	}
	/**
	 * Called at the end of every frame; the first call after a mode request starts the fade-out,
	 * and g_ViewExec = 2 keeps later frames from restarting it until the fade reports dark.
	 */
	private void Exit(){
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
		int ScrIdx;
		
		// Stages 0 to 24 give 0, stage 60 gives 2, stage 125 wraps back to 0.
		ScrIdx = (CCGlobal.g_GameStage / 25) % 5;
		
		switch(CCGlobal.g_SelWord){
		case CCDEF.SEL_WORDA:
			Gbd.canvas.loadText(WordASCRTBL[0][ScrIdx], 0, 0);
			break;
		case CCDEF.SEL_WORDB:
			Gbd.canvas.loadText(WordASCRTBL[1][ScrIdx], 0, 0);
			break;
		case CCDEF.SEL_WORDC:
			Gbd.canvas.loadText(WordASCRTBL[2][ScrIdx], 0, 0);
			break;
		default:
			break;
		}
		
		Gbd.canvas.startAction(CCActionType.FadeInFromBlack, 0, CCDEF.FadeDLY);
		CCGlobal.g_ViewExec = 1;
	}
	private void ViewDark()
	{
		Gbd.canvas.startAction(CCActionType.FadeOutToBlack, 0, CCDEF.FadeDLY);
		CCGlobal.g_ViewExec = 2;
	}
	private void Main() {
		synchronized (this) {
			CCTouch.ReadTouch();
		}
		
		CCPUB.RunTime();
		
		// STATE_INIT falls through into STATE_INITAGAIN on purpose: a fresh start also runs the board
		// re-initialisation and picks STATE_LEVEL or STATE_RUNNING.
		switch(CCGlobal.g_CurState){
		case CCDEF.STATE_INIT:
			Initialize();
			CCTouch.InitTouch();
			cMaze.Init();
			cProgressBar.Init();
		// If the board has no more moves, STATE_RUNNING is chosen, otherwise STATE_LEVEL.
		case CCDEF.STATE_INITAGAIN:
			CCGameRenderer.cAdView.setAdClose();
			if(CCMaze.m_IsNoMoreMoved){
				CCPUB.setGameState(CCDEF.STATE_RUNNING);
			}else{
				CCPUB.setGameState(CCDEF.STATE_LEVEL);
			}
			
			CCNodeObj.InitNode();
			cMaze.InitAgain();
			break;
		case CCDEF.STATE_LEVEL:
			CCGameRenderer.cAdView.setAdClose();
			CCProgressBar.setTimePause();
			break;
		case CCDEF.STATE_RUNNING:
			CCGameRenderer.cAdView.setAdClose();
			break;
		case CCDEF.STATE_PAUSE:
			CCGameRenderer.cAdView.setAdOpen();
			CCPUB.setPauseSCR();
			CCProgressBar.setTimePause();
			// Zeroing the frame delta while paused keeps updates that are scaled by it from
			// advancing.
			CCTimer.setDeltaTime(0);
			break;
		case CCDEF.STATE_RESULT:
			CCGameRenderer.cAdView.setAdClose();
			CCPUB.setPauseSCR();
			CCResult.Main();
			break;
		case CCDEF.STATE_OVER:
			CCGameRenderer.cAdView.setAdOpen();
			CCPUB.setPauseSCR();
			CCOver.Main();
			break;
		case CCDEF.STATE_HELP:
			CCGameRenderer.cAdView.setAdClose();
			break;
		case CCDEF.STATE_RATE:
			CCGameRenderer.cAdView.setAdClose();
			CCPUB.setPauseSCR();
			CCRate.RateFun();
			break;
		}
		
		
		// These run in every state after the switch, so they see any state set earlier in the same
		// frame.
		cProgressBar.Main();
		CCThunderBall.Main();
		cMaze.MazeRun();
		cInfo.Main();
		
		BTNMain();
		BTNSel();
		
		CCAd.Ad();
		CCMedia.MediaContrl();
		
		CCPUB.SceneDashCtrl();
		CCPUB.showPauseSCR();
		CCNodeObj.ExecNode();
		CCMSG.MsgLoop();
		
		KeyBackFun();
		SystemResponse();
		
		Test();
		Exit();
	}
	private void Test(){
		
	}
	private void SystemResponse(){
		
		// A pause request only opens the pause screen from STATE_RUNNING; both flags are cleared every
		// frame so one request is handled once.
		if(CCGlobal.g_isonPause){
			if(CCGlobal.g_CurState == CCDEF.STATE_RUNNING) {
				CCPUB.setGameState(CCDEF.STATE_PAUSE);
			}
		}
		
		CCGlobal.g_isonPause = false;
		CCGlobal.g_isonResume = false;
	}
	/**
	 * Back maps to the button that state already offers: pause while running, resume while paused,
	 * menu on result or game over, later on the rating prompt; in other states it does nothing.
	 */
	private void KeyBackFun(){
		if(CCTouch.getKeyBack()){
			switch(CCGlobal.g_CurState){
			case CCDEF.STATE_RUNNING:
				CCBTN.ExecBTN(CCDEF.BTN_PAUSE);
				break;
			case CCDEF.STATE_PAUSE:
				CCBTN.ExecBTN(CCDEF.BTN_RESUME);
				break;
			case CCDEF.STATE_RESULT:
				CCBTN.ExecBTN(CCDEF.BTN_MENU);
				break;
			case CCDEF.STATE_OVER:
				CCBTN.ExecBTN(CCDEF.BTN_MENU);
				break;
			case CCDEF.STATE_RATE:
				CCBTN.ExecBTN(CCDEF.BTN_LATER);
				break;
			}
		}
	}
	/**
	 * Level and running states draw only the pause button; the pause state draws the panel,
	 * resume, restart and menu stacked at y 190, 260, 330, and help, sound and music in a row at y
	 * 400.
	 */
	private void BTNMain(){
		switch(CCGlobal.g_CurState){
		case CCDEF.STATE_LEVEL:
		case CCDEF.STATE_RUNNING:
			CCBTN.BTNFun(CCDEF.BTN_PAUSE, 4, 5, 295, 19, 3, true);
			break;
		case CCDEF.STATE_PAUSE:
			Gbd.canvas.writeSprite(6, 160, 100, 6); 
			CCBTN.BTNFun(CCDEF.BTN_RESUME, 7, CCDEF.ACT_MENUFLASH, 160, 190, CCDEF.SPD_BTN, true);
			CCBTN.BTNFun(CCDEF.BTN_RESTART, 8, CCDEF.ACT_MENUFLASH, 160, 260, CCDEF.SPD_BTN, true);
			CCBTN.BTNFun(CCDEF.BTN_MENU, 9, CCDEF.ACT_MENUFLASH, 160, 330, CCDEF.SPD_BTN, true);
			CCPUB.MusicBTN(240, 400, 6, true); 
			CCPUB.SoundBTN(160, 400, 6, true); 
			CCBTN.BTNFun(CCDEF.BTN_HELP, 251, CCDEF.ACT_BTNFLASH, 80, 400, CCDEF.SPD_BTN, true);
			break;
		}
	}
	private void BTNSel()
	{
		CCBTN.BTNRun();
		
		// One pressed button is handled per frame and m_ExecBTN is cleared afterwards, so each
		// press acts once.
		switch(CCBTN.m_ExecBTN){
		case CCDEF.BTN_PAUSE:
			// The pause button is drawn during STATE_LEVEL too, but it only acts while running.
			if(CCGlobal.g_CurState == CCDEF.STATE_RUNNING) {
				CCPUB.setGameState(CCDEF.STATE_PAUSE);
			}
			break;
		case CCDEF.BTN_RESUME:
			if(CCGlobal.g_CurState == CCDEF.STATE_RESULT) {
				CCPUB.setGameState(CCDEF.STATE_RUNNING);
			}
			// STATE_RUNNING is set whether or not the check above passes, so pressing BTN_RESUME
			// always leads to STATE_RUNNING.
			CCPUB.setGameState(CCDEF.STATE_RUNNING);
			break;
		// STATE_INIT makes the next Main rerun Initialize and the board setup, so scores start
		// from zero again.
		case CCDEF.BTN_RESTART:
			CCNodeObj.InitNode();
			CCPUB.setGameState(CCDEF.STATE_INIT);
			break;
		case CCDEF.BTN_MUSIC:
			CCPUB.setMusicStatus();
			break;
		case CCDEF.BTN_SOUND:
			CCPUB.setSoundStatus();
			break;
		case CCDEF.BTN_HELP:
			CCHelp.setEnterMode(CCDEF.MODE_RUN, CCHelp.BTN_BACK);
			CCPUB.setGameMode(CCDEF.MODE_HELP);
			break;
		// Example with getMaxLevel 100: finishing stage 98 gives 99, which equals 100 - 1, so it
		// goes to MODE_LEVEL; finishing stage 50 gives 51 and starts that stage.
		case CCDEF.BTN_CONTINUE:
			CCNodeObj.InitNode();
			CCGlobal.g_GameStage+=1;
			// Reaching the last playable stage, which is max level minus one, leaves for MODE_LEVEL
			// instead of starting another stage.
			if(CCGlobal.g_GameStage==CCSave.getMaxLevel(CCGlobal.g_SelWord)-1){
				CCPUB.setGameMode(CCDEF.MODE_LEVEL);
			}
			else{
				CCPUB.setGameState(CCDEF.STATE_INIT);
			}
			break;
		case CCDEF.BTN_MENU:
			CCPUB.setGameMode(CCDEF.MODE_LEVEL);
			break;
		// Each rating choice is stored and saved before returning to the result screen.
		case CCDEF.BTN_RATE:
			CCPUB.Rate();
			CCSave.UpDataRateFlag(CCSave.RATE_RATE);
			CCSave.UpdataData();
			CCPUB.setGameState(CCDEF.STATE_RESULT);
			break;
		case CCDEF.BTN_LATER:
			CCSave.UpDataRateFlag(CCSave.RATE_LATER);
			CCSave.UpdataData();
			CCPUB.setGameState(CCDEF.STATE_RESULT);
			break;
		case CCDEF.BTN_NOSHOW:
			CCSave.UpDataRateFlag(CCSave.RATE_NOSHOW);
			CCSave.UpdataData();
			CCPUB.setGameState(CCDEF.STATE_RESULT);
			break;
		// Only sets a flag read by CCMaze; the state is unchanged.
		case CCDEF.BTN_HELPCONTINUE:
			CCMaze.m_IsExecedHelp = true;
			break;
		}
		CCBTN.m_ExecBTN = CCDEF.NULL;
	}
}
