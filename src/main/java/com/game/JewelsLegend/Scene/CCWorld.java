/*
 * Shows the world selection screen. Init reads saved rating totals and played stages to decide
 * which worlds are locked and whether a third world button appears. Each frame, Main slides the
 * world buttons and the back button between their start and end positions, draws them with their
 * info, and handles presses. A press stores the target mode in m_ExitMode, selects the world in
 * g_SelWord and starts the slide-out. When the slide-out ends, setGameMode and Exit's fade carry
 * out the switch.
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
import com.game.JewelsLegend.Function.CCMedia;
import com.game.JewelsLegend.Function.CCPUB;
import com.game.JewelsLegend.Function.CCTouch;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.action.CCActionType;

/**
 * World select screen: the menu slides in (STATE_SCENE1), waits for input (STATE_SCENE2),
 * then slides out (STATE_SCENE3) before the mode change.
 */
public class CCWorld implements CCObject{
	
	/**
	 * The menu slides from off screen at x = -350 to x = 160; world B is drawn at 320 - m_Menu_X,
	 * so it moves the other way, from 670 to 160.
	 */
	private final int MENU_BEGX = -350;
	private final int MENU_ENDX = 160;
	private final int MENU_SPEED = 16;
	
	/**
	 * The back button rises from y = 520 to y = 465 and returns there on exit.
	 */
	private final int BACK_BEGY = 520;
	private final int BACK_ENDY = 465;
	private final int BACK_SPEED = 8;

	private int m_Menu_X;
	private int m_Back_Y;
	/**
	 * BTNMain sets this first for the world buttons and then for the back button, so between
	 * frames it holds the back button's value, which onKeyDown checks.
	 */
	private boolean m_TouchFlag;
	/**
	 * Mode passed to setGameMode once the slide-out finishes: MODE_LEVEL after a world press,
	 * MODE_MENU after back.
	 */
	private int m_ExitMode;
	
	/**
	 * Computed once in Init for drawing; BTNSel calls chkWordLock again when a button is pressed.
	 */
	private boolean WorldALockFlag;
	private boolean WorldBLockFlag;
	private boolean WorldCLockFlag;
	private int WorldARateNum;
	private int WorldBRateNum;
	private int WorldCRateNum;
	
	private boolean WorldCShow;
	
