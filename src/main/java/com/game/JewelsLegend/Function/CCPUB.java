/*
 * Shared static helpers for the game loop: state changes, frame-time scaling, sound and music
 * toggles, screen shake, small math helpers, drag tracking with inertia, and number drawing from
 * digit sprites. RunTime must run once per frame first, because getDeltaTime_H, SceneDashCtrl,
 * getMoveArea and getCountSpeed all scale by the whole tick count it leaves in m_DeltaTime_H. Each
 * frame the drag tracker runs CHKTouchMove_X or CHKTouchMove_Y, then reads getMoveArea. The X and
 * Y trackers share m_MoveArea, m_IsTouch, m_IsClick and the move buffer.
 */
package com.game.JewelsLegend.Function;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.game.JewelsLegend.CCGameRenderer;
import com.game.JewelsLegend.Data.CCDEF;
import com.game.JewelsLegend.Data.CCGlobal;
import com.game.JewelsLegend.Data.CCSave;
import com.game.JewelsLegend.Data.CCTBL;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.utils.CCTimer;

public class CCPUB {

	/**
	 * RunTime clamps frame time to these bounds. DLY_HS is also the length of one tick, so each
	 * frame counts as one or two whole ticks.
	 */
	public final static float DLY_HS=0.0167f;
 	public final static float DLY_DS=0.0333f;

	//===== Function-Scene Dash =====//
	private static int SceneDashTBLX[] = {  -1, 1, 1, -1 };
	private static int SceneDashTBLY[] = {  -1, -1, 1, 1 };
	
	//===== Touch Move =====//
	public final static int MoveDataMAX=10;
	private static int m_MoveArea=0;
	private static boolean m_IsTouch=false;
	private static boolean m_IsClick=false;
	private static int m_ClickArea=0;
	
	private static int m_New_Y=0;
	private static int m_Old_Y=0;
	private static int m_New_X=0;
	private static int m_Old_X=0;
	private static int m_MoveDly=0;

	public static int MoveDataIdx=0;
	public static int MoveInc=0;
	/**
	 * Holds the most recent per-frame drag distances. RecordMoveData fills it, and GetMoveInc
	 * averages it on release.
	 */
	public static int[] MoveDataBuf=new int[MoveDataMAX];

	
	
