package com.game.JewelsLegend.Scene;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.game.JewelsLegend.CCGameRenderer;
import com.game.JewelsLegend.CCObject;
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

/**
 * Game scene driven once per frame by onUpdate; the active sub-screen is chosen by
 * CCGlobal.g_CurState and mode changes wait for the fade to black in Exit.
 */
public class CCRun implements CCObject {
	
	private CCMaze cMaze;
	private CCInfo cInfo;
	private CCProgressBar cProgressBar;

	private static final String[][] WordASCRTBL = {
		{"scene_a1.tex","scene_a2.tex","scene_a3.tex","scene_a4.tex","scene_a5.tex"},
		{"scene_a3.tex","scene_a4.tex","scene_a5.tex","scene_a1.tex","scene_a2.tex"},
		{"scene_a6.tex","scene_a5.tex","scene_a2.tex","scene_a4.tex","scene_a7.tex"}
	};
	
	public CCRun(){
		cMaze = new CCMaze();
		cInfo = new CCInfo();
		cProgressBar = new CCProgressBar();
	}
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
	public boolean Init(){
		boolean flag = false;
		
		// The scene now owns the current mode, so Exit does nothing until someone sets a different
		// next mode.
		CCGlobal.g_CurMode = CCGlobal.g_NexMode;
		CCGlobal.g_isonPause = false;
		CCGlobal.g_isonResume = false;
		
		CCPUB.setGameState(1);
		
		// first stage of the first world opens the help screen first
		if((CCGlobal.g_SelWord == 1)&&(CCGlobal.g_GameStage == 0)){
			CCHelp.setEnterMode(4, 1);
			CCGameRenderer.cMain.setMode(7);
		}
		else{
			ViewOpen();
			flag = true;
		}
		return flag;
	}
	public void Initialize(){
		CCGlobal.g_CurScore = 0;
		CCGlobal.g_GameScore = 0;
		CCGlobal.g_BestScore = CCSave.getBestScores(CCGlobal.g_GameStage);
	}
	public void Resume(){
		CCGlobal.g_CurMode = CCGlobal.g_NexMode;
		CCGlobal.g_isonPause = false;
		CCGlobal.g_isonResume = false;
		CCTouch.InitTouch();
		
		ViewOpen();
	}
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
		
		// Background changes every 25 stages and cycles through five images, e.g. stage 130 gives
		// (130 / 25) % 5 = 0.
		ScrIdx = (CCGlobal.g_GameStage / 25) % 5;
		
		// Only worlds 1 to 3 load a background; any other value keeps the current canvas texture
		// and still fades in.
		switch(CCGlobal.g_SelWord){
		case 1:
			Gbd.canvas.loadText(WordASCRTBL[0][ScrIdx], 0, 0);
			break;
		case 2:
			Gbd.canvas.loadText(WordASCRTBL[1][ScrIdx], 0, 0);
			break;
		case 3:
			Gbd.canvas.loadText(WordASCRTBL[2][ScrIdx], 0, 0);
			break;
		default:
			break;
		}
		