	private final int[] WordNumTBL = {259, 260, 261, 262, 263, 264, 265, 266, 267, 268};
	/**
	 * Icons are indexed 0 to 2 by world; this table is used when g_PlayMode is MODE_SWAP, the link
	 * table otherwise.
	 */
	private final int[] WordIconSwapTBL = {272, 273, 274};
	private final int[] WordIconLinkTBL = {279, 280, 280};
	private final int[] WordTitalTBL = {257, 258, 552};
	private final int[] WordBIconTBL = {548, 549, 550};

	
	public CCWorld(){
		
	}
	/**
	 * The back key works only once the back button has finished sliding in, and is reported as
	 * consumed even when ignored.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			if(m_TouchFlag){
				CCBTN.ExecBTN(CCDEF.BTN_BACK);
			}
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
	
	/**
	 * World A is selected by default, and the slide positions are reset so every visit starts with
	 * the slide-in.
	 */
	public void Init(){
		
		m_TouchFlag = false;
		m_Menu_X = MENU_BEGX;
		m_Back_Y = BACK_BEGY;
		
		CCGlobal.g_RunTime = 0;
		CCGlobal.g_CurMode = CCGlobal.g_NexMode;
		CCGlobal.g_SelWord = CCDEF.SEL_WORDA;
		
		// rating numbers are read first, the lock checks depend on them
		WorldARateNum = CCSave.getWorldRatingNum(CCDEF.SEL_WORDA);
		WorldBRateNum = CCSave.getWorldRatingNum(CCDEF.SEL_WORDB);
		WorldCRateNum = CCSave.getWorldRatingNum(CCDEF.SEL_WORDC);
		
		WorldALockFlag = chkWordLock(CCDEF.SEL_WORDA);
		WorldBLockFlag = chkWordLock(CCDEF.SEL_WORDB);
		WorldCLockFlag = chkWordLock(CCDEF.SEL_WORDC);
		
		WorldCShow = chkWordCIsShow();
		
		CCTouch.InitTouch();
		CCNodeObj.InitNode();
		CCPUB.setGameState(CCDEF.STATE_SCENE1);
		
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
		Gbd.canvas.loadText(Text.LEVELA_SCR, 0, 0);
		Gbd.canvas.startAction(CCActionType.FadeInFromBlack, 0, CCDEF.FadeDLY);
		CCGlobal.g_ViewExec = 1;
	}
	private void ViewDark()
	{
		Gbd.canvas.startAction(CCActionType.FadeOutToBlack, 0, CCDEF.FadeDLY);
		CCGlobal.g_ViewExec = 2;
	}
	private void Main(){
		CCGameRenderer.cAdView.setAdClose();
		
		synchronized (this) {
			CCTouch.ReadTouch();
		}
		
		CCPUB.RunTime();
		
		switch(CCGlobal.g_CurState){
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
		
		MenuTital();
		BTNMain();
		BTNSel();
		
		CCAd.Ad();
		CCMedia.MediaContrl();
		CCNodeObj.ExecNode();
		
		Exit();
	}
	private void MenuTital(){
		Gbd.canvas.writeSprite(253, 160, 42, 3);
	}
	private void Scene1(){
		
		// The state advances only when the menu reaches MENU_ENDX; the back button keeps moving
		// and becomes touchable when it reaches BACK_ENDY.
		m_Back_Y += CCPUB.getOffset(m_Back_Y, BACK_ENDY, CCPUB.getDeltaTime_H(BACK_SPEED));
		m_Menu_X += CCPUB.getOffset(m_Menu_X, MENU_ENDX, CCPUB.getDeltaTime_H(MENU_SPEED));
		
		if(m_Menu_X == MENU_ENDX){
			CCPUB.setGameState(CCDEF.STATE_SCENE2);
		}
	}
	private void Scene2(){
		
	}
	private void Scene3(){
		//back move
		m_Back_Y += CCPUB.getOffset(m_Back_Y, BACK_BEGY, CCPUB.getDeltaTime_H(BACK_SPEED));
		m_Menu_X += CCPUB.getOffset(m_Menu_X, MENU_BEGX, CCPUB.getDeltaTime_H(MENU_SPEED));
		
		if(m_Menu_X == MENU_BEGX){
			// m_ExitMode was set by the button that started the slide-out: MODE_LEVEL for a world,
			// MODE_MENU for back.
			CCPUB.setGameMode(m_ExitMode);
		}
	}
	/**
	 * Buttons stay drawn during the slides but accept touches only at their end position. With
	 * WorldCShow false the layout has two rows at y 175 and 335; otherwise three rows at y 135,
	 * 250 and 365, with B mirrored on the other side.
	 */
	private void BTNMain(){
		m_TouchFlag = false;
		if(m_Menu_X == MENU_ENDX){
			m_TouchFlag = true;
		}
		if(WorldCShow == false){
			CCBTN.BTNFun(CCDEF.BTN_WORDA, 271, 270, m_Menu_X, 175, 3, m_TouchFlag);
			ShowWordInfo(CCDEF.SEL_WORDA, m_Menu_X, 175, 3); //world swap pic,word,rate num, //icon
			CCBTN.BTNFun(CCDEF.BTN_WORDB, 271, 270, 320 - m_Menu_X, 335, 3, m_TouchFlag);
			ShowWordInfo(CCDEF.SEL_WORDB, 320 - m_Menu_X, 335, 3);
		}else{
			CCBTN.BTNFun(CCDEF.BTN_WORDA, 554, 555, m_Menu_X, 135, 3, m_TouchFlag);
			ShowWordBInfo(CCDEF.SEL_WORDA, m_Menu_X, 135, 3);
			CCBTN.BTNFun(CCDEF.BTN_WORDB, 554, 555, 320 - m_Menu_X, 250, 3, m_TouchFlag);
			ShowWordBInfo(CCDEF.SEL_WORDB, 320 - m_Menu_X, 250, 3);
			CCBTN.BTNFun(CCDEF.BTN_WORDC, 554, 555, m_Menu_X, 365, 3, m_TouchFlag);
			ShowWordBInfo(CCDEF.SEL_WORDC, m_Menu_X, 365, 3);
		}
		
		//back button
		m_TouchFlag = false;
		if(m_Back_Y == BACK_ENDY){
			m_TouchFlag = true;
		}
		CCBTN.BTNFun(CCDEF.BTN_BACK, 254, 255, 256, m_Back_Y, 3, m_TouchFlag);
	}
	/**
	 * World A has no lock check; a press on a locked B or C is ignored, and the screen stays in
	 * STATE_SCENE2.
	 */
	private void BTNSel(){
		CCBTN.BTNRun();
		
		switch(CCBTN.m_ExecBTN){
		case CCDEF.BTN_WORDA:
			m_ExitMode = CCDEF.MODE_LEVEL;
			CCGlobal.g_SelWord = CCDEF.SEL_WORDA;
			CCPUB.setGameState(CCDEF.STATE_SCENE3);
			break;
		case CCDEF.BTN_WORDB:
			if(chkWordLock(CCDEF.SEL_WORDB) == false){
				m_ExitMode = CCDEF.MODE_LEVEL;
				CCGlobal.g_SelWord = CCDEF.SEL_WORDB;
				CCPUB.setGameState(CCDEF.STATE_SCENE3);
			}
			break;
		case CCDEF.BTN_WORDC:
			if(chkWordLock(CCDEF.SEL_WORDC) == false){
				m_ExitMode = CCDEF.MODE_LEVEL;
				CCGlobal.g_SelWord = CCDEF.SEL_WORDC;
				CCPUB.setGameState(CCDEF.STATE_SCENE3);
			}
			break;
		case CCDEF.BTN_BACK:
			m_ExitMode = CCDEF.MODE_MENU;
			CCPUB.setGameState(CCDEF.STATE_SCENE3);
			break;
		}
		CCBTN.m_ExecBTN = CCDEF.NULL;
	}
	/**
	 * Two-world layout, so only A and B are handled; any other value draws A. An unlocked world
	 * shows its rating and then (getMaxLevel - 1) * 3; for a max level of 100 that is 297.
	 */
	private void ShowWordInfo(int WordFlag, int XVal, int YVal, int SPD){
		int RatingNum;
		int Idx;
		boolean LockFlag;
		
		switch(WordFlag){
		case CCDEF.SEL_WORDA:
			Idx = 0;
			RatingNum = WorldARateNum;
			LockFlag = WorldALockFlag;
			break;
		case CCDEF.SEL_WORDB:
			Idx = 1;
			RatingNum = WorldBRateNum;
			LockFlag = WorldBLockFlag;
			break;
		default:
			Idx = 0;
			RatingNum = WorldARateNum;
			LockFlag = WorldALockFlag;
			break;
		}
		
		if(CCGlobal.g_PlayMode == CCDEF.MODE_SWAP){
			Gbd.canvas.writeSprite(WordIconSwapTBL[Idx], XVal - 63, YVal - 10, SPD);
		}else{
			Gbd.canvas.writeSprite(WordIconLinkTBL[Idx], XVal - 63, YVal - 10, SPD);
		}
		
		Gbd.canvas.writeSprite(WordTitalTBL[Idx], XVal + 85, YVal - 30, SPD);
		Gbd.canvas.writeSprite(256, XVal + 34, YVal - 30, SPD);
		
		if(LockFlag == true){
			Gbd.canvas.writeSprite(274, XVal - 63, YVal - 10, SPD);
			Gbd.canvas.writeSprite(277, XVal + 40, YVal + 5, SPD);
			Gbd.canvas.writeSprite(278, XVal + 40, YVal + 25, SPD);
			Gbd.canvas.writeSprite(275, XVal + 95, YVal + 22, SPD);
		}else{
			XVal += 5;
			YVal += 15;
			CCPUB.ShowNum(RatingNum, XVal, YVal, 12, 3, CCDEF.ALIGN_LEFT, WordNumTBL, SPD);
			Gbd.canvas.writeSprite(269, XVal + 34, YVal, SPD);
			CCPUB.ShowNum((CCSave.getMaxLevel(WordFlag) - 1) * 3, XVal + 45, YVal, 12, 3, CCDEF.ALIGN_LEFT, WordNumTBL, SPD);
			Gbd.canvas.writeSprite(276, XVal + 90, YVal, SPD);
		}
	}
	/**
	 * Three-world layout with tighter offsets; its icons come from WordBIconTBL whatever the play
	 * mode.
	 */
	private void ShowWordBInfo(int WordFlag, int XVal, int YVal, int SPD){
		int RatingNum;
		int Idx;
		boolean LockFlag;
		
		switch(WordFlag){
		case CCDEF.SEL_WORDA:
			Idx = 0;
			RatingNum = WorldARateNum;
			LockFlag = WorldALockFlag;
			break;
		case CCDEF.SEL_WORDB:
			Idx = 1;
			RatingNum = WorldBRateNum;
			LockFlag = WorldBLockFlag;
			break;
		case CCDEF.SEL_WORDC:
			Idx = 2;
			RatingNum = WorldCRateNum;
			LockFlag = WorldCLockFlag;
			break;
		default:
			Idx = 0;
			RatingNum = WorldARateNum;
			LockFlag = WorldALockFlag;
			break;
		}
		
		Gbd.canvas.writeSprite(WordBIconTBL[Idx], XVal - 65, YVal, SPD);
		
		Gbd.canvas.writeSprite(WordTitalTBL[Idx], XVal + 70, YVal - 20, SPD);
		Gbd.canvas.writeSprite(256, XVal + 24, YVal - 20, SPD);
		
		if(LockFlag == true){
			Gbd.canvas.writeSprite(551, XVal - 65, YVal, SPD);
			Gbd.canvas.writeSprite(277, XVal + 30, YVal + 5, SPD);
			Gbd.canvas.writeSprite(553, XVal + 30, YVal + 25, SPD);
			Gbd.canvas.writeSprite(275, XVal + 85, YVal + 22, SPD);
		}else{
			YVal += 15;
			XVal += -10;
			CCPUB.ShowNum(RatingNum, XVal, YVal, 12, 3, CCDEF.ALIGN_LEFT, WordNumTBL, SPD);
			Gbd.canvas.writeSprite(269, XVal + 34, YVal, SPD);
			CCPUB.ShowNum((CCSave.getMaxLevel(WordFlag) - 1) * 3, XVal + 45, YVal, 12, 3, CCDEF.ALIGN_LEFT, WordNumTBL, SPD);
			Gbd.canvas.writeSprite(276, XVal + 90, YVal, SPD);
		}
	}
	
	/**
	 * World A is never locked. B unlocks when world A's played stage reaches 99 or its rating
	 * reaches 160, and C unlocks from B's values the same way. Any other value counts as locked.
	 * This reads the rating fields, so Init must load them first.
	 */
	private boolean chkWordLock(int WordSel){
		boolean flag = false;
		
		switch(WordSel){
		case CCDEF.SEL_WORDA:
			return flag;
		case CCDEF.SEL_WORDB:
			if((CCSave.getPlayedStage(CCDEF.SEL_WORDA) >= 99)||(WorldARateNum >= 160)){
				return flag;
			}
			break;
		case CCDEF.SEL_WORDC:
			if((CCSave.getPlayedStage(CCDEF.SEL_WORDB) >= 99)||(WorldBRateNum >= 160)){
				return flag;
			}
			break;
		}
		return true;
	}
	/**
	 * The thresholds (B stage 80 or rating 120) are lower than C's unlock thresholds, so C can be
	 * shown while still locked; the rating is read from CCSave rather than from the field.
	 */
	private boolean chkWordCIsShow(){
		if((CCSave.getPlayedStage(CCDEF.SEL_WORDB) >= 80)||(CCSave.getWorldRatingNum(CCDEF.SEL_WORDB) >= 120)){
			return true;
		}
		return false;
	}
}