 	public static void setGameState(int mGameState){
 		// g_RunTime is reset so the new state counts its ticks from zero. Only the level, result
 		// and over states run extra setup here.
 		CCGlobal.g_PreState = CCGlobal.g_CurState ;
 		CCGlobal.g_CurState = mGameState ;
 		CCGlobal.g_RunTime = 0 ;
 		switch(CCGlobal.g_CurState){    
 			case CCDEF.STATE_LEVEL:
 				//===== SendMessage Play Music =====//
 				CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE, CCDEF.MSG_LEVEL, 0);
 			break;

 			case CCDEF.STATE_RESULT:
 				CCResult.Init();
 			break;

 			case CCDEF.STATE_OVER:
 				CCOver.Init();
 			break;

 			default:
 			break;
		}
 	}
 	
 	//=====设置游戏模式=====//
 	public static void setGameMode(int mGameMode){
 		CCGlobal.g_RunTime = 0 ;
 		CCGlobal.g_NexMode = mGameMode ;
 	}
 	
 	//=====記錄時間參數=====//
 	private static float m_DeltaTime_L=0,m_DeltaTime_H=0;
 	public static void RunTime(){
 		float CurDly=CCTimer.getDeltaTime();

		// The clamped value is written back through CCTimer, so it is the value that is then
		// re-read below.
		if (CurDly > DLY_DS)
			CCTimer.setDeltaTime(DLY_DS);
 		if (CurDly < DLY_HS)
 			CCTimer.setDeltaTime(DLY_HS);
 		CurDly=CCTimer.getDeltaTime();

 		// Whole ticks go to m_DeltaTime_H and the fraction carries over. At 0.025s a frame adds
 		// 1.497: the first frame gives 1 (carry 0.497), the next gives 1 (carry 0.994), the third
 		// gives 2.
 		m_DeltaTime_L+= 1.0f *CurDly / DLY_HS;
 		m_DeltaTime_H=(int)m_DeltaTime_L;
 		m_DeltaTime_L-= m_DeltaTime_H;
 		CCGlobal.g_RunTime+=m_DeltaTime_H;
 	}

	//=====獲取時間=====//
	public static int getDeltaTime_H(int Val){
		// Scales a per-tick amount by this frame's tick count, which is 1 or 2 after the clamp.
		return (int) (m_DeltaTime_H * Val);
	}

	public static float getDeltaTime_H(float Val){
		return  m_DeltaTime_H * Val;
	}

	//=====Rate=====//
	public static void Rate(){
		//=====USE Rate Flag=====//
		CCSave.UpDataRateFlag(CCSave.RATE_RATE);
		// The rate flag is saved before the store opens, so it stays set even if the launch fails.
		CCSave.UpdataData();

		Uri uri = Uri.parse("market://details?id=com.game.JewelsLegend");
		Intent it = new Intent(Intent.ACTION_VIEW, uri);
		it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Activity activity = (Activity) Gbd.app;
		try {
			activity.startActivity(it);
		} catch (ActivityNotFoundException e) {
			// With no store app the link goes nowhere and the game goes on.
		}
		
	}

	//=====Sound BTN=====//
	public static void SoundBTN(int XVal, int YVal, int SPD, boolean TouchFlag) {
		// The saved status is refreshed from the audio system before drawing, so the button image
		// (247 or 248) matches the real setting.
		CCSave.g_SoundStatus = Gbd.audio.getSoundEnable();
		if (CCSave.g_SoundStatus) {
			CCBTN.BTNFun(CCDEF.BTN_SOUND, 247, CCDEF.ACT_BTNFLASH, XVal, YVal, SPD,	TouchFlag);
		} else {
			CCBTN.BTNFun(CCDEF.BTN_SOUND, 248, CCDEF.ACT_BTNFLASH, XVal, YVal, SPD,	TouchFlag);
		}
	}

	//=====Music BTN=====//
	public static void MusicBTN(int XVal, int YVal, int SPD, boolean TouchFlag) {
		CCSave.g_MusicStatus = Gbd.audio.getMusicEnable();
		if (CCSave.g_MusicStatus) {
			CCBTN.BTNFun(CCDEF.BTN_MUSIC, 249, CCDEF.ACT_BTNFLASH, XVal, YVal, SPD,TouchFlag);
		} else {
			CCBTN.BTNFun(CCDEF.BTN_MUSIC, 250, CCDEF.ACT_BTNFLASH, XVal, YVal, SPD,TouchFlag);
		}
	}

	//=====設置音效狀態=====//
	public static void setSoundStatus(){
		CCSave.g_SoundStatus = Gbd.audio.getSoundEnable();
		if (!CCSave.g_SoundStatus){
			Gbd.audio.setSoundEnable(true);
			// The click plays after sound is enabled, so turning sound on can be heard.
			CCMedia.PlaySound(CCMedia.SFX_CLICK);
		}
		else{
			Gbd.audio.setSoundEnable(false);
		}
	}

	//=====設置音樂狀態=====//
	public static void setMusicStatus(){
		CCSave.g_MusicStatus = Gbd.audio.getMusicEnable();
		if (!CCSave.g_MusicStatus){
			Gbd.audio.setMusicEnable(true);
			CCMedia.PlayGameMusic();
		}
		else{
			// Music is stopped before it is disabled, so a playing track does not keep running.
			Gbd.audio.stopMusic(0);
			Gbd.audio.setMusicEnable(false);
		}
	}

	public static void setPauseSCR(){
		CCGlobal.g_IsPauseScr = true ;
	}

	public static void showPauseSCR(){
		if(CCGlobal.g_IsPauseScr){
			// Draws the overlay, scaled by screen size over 16 plus one on each axis. The flag is
			// then cleared, so each setPauseSCR call gives one draw.
			Gbd.canvas.writeSprite(10,-1,-1,5, 1.0f,1.0f,1.0f,1.0f,(CCGlobal.g_ScrWidth /16)+1,(CCGlobal.g_ScrHeight/16)+1, 0, false, false);
			CCGlobal.g_IsPauseScr = false ;
		}
	}

	//=====Scene Dash Ctrl=====//
	public static void SceneDashCtrl() {
		// Offsets are cleared every frame, so the shake shows only on frames where a step fires.
		CCGlobal.g_SceneDash_X = 0;
		CCGlobal.g_SceneDash_Y = 0;
		if (CCGlobal.g_SceneDash_Idx > 0) {
			CCGlobal.g_SceneDash_DLY += CCPUB.getDeltaTime_H(1);
			// A step fires after more than 3 ticks. From 15 the first step gives 14, and 14%4=2
			// gives an offset of (2,2). The next step gives 13, and 13%4=1 gives (2,-2).
			if (CCGlobal.g_SceneDash_DLY > 3) {
				CCGlobal.g_SceneDash_DLY = 0;
				CCGlobal.g_SceneDash_Idx-=CCPUB.getDeltaTime_H(1);
				if (CCGlobal.g_SceneDash_Idx < 0)
					CCGlobal.g_SceneDash_Idx = 0;
				CCGlobal.g_SceneDash_X = SceneDashTBLX[CCGlobal.g_SceneDash_Idx % 4] * 2;
				CCGlobal.g_SceneDash_Y = SceneDashTBLY[CCGlobal.g_SceneDash_Idx % 4] * 2;
			}
		}
	}

	//=====Set Scene Dash=====//
	public static void setSceneDash() {
		// A shake restarts only once it has fallen below 10, so repeated triggers early on don't
		// extend it.
		if (CCGlobal.g_SceneDash_Idx < 10) {
			CCGlobal.g_SceneDash_Idx = 15;
		}
	}

	//=====Function Random=====//
	public static int Random(int Ran) {
		if (Ran <= 0)
			return 0;
		// Each result in 0..Ran-1 comes from exactly two values of nextInt(2*Ran), so the spread
		// is even.
		return CCGlobal.m_random.nextInt(Ran * 2) % Ran;
	}

	public static boolean GetOneOfNum(int Num) {
		// g_RunTime can advance by 2 in one frame, so a multiple of Num can be skipped.
		return (CCGlobal.g_RunTime % Num == 0);
	}

	/**
	 * Returns a step toward Tar of at most Offset that never overshoots. With Cur 5, Tar 0, Offset
	 * 1 it gives -1; with Cur 0.4 it gives -0.4.
	 */
	public static double getOffset(double Cur, double Tar, double Offset) {
		if (Cur > Tar) {
			if (Cur - Tar < Offset)
				Offset = -(Cur - Tar);
			else
				Offset = -Offset;
		} else {
			if (Tar - Cur < Offset)
				Offset = (Tar - Cur);
		}
		return Offset;
	}

	public static long getInt_H(int Val) {
		return Val << 16;
	}

	public static int chkDataArea(int Val, int Area) {
		// Gives |Area| with the sign of Val, and zero counts as negative. Val -3 or 0 with Area 5
		// gives -5; Val 2 gives 5.
		int Area1 = Math.abs(Area);
		if (Val > 0)
			return Area1;
		if (Val < Area1)
			return -Area1;
		return Area1;
	}

 	//=====顯示資料區域=====//
 	public static void ShowBar_H(int len,int x,int y,int[][] ACTPtr,int ACT_SPD){
 		if(len>0){
 			// Rows are {sprite, width} and end at 65535. Each row's piece repeats while it fits,
 			// so rows of width 10 and 1 draw a length of 23 as two 10s then three 1s.
 			for(int Idx=0;len!=0 && ACTPtr[Idx][0]!=65535;Idx++){
 				int ActIdx=ACTPtr[Idx][0];
 				int ActLen=ACTPtr[Idx][1];
 				while(len>=ActLen){
 					Gbd.canvas.writeSprite(ActIdx,x,y,ACT_SPD);
 					len-=ActLen;
 					x+=ActLen;
 				}
 			}
 		}
	}
 	
	//=====取得數字變化速度=====//
	public static int getCountSpeed(int CurScore, int TarScore) {

		int Speed = 0;

		// The step per tick grows with the gap: 50 gives 2, 500 gives 12, 5000 gives 112. A gap of
		// zero or less gives 0.
		if (TarScore - CurScore >= 1)
			Speed++;
		if (TarScore - CurScore > 10)
			Speed++;
		if (TarScore - CurScore > 100)
			Speed += 10;
		if (TarScore - CurScore > 1000)
			Speed += 100;
		if (TarScore - CurScore > 10000)
			Speed += 1000;
		if (TarScore - CurScore > 100000)
			Speed += 10000;
		return getDeltaTime_H(Speed);
	}

	//=====角度轉弧度=====//
	public static double AngleToRadian(double Angle){
		return Math.PI * Angle / 180;
	}
	
	//=====弧度轉角度=====//
	public static double RadianToAngle(double Radian){
		return 180 * Radian / Math.PI;
	}
	
	//=====取得角度差=====//
	public static double Diff_Angle(double TarAngle,double CurAngle){
		double tarMod=TarAngle % 360;
		double curMod=CurAngle % 360;
		// Both angles are normalised to [0,360) and the difference is wrapped into [-180,180].
		// With target 10 and current 350, -340 becomes 20.
		double Val=(tarMod < 0 ? tarMod + 360 : tarMod) - (curMod < 0 ? curMod + 360 : curMod);

		if (Val < -180)
			Val += 360;
		else if (Val > 180)
			Val -= 360;
		return Val;
	}

	public static double Reflex_Radian(double Radian,int Dire){
		// The radius of 100 only scales the vector; atan2 returns the mirrored angle in (-π, π].
		double XVal=(100 * Math.cos(Radian));
		double YVal=(100 * Math.sin(Radian));

		// DIRE_H mirrors across the X axis by negating Y. Any other value mirrors across the Y
		// axis by negating X.
		return (Dire == CCDEF.DIRE_H?Math.atan2(-YVal, XVal):Math.atan2(YVal, -XVal ));
	}
	
	//=====CHK TouchDown=====//
 	public static boolean CHKTouchDown(int Act,int XVal,int YVal){
		int Touch_X,Touch_Y;
		if(CCTouch.chkTouchDown()){
			Touch_X=CCTouch.getTouchDown_X();
			Touch_Y=CCTouch.getTouchDown_Y();
			// True only on the frame a press starts, and only if that press hits sprite Act drawn
			// at XVal,YVal.
			if(Gbd.canvas.collideRectonSprite(Touch_X,Touch_Y,2,2,2,2,Act,XVal,YVal)){
				return true;
			}
		}
		return false;
 	}

	//=====CHK TouchUp=====//
	public static boolean CHKTouchUp(int Act,int XVal,int YVal){
		int Touch_X,Touch_Y;
		if(CCTouch.chkTouchUp()){
			Touch_X=CCTouch.getTouchUp_X();
			Touch_Y=CCTouch.getTouchUp_Y();
			if(Gbd.canvas.collideRectonSprite(Touch_X,Touch_Y,2,2,2,2,Act,XVal,YVal)){
				return true;
				}
		}
		return false;
	}

	//=====Initial Touch Move=====//
	public static void InitTouchMove(){
		// Clears drag state and leftover inertia, so a new scroll area does not start moving.
		m_New_Y=0;
		m_Old_Y=0;
		m_New_X=0;
		m_Old_X=0;
		m_MoveArea=0;
		m_IsTouch=false;
		MoveDataIdx=0;
		MoveInc=0;
		m_IsClick=false;
	}

	//=====CHK Touch Move_Y=====//
	public static boolean CHKTouchMove_Y(){
		m_MoveArea=0;
		if(CCTouch.chkTouchDown()){
			// Old is set equal to new, so the first move delta is measured from the press point.
			// The buffer and inertia restart, and the press counts as a click until it travels far
			// enough.
			m_New_Y=CCTouch.getTouchDown_Y();
			m_IsTouch=true;
			m_Old_Y=m_New_Y;
			MoveDataIdx=0;
			MoveInc=0;
			m_ClickArea=0;
			m_IsClick=true;
		}

		if(CCTouch.chkTouchMove()){
			m_New_Y=CCTouch.getTouchMove_Y();
			m_IsTouch=true;
			// Positive when the finger moves up. Once the net travel passes 12 pixels, the press
			// becomes a drag.
			m_MoveArea=m_Old_Y-m_New_Y;
			m_ClickArea+=m_MoveArea;
			if(Math.abs(m_ClickArea)>12)
				m_IsClick=false;
		}

		if(CCTouch.chkTouchUp()){
			// A click release gives no inertia; a drag release sets MoveInc to the average of the
			// buffer.
			if(m_IsClick)
				MoveInc=0;
			else
				GetMoveInc();
			m_IsTouch=false;
		}
		m_Old_Y=m_New_Y;
		// False on the release frame, because m_IsTouch is cleared above.
		return(m_IsTouch);
	}

	//=====CHK Touch Move_X=====//
	public static boolean CHKTouchMove_X(){
		m_MoveArea=0;
		// Same as the Y tracker but on X; it writes the same shared flags and buffer.
		if(CCTouch.chkTouchDown()){
			m_New_X=CCTouch.getTouchDown_X();
			m_IsTouch=true;
			m_Old_X=m_New_X;
			MoveDataIdx=0;
			MoveInc=0;
			m_ClickArea=0;
			m_IsClick=true;
		}

		if(CCTouch.chkTouchMove()){
			m_New_X=CCTouch.getTouchMove_X();
			m_IsTouch=true;
			m_MoveArea=m_Old_X-m_New_X;
			m_ClickArea+=m_MoveArea;
			if(Math.abs(m_ClickArea)>12)
				m_IsClick=false;
		}

		if(CCTouch.chkTouchUp()){
			if(m_IsClick)
				MoveInc=0;
			else
				GetMoveInc();
			m_IsTouch=false;
		}
		m_Old_X=m_New_X;
		return(m_IsTouch);
	}


	//=====Get Touch Move Area=====//
	public static int getMoveArea(){
		if(m_IsTouch){
			// Each touching frame is recorded, even while still a click, but 0 is returned until
			// the press becomes a drag.
			RecordMoveData(m_MoveArea);
			if(!m_IsClick)
				return m_MoveArea;
			else
				return 0;
		}
		else{
			m_MoveDly+=CCPUB.getDeltaTime_H(1);
			if(	m_MoveDly>=8	){
				m_MoveDly=0;
				// After release the inertia moves 1 toward zero every 8 ticks, so 5 gives 5, then
				// 4, and so on down to 0.
				MoveInc+=CCPUB.getOffset(MoveInc, 0, 1);
			}
			return MoveInc;
		}
	}




	//=====CHK Touch Move=====//
	public static boolean IsTouch(){
		return(m_IsTouch);
	}
	
	//=====CHK Touch Play Click=====//
	public static boolean IsClick(){
		// True only on the release frame of a press that stayed a click; m_IsClick survives
		// release for this check.
		if(CCTouch.chkTouchUp() && m_IsClick )
			return true;
		else 
			return false;
	}
	//=====紀錄Touch Move Data=====//
	public static void RecordMoveData(int Data){
		// When the buffer is full, the oldest entry shifts out, so it keeps the latest MoveDataMAX
		// values.
		if(MoveDataIdx>=MoveDataMAX){
			for(int i=0;i<MoveDataMAX-1;i++){
				MoveDataBuf[i]=MoveDataBuf[i+1];
			}
			MoveDataIdx=MoveDataMAX-1;
		}
		MoveDataBuf[MoveDataIdx]=Data;
		MoveDataIdx++;
	}

	//=====取得Touch Move Data=====//
	private static void GetMoveInc(){
		int Sum=0;
		for(int i=0;i<MoveDataIdx;i++){
			Sum+=MoveDataBuf[i];
		}
		if(MoveDataIdx!=0 && Sum!=0){
			// The integer average truncates toward zero: a sum of 25 over 10 entries gives 2.
			MoveInc=(int) (1.0*Sum/MoveDataIdx);
		}
		else
			MoveInc=0;
	}

	//=====顯示數字=====//
	public static int ShowNum(int number,int x,int y,int s,int NumLenth,int Align,int[] ACTPtr,int ACT_SPD){
		int Bit,JustBit;
		int Num;
		int End_X=0;

		// The sign is dropped, at most 8 digits are drawn, and zeros pad the number to NumLenth
		// digits.
		number=Math.abs(number);

		Bit=getScoreLength(number);
	
		if(Bit<NumLenth)
			JustBit=NumLenth;
		else
			JustBit=Bit;
		JustBit--;

		switch(Align){
			//=====右+=====//
			case CCDEF.ALIGN_LEFT:
			case CCDEF.ALIGN_MID:
				// ALIGN_LEFT puts x at the last digit so that the number starts at the given x.
				// ALIGN_MID centres the number on x.
				if(Align==CCDEF.ALIGN_LEFT)
					x+=JustBit*s;
				if(Align==CCDEF.ALIGN_MID)
					x+=(s*JustBit/2);
				End_X=x;

				for(int i=0;i<8;i++){
					if(number!=0 || i<NumLenth){
						Num=number%10;
						number=number/10;
						Gbd.canvas.writeSprite(ACTPtr[Num],x-(i*s),y,ACT_SPD);
					}
					else
						break;
				}
				break;
			//=====左-=====//
			case CCDEF.ALIGN_RIGHT:
				End_X=x;
				for(int i=0;i<8;i++){
					if(number!=0 || i<NumLenth){
						Num=number%10;
						number=number/10;
						Gbd.canvas.writeSprite(ACTPtr[Num],x-(i*s),y,ACT_SPD);
					}
					else
						break;
				}
				break;
		}
		// The x of the rightmost digit, or 0 for an Align value that is not handled.
		return(End_X);
	}

	//=====顯示縮放數字及符號=====//
	public static void ShowNumScale(int number, float x, float y, int s,
			int NumLenth, int Align, int[] ACTPtr, int ACT_SPD, float Alfa,
			float scale,int ActSymbol) {
		int i = 0;
		int abs = Math.abs(number);
		int Bit  = getScoreLength(abs);
		if (Bit < NumLenth)
			Bit = NumLenth;
		Bit--;
		float Width = s * scale;
		switch (Align) {
		// =====右+=====//
		case CCDEF.ALIGN_LEFT:
			x = x + Bit * Width;
			for (i = 0; i < 8; i++) {
				int Num = abs % 10;
				abs = abs / 10;
				Gbd.canvas.writeSprite(ACTPtr[Num], x - (i * Width), y,
						ACT_SPD, 1.0f, 1.0f, 1.0f, Alfa, scale, scale, 0,
						false, false);
				// At least one digit is drawn. On break, i is the slot of the leftmost digit,
				// which the symbol below uses.
				if (abs == 0 && i + 1 >= NumLenth)
					break;
			}
			break;
		// =====左-=====//
		case CCDEF.ALIGN_RIGHT:
			for (i = 0; i < 8; i++) {
				int Num = abs % 10;
				abs = abs / 10;
				Gbd.canvas.writeSprite(ACTPtr[Num], x - (i * Width), y,
						ACT_SPD, 1.0f, 1.0f, 1.0f, Alfa, scale, scale, 0,
						false, false);
				if (abs == 0 && i + 1 >= NumLenth)
					break;
			}
			break;
		// =====center=====//
		case CCDEF.ALIGN_MID:
			x += Bit * Width / 2f;
			for (i = 0; i < 8; i++) {
				int Num = abs % 10;
				abs = abs / 10;
				Gbd.canvas.writeSprite(ACTPtr[Num], x - (i * Width), y,
						ACT_SPD, 1.0f, 1.0f, 1.0f, Alfa, scale, scale, 0,
						false, false);
				if (abs == 0 && i + 1 >= NumLenth)
					break;
			}
			break;
		}
		// The symbol goes one Width left of the last digit drawn.
		Gbd.canvas.writeSprite(ActSymbol, x-((i+1) * Width), y, ACT_SPD, 1.0f,
				1.0f, 1.0f, Alfa, scale, scale, 0, false, false);
	}

	//=====取得數字的長度=====//
	public static int getScoreLength(int number){
		int Bit=0;
		
		number=Math.abs(number);
		// A do-while, so 0 has length 1.
		do{
			Bit++;
			number=number/10;
		}while(number!=0);
		return(Bit);
	}
	
	//=====Test Function=====//
 	public static void ShowNum_Dec(long number,int x,int y){
 		int Num;
 		int s=12;
 		long Value;
 		int i;

 		Value=Math.abs(number);
 		// The i==0 test makes zero draw one digit. For a negative number, table entry 16 is drawn
 		// one slot past the last digit.
 		for(i=0;i<8&&(Value!=0 || i==0);i++){
 			Num=(int)(Value%10);
 			Value=Value/10;
 			Gbd.canvas.writeSprite(CCTBL.TESTNUMTBL[Num],x-(i*s),y,7);
 		}
 		if(number<0)
 			Gbd.canvas.writeSprite(CCTBL.TESTNUMTBL[16],x-(i*s),y,7);
 	}
 	
	//=====Test Function=====//
 	public static void ShowNum_Hex(long number,int x,int y,int s){
 		int Num;
 		long Value;

 		// Always draws 8 hex digits, leading zeros included, lowest digit rightmost.
 		for(int i=0;i<8;i++){
 			Value=number & 0X0F;
 			Num=(int)Value;
 			Gbd.canvas.writeSprite(CCTBL.TESTNUMTBL[Num],x-(i*s),y,7);
 			number=number>>4;
 		}
 	}
 	
}