		Gbd.canvas.startAction(CCActionType.FadeInFromBlack, 0, 0.3F);
		CCGlobal.g_ViewExec = 1;
	}
	private void ViewDark()
	{
		Gbd.canvas.startAction(CCActionType.FadeOutToBlack, 0, 0.3F);
		CCGlobal.g_ViewExec = 2;
	}
	private void Main() {
		synchronized (this) {
			CCTouch.ReadTouch();
		}
		
		CCPUB.RunTime();
		
		// State 1 falls through into state 2 on purpose: a fresh start also runs the board
		// re-initialisation and picks state 5 or 6.
		switch(CCGlobal.g_CurState){
		case 1:
			Initialize();
			CCTouch.InitTouch();
			cMaze.Init();
			cProgressBar.Init();
		// If the board has no more moves, state 6 is chosen, otherwise state 5.
		case 2:
			CCGameRenderer.cAdView.setAdClose();
			if(CCMaze.m_IsNoMoreMoved){
				CCPUB.setGameState(6);
			}else{
				CCPUB.setGameState(5);
			}
			
			CCNodeObj.InitNode();
			cMaze.InitAgain();
			break;
		case 5:
			CCGameRenderer.cAdView.setAdClose();
			CCProgressBar.setTimePause();
			break;
		case 6:
			CCGameRenderer.cAdView.setAdClose();
			break;
		case 9:
			CCGameRenderer.cAdView.setAdOpen();
			CCPUB.setPauseSCR();
			CCProgressBar.setTimePause();
			// Zeroing the timer delta keeps paused time from being counted once play resumes.
			CCTimer.setDeltaTime(0);
			break;
		case 10:
			CCGameRenderer.cAdView.setAdClose();
			CCPUB.setPauseSCR();
			CCResult.Main();
			break;
		case 11:
			CCGameRenderer.cAdView.setAdOpen();
			CCPUB.setPauseSCR();
			CCOver.Main();
			break;
		case 12:
			CCGameRenderer.cAdView.setAdClose();
			break;
		case 13:
			CCGameRenderer.cAdView.setAdClose();
			CCPUB.setPauseSCR();
			CCRate.RateFun();
			break;
		}
		
		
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
		
		// Exit runs last so this frame's state and button changes are applied before the fade-out
		// check.
		Test();
		Exit();
	}
	private void Test(){
		
	}
	private void SystemResponse(){
		
		// A pause request only opens the pause screen from state 6; both flags are cleared every
		// frame so one request is handled once.
		if(CCGlobal.g_isonPause){
			if(CCGlobal.g_CurState == 6) {
				CCPUB.setGameState(9);
			}
		}
		
		CCGlobal.g_isonPause = false;
		CCGlobal.g_isonResume = false;
	}
	private void KeyBackFun(){
		// Back is mapped onto the same button ids as the on-screen buttons, so BTNSel handles both
		// the same way.
		if(CCTouch.getKeyBack()){
			switch(CCGlobal.g_CurState){
			case 6:
				CCBTN.ExecBTN(100);
				break;
			case 9:
				CCBTN.ExecBTN(101);
				break;
			case 10:
				CCBTN.ExecBTN(6);
				break;
			case 11:
				CCBTN.ExecBTN(6);
				break;
			case 13:
				CCBTN.ExecBTN(202);
				break;
			}
		}
	}
	private void BTNMain(){
		switch(CCGlobal.g_CurState){
		case 5:
		case 6:
			CCBTN.BTNFun(100, 4, 5, 295, 19, 3, true);
			break;
		case 9:
			Gbd.canvas.writeSprite(6, 160, 100, 6); 
			CCBTN.BTNFun(101, 7, 242, 160, 190, 6, true);
			CCBTN.BTNFun(103, 8, 242, 160, 260, 6, true);
			CCBTN.BTNFun(6, 9, 242, 160, 330, 6, true);
			CCPUB.MusicBTN(240, 400, 6, true); 
			CCPUB.SoundBTN(160, 400, 6, true); 
			CCBTN.BTNFun(5, 251, 246, 80, 400, 6, true);
			break;
		}
	}
	private void BTNSel()
	{
		CCBTN.BTNRun();
		
		switch(CCBTN.m_ExecBTN){
		case 100:
			if(CCGlobal.g_CurState == 6) {
				CCPUB.setGameState(9);
			}
			break;
		case 101:
			if(CCGlobal.g_CurState == 10) {
				CCPUB.setGameState(6);
			}
			// State 6 is set whether or not the check above passes, so pressing 101 always leads
			// to state 6.
			CCPUB.setGameState(6);
			break;
		case 103:
			CCNodeObj.InitNode();
			CCPUB.setGameState(1);
			break;
		case 8:
			CCPUB.setMusicStatus();
			break;
		case 7:
			CCPUB.setSoundStatus();
			break;
		case 5:
			CCHelp.setEnterMode(4, 0);
			CCPUB.setGameMode(7);
			break;
		case 106:
			CCNodeObj.InitNode();
			CCGlobal.g_GameStage+=1;
			// Reaching the last playable stage, which is max level minus one, leaves for mode 6
			// instead of starting another stage.
			if(CCGlobal.g_GameStage==CCSave.getMaxLevel(CCGlobal.g_SelWord)-1){
				CCPUB.setGameMode(6);
			}
			else{
				CCPUB.setGameState(1);
			}
			break;
		case 6:
			CCPUB.setGameMode(6);
			break;
		case 201:
			CCPUB.Rate();
			CCSave.UpDataRateFlag(1);
			CCSave.UpdataData();
			CCPUB.setGameState(10);
			break;
		case 202:
			CCSave.UpDataRateFlag(2);
			CCSave.UpdataData();
			CCPUB.setGameState(10);
			break;
		case 203:
			CCSave.UpDataRateFlag(3);
			CCSave.UpdataData();
			CCPUB.setGameState(10);
			break;
		case 107:
			CCMaze.m_IsExecedHelp = true;
			break;
		}
		// The button id is reset every frame so a single press never fires twice.
		CCBTN.m_ExecBTN = -1;
	}
}
