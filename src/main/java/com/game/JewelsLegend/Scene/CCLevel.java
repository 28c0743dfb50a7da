/*
 * Runs the level-select scene for the selected world. It lists m_LevelMax rows, 64 px apart, that
 * scroll vertically by drag. Rows slide in horizontally, with even and odd rows coming from
 * opposite sides, and the back button slides up at the same time. Scene state lives in
 * CCGlobal.g_CurState: Scene1 slides in, Scene2 handles scrolling and row taps, and Scene3 slides
 * out and then sets the mode stored in m_ExitMode. A row can be chosen only if its index does not
 * exceed the world's last played stage. Exit fades out and switches modes.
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

public class CCLevel implements CCObject {
	/**
	 * Both entries are the same sprite, so even and odd rows share one box image.
	 */
	private static final int[] LevelBoxTBL = new int[]{284,284};
	/**
	 * These three tables map digits 0 to 9 to sprite ids for ShowNum.
	 */
	private static final int[] LevelNumTBL = new int[]{290,291,292,293,294,295,296,297,298,299};
	private static final int[] LastNumTBL  = new int[]{300,301,302,303,304,305,306,307,308,309};	
	private static final int[] BestNumTBL  = new int[]{311,312,313,314,315,316,317,318,319,320};
	
	private final int LEVEL_X = 6;
	private final int LEVEL_Y = 60;
	private final int LEVEL_S = 64;
	/**
	 * A row is drawn and clickable only when its Y lies strictly between -4 and 429.
	 */
	private final int LEVEL_UY = -4;
	private final int LEVEL_DY = 429;
	private final int LEVEL_SPD = 1;
	/**
	 * Even rows add this offset and odd rows subtract it, so both start offscreen.
	 */
	private final int LEVEL_BEGX = -350;
	private final int LEVEL_ENDX = 0;
	private final int LEVEL_SPEED = 12;
	
	private boolean TouchFlag;	
	/**
	 * Set by BTNSel and read by Scene3 once the slide-out ends.
	 */
	private int m_ExitMode;
	private int m_LevelMax;	//關卡最大值
	private int m_Level_X;	//關卡水平移動
	private int m_Level_Y;	//關卡移動	
	
	private final int BACK_BEGY = 520;
	private final int BACK_ENDY = 465;
	private final int BACK_SPEED = 8;
	
	private int m_Back_Y;
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean res = false;
		switch(keyCode){
		case KeyEvent.KEYCODE_BACK:
			if(TouchFlag) CCBTN.ExecBTN(CCDEF.BTN_BACK);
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
		return false;
	}
	@Override
	public void onUpdate(float deltatime) {
		Main();		
	}
	
	public void Init(){
		TouchFlag = false;
		m_Back_Y = BACK_BEGY;
		m_Level_X = LEVEL_BEGX;
		m_LevelMax = CCSave.getMaxLevel(CCGlobal.g_SelWord);	        
		// Scrolls so that row (played stage - 2) sits in the top slot. For example, stage 5 gives
		// -192, which puts row 3 at Y 60 and row 5 at 188, before clamping.
		m_Level_Y = -(CCSave.getPlayedStage(CCGlobal.g_SelWord)-2)*LEVEL_S;
		chkLevel_YSide();
		CCGlobal.g_RunTime = 0;
		CCGlobal.g_CurMode = CCGlobal.g_NexMode;
		//-----------------------------------------------------------------------
		CCTouch.InitTouch();
		CCPUB.InitTouchMove();
		//---------------------------------
		CCNodeObj.InitNode();
		// Main dispatches on CCGlobal.g_CurState, so the scene state is shared global state rather
		// than a field of this object.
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
		Gbd.canvas.loadText(Text.LEVELA_SCR,0,0);
		Gbd.canvas.startAction(CCActionType.FadeInFromBlack, 0, CCDEF.FadeDLY);
		CCGlobal.g_ViewExec = 1;		
	}
	
	private void ViewDark(){
		Gbd.canvas.startAction(CCActionType.FadeOutToBlack, 0, CCDEF.FadeDLY);
		CCGlobal.g_ViewExec = 2;		
	}
	
	private void Main(){
		CCGameRenderer.cAdView.setAdClose();
		synchronized(this){			            
			CCTouch.ReadTouch();	              	
		};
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
		};
		// Drawing and button registration run every frame in every state, after the state step.
		MenuTital();
		LevelShow();		
		BTNMain();		
		BTNSel();
		//------------------
		CCAd.Ad();
		CCMedia.MediaContrl();
		CCNodeObj.ExecNode();
		//-----------------------------------
		Exit();
	}
	
	private void MenuTital(){
		Gbd.canvas.writeSprite(281, 0, 0, 3);
		// Draws a header at the top and a footer at Y 490.
		Gbd.canvas.writeSprite(282, 0, 490, 3);
	}
	
	private void Scene1(){
		//-----------------------------------------
		m_Back_Y += CCPUB.getOffset(m_Back_Y,BACK_ENDY,CCPUB.getDeltaTime_H(BACK_SPEED));
		// The level rows move faster than the button (12 against 8), and only their arrival
		// decides the state change.
		m_Level_X += CCPUB.getOffset(m_Level_X,LEVEL_ENDX,CCPUB.getDeltaTime_H(LEVEL_SPEED));		
		//-----------------------------------------
		if(m_Level_X == LEVEL_ENDX){
			CCPUB.setGameState(CCDEF.STATE_SCENE2);
		}
	}
	
	private void Scene2(){
		LevelCtrl();
	}
	
	private void Scene3(){
		//-----------------------------------------
		m_Back_Y += CCPUB.getOffset(m_Back_Y,BACK_BEGY,CCPUB.getDeltaTime_H(BACK_SPEED));
		m_Level_X += CCPUB.getOffset(m_Level_X,LEVEL_BEGX,CCPUB.getDeltaTime_H(LEVEL_SPEED));		
		//-----------------------------------------
		if(m_Level_X == LEVEL_BEGX){
			// Called every frame while the rows rest offscreen, until the mode actually changes.
			CCPUB.setGameMode(m_ExitMode);
		}
	}
	
	private void BTNMain(){
		TouchFlag = false;
		if(m_Back_Y == BACK_ENDY) TouchFlag = true;
		CCBTN.BTNFun(CCDEF.BTN_BACK, 288, 289, 256, m_Back_Y, CCDEF.SPD_BTN, TouchFlag);
	}
	
	private void BTNSel(){
		CCBTN.BTNRun();
		switch(CCBTN.m_ExecBTN){
		case CCDEF.BTN_BACK:
			// Back leads to MODE_SELWORD and a chosen level leads to MODE_RUN, but only after the
			// slide-out in Scene3 finishes.
			m_ExitMode = CCDEF.MODE_SELWORD;
			CCPUB.setGameState(CCDEF.STATE_SCENE3);
			break;
		};	
		
		for(int i=0;i<m_LevelMax;i++){
			// Level buttons use ids BTN_LEVEL and up; only levels up to the last played stage
			// can start.
			if(CCBTN.m_ExecBTN == (CCDEF.BTN_LEVEL+i) && isOpen(i)){				
				// The stage is the zero-based row index, while its label shows index plus 1.
				CCGlobal.g_GameStage = i;
				m_ExitMode = CCDEF.MODE_RUN;
				CCPUB.setGameState(CCDEF.STATE_SCENE3);
			}
		}
		
		CCBTN.m_ExecBTN = CCDEF.NULL;
	}
	
	/**
	 * Applies the drag to the scroll, clamps it, and then registers a button for each visible row.
	 * A click released over sprite 283 at a row's position fires that row's id, and BTNSel handles
	 * it later in the same frame.
	 */
	private void LevelCtrl(){
		int X,Y;
		CCPUB.CHKTouchMove_Y();
		m_Level_Y -= CCPUB.getMoveArea();
		chkLevel_YSide();
		for(int i=0;i<m_LevelMax;i++){
			Y = m_Level_Y + (LEVEL_Y+i*LEVEL_S);
			X = LEVEL_X;
			if(chkYArea(Y)){
				CCBTN.BTNFun_Lite(CCDEF.BTN_LEVEL+i,CCDEF.NULLACT, 283, X, Y, 2);
				if(CCPUB.IsClick() && CCPUB.CHKTouchUp(283, X, Y)){					
					CCBTN.ExecBTN(CCDEF.BTN_LEVEL+i);
				}
			}
		}
	}
	
	private void chkLevel_YSide(){
		// The lowest scroll lets the last row reach the bottom; with 10 levels, 10*64-433 = 207,
		// so Y goes from -207 to 0. When the levels fit on screen this bound is negative, and the
		// top clamp, which comes last, pins Y at 0.
		int Y = (m_LevelMax*LEVEL_S)-433;
		// The lower clamp must run before the top clamp so that the top clamp wins when the levels
		// fit on screen.
		if(m_Level_Y < -Y) m_Level_Y = -Y;
		if(m_Level_Y > 0) m_Level_Y = 0;
	}
	
	private void LevelShow(){
		int X,Y,YVal;
		X = LEVEL_X;
		Y = LEVEL_Y;
		for(int i=0;i<m_LevelMax;i++){
			YVal = Y+m_Level_Y;			
			if(chkYArea(YVal)){
				LevelBox(i,X,YVal);
			}
			Y += LEVEL_S;
		}
	}	
	
	/**
	 * The bounds are strict: Y -4 is hidden and -3 is shown.
	 */
	private boolean chkYArea(int YVal){
		return (YVal>(LEVEL_UY) && YVal<(LEVEL_DY));
	}
	
	private void LevelBox(int Level,int XVal,int YVal){
		int SPD = LEVEL_SPD;
		int X = XVal;
		int Y = YVal;
		// At LEVEL_BEGX, even rows sit at 6-350=-344 and odd rows at 6+350=356. At 0 both sit at
		// 6.
		if(Level%2==0) X += m_Level_X;
		else X -= m_Level_X;		
		Gbd.canvas.writeSprite(LevelBoxTBL[Level%2], X, Y, SPD);//Box
		// Locked rows swap the label, number and scores for placeholder sprites.
		if(isOpen(Level)) Gbd.canvas.writeSprite(285, X+25, Y+27, SPD);//LevelText
		else Gbd.canvas.writeSprite(286, X+25, Y+27, SPD);//LevelText
		if(isOpen(Level)) CCPUB.ShowNum(Level+1,X+25,Y+28,12,1,CCDEF.ALIGN_MID,LevelNumTBL,SPD);
		else Gbd.canvas.writeSprite(287, X+25, Y+28, SPD);
		Gbd.canvas.writeSprite(325, X+92, Y+16, SPD);//LastText
		if(isOpen(Level)) CCPUB.ShowNum(CCSave.getLastScores(Level),X+92,Y+44,12,1,CCDEF.ALIGN_MID,LastNumTBL,SPD);		
		else Gbd.canvas.writeSprite(310, X+92, Y+44, SPD);//Einit
		Gbd.canvas.writeSprite(324, X+194, Y+16, SPD);//BestText
		if(isOpen(Level)) CCPUB.ShowNum(CCSave.getBestScores(Level),X+194,Y+44,12,1,CCDEF.ALIGN_MID,BestNumTBL,SPD);
		else Gbd.canvas.writeSprite(321, X+194, Y+44, SPD);//Einit
		// Stars sit at X+250, +268 and +286. A rating of 2 draws two filled stars and one empty
		// star.
		int Rating = CCSave.getRating(Level);
		if(Rating >= 1) Gbd.canvas.writeSprite(322, (X+250)+0, (Y+28), SPD);//Star
		else Gbd.canvas.writeSprite(323, (X+250)+0, (Y+28), SPD);//NoStar			
		if(Rating >= 2) Gbd.canvas.writeSprite(322, (X+250)+18, (Y+28), SPD);//Star
		else Gbd.canvas.writeSprite(323, (X+250)+18, (Y+28), SPD);//NoStar
		if(Rating >= 3) Gbd.canvas.writeSprite(322, (X+250)+36, (Y+28), SPD);//Star
		else Gbd.canvas.writeSprite(323, (X+250)+36, (Y+28), SPD);//NoStar			
	}
	
	private boolean isOpen(int Stage){
		// The check is inclusive: last played stage 3 opens indices 0 through 3.
		return Stage <= CCSave.getPlayedStage(CCGlobal.g_SelWord);
	}
}
