/*
 * Runs the end-of-stage screen. Init turns the time left on the progress bar into a time bonus,
 * derives a 1 to 3 star rating from bonus plus score, and saves both before any animation. Main
 * then steps a state machine of slide-in, score count, star awarding and menu, while stars, title
 * and score panel are drawn every frame in every state. SetOff_X slides the panel and title
 * horizontally, and SetOff_Y slides the menu buttons up.
 */
package com.game.JewelsLegend.Function;

import com.game.JewelsLegend.CCGameRenderer;
import com.game.JewelsLegend.Data.CCDEF;
import com.game.JewelsLegend.Data.CCGlobal;
import com.game.JewelsLegend.Data.CCSave;
import com.game.JewelsLegend.Data.CCTBL;
import com.rabbit.gbd.Gbd;

public class CCResult {
	private static final int RESULT_MOVE = 1;
	private static final int RESULT_COUNT = 2;
	private static final int RESULT_RATE = 3;
	private static final int RESULT_MENU = 4;

	private static final int RateStarPos_Y = 310;
	/**
	 * These match the empty star slots once SetOff_X settles at 160.
	 */
	private static final int[] RateStarPos_X = { 80, 160, 240 };
	private static int SetOff_X;
	private static int SetOff_Y;
	private static int RunTime;
	private static int TimeBouns;
	private static int YourScore;
	private static int TotalScore;
	private static int BestScore;
	private static int TimeSum;
	private static int RateScore;
	private static int RateNum;
	private static int Rating;

	/**
	 * 50000 ms, the most bonus time swap mode can award.
	 */
	private static int SWAP_TIMESUM = 50 * CCProgressBar.SS;
	private static int SWAP_RATESCORE = 16666;
	private static int LINK_TIMESUM = 160000;
	private static int LINK_RATESCORE = 50000;
	private static int LastScore;

	private static boolean TouchFlag;
	private static int ResultState;
	private static int CountTime;

	public static void Init() {
		RateNum = 0;
		SetState(RESULT_MOVE);
		SetOff_X = -80;
		SetOff_Y = 100;
		TouchFlag = false;
		BestScore = CCGlobal.g_BestScore;
		switch (CCGlobal.g_PlayMode) {
		case CCDEF.MODE_LINK:
			TimeSum = LINK_TIMESUM;
			RateScore = LINK_RATESCORE;
			break;
		case CCDEF.MODE_SWAP:
			TimeSum = SWAP_TIMESUM;
			RateScore = SWAP_RATESCORE;
			break;
		}
		// Example: swap mode with 0.4 of the bar left gives 20000 bonus.
		TimeBouns = (int) (CCProgressBar.getPercent() * TimeSum);
		YourScore = CCGlobal.g_GameScore;
		TotalScore = 0;
		// Example: 20000 bonus plus 15000 score is 35000; 35000 / 16666 gives 2 stars in swap
		// mode.
		LastScore = TimeBouns + YourScore;
		switch (CCGlobal.g_SelWord) {
		case CCDEF.SEL_WORDB:
			Rating = LastScore / RateScore;
			break;
		case CCDEF.SEL_WORDC:
			Rating = LastScore / RateScore;
			break;
		default:
			Rating = LastScore / RateScore;
			break;
		}
		if (Rating > 3)
			Rating = 3;
		if (Rating < 1)
			Rating = 1;
		// Saving happens here, so the result is stored however the animation later goes.
		CCSave.UpDataStageInfo(CCGlobal.g_GameStage, LastScore, Rating);
		CCSave.UpdataData();
	}

	public static void Main() {
		switch (ResultState) {
		case RESULT_MOVE:
			MoveCtrl_Stage();
			break;
		case RESULT_COUNT:
			CountCtrl_Stage();
			break;
		case RESULT_RATE:
			Rate_Stage();
			break;
		case RESULT_MENU:
			MenuCtrl_Stage();
			ShowMenu_Stage();
			break;
		}
		ShowStar_Stage();
		ShowTital_Stage();
		ShowScore_Stage();
	}

	private static void SetState(int State) {
		// Each state's waits count from zero.
		RunTime = 0;
		ResultState = State;
	}

	private static void MoveCtrl_Stage() {
		// Slides the panel from -80 toward 160; the state changes only when getOffset lands
		// exactly on 160.
		SetOff_X += CCPUB.getOffset(SetOff_X, 240 - 80, CCPUB
				.getDeltaTime_H(16));
		if (SetOff_X == 240 - 80) {
			SetState(RESULT_COUNT);
		}
	}

	private static void CountCtrl_Stage() {
		// Holds still for 64 time units before counting starts.
		if (RunTime < 64) {
			RunTime += CCPUB.getDeltaTime_H(1);
			return;
		}
		// Each frame moves a chunk of bonus and of score into the total, capped so neither goes
		// below zero.
		int Score = CCPUB.getCountSpeed(0, TimeBouns);
		if (Score > TimeBouns)
			Score = TimeBouns;
		TotalScore += Score;
		TimeBouns -= Score;
		Score = CCPUB.getCountSpeed(0, YourScore);
		if (Score > YourScore)
			Score = YourScore;
		TotalScore += Score;
		YourScore -= Score;

		// A touch moves both remainders into the total at once.
		if (CCTouch.getTouchDownCount() != 0) {
			TotalScore += TimeBouns;
			TimeBouns = 0;
			TotalScore += YourScore;
			YourScore = 0;
		}
		if (TimeBouns != 0 || YourScore != 0) {
			CountTime += CCPUB.getDeltaTime_H(1);
			// A count tick sounds once every three or so time units while anything is still being
			// transferred.
			if (CountTime > 3) {
				CountTime = 0;
				CCMedia.PlaySound(CCMedia.SFX_COUNT);
			}
		}
		if (CCTouch.chkTouchDown() == true) {

			TotalScore += TimeBouns;
			TotalScore += YourScore;
			TimeBouns = 0;
			YourScore = 0;
		}
		if (TimeBouns == 0 && YourScore == 0) {
			if (RunTime < 48) {
				RunTime += CCPUB.getDeltaTime_H(1);
				return;
			}
			SetState(RESULT_RATE);
		}
	}

	private static void Rate_Stage() {
		// Every 32 or more units, another star message goes out at the next slot; RateNum stays
		// within the three slots because Rating is at most 3.
		if (RateNum < Rating) {
			RunTime += CCPUB.getDeltaTime_H(1);
			if (RunTime > 32) {
				RunTime = 0;
				CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE, CCDEF.MSG_RATESTAR, 0, 0, RateStarPos_X[RateNum], RateStarPos_Y);
				RateNum++;
			}
		} else {
			// After the last star, waits 64 units before showing the menu.
			if (RunTime < 64) {
				RunTime += CCPUB.getDeltaTime_H(1);
				return;
			}
			SetState(RESULT_MENU);
		}
	}

	private static void MenuCtrl_Stage() {
		SetOff_Y += CCPUB.getOffset(SetOff_Y, 0, CCPUB.getDeltaTime_H(8));
		// Buttons accept touches only once they have finished sliding from 100 up to 0.
		if (SetOff_Y == 0) {
			TouchFlag = true;
		}
	}

	private static void ShowTital_Stage() {
		// The title moves opposite to the panel, reaching x 140 when SetOff_X is 160.
		Gbd.canvas.writeSprite(377, 300-SetOff_X, 50, CCDEF.SPD_RESULT);
		// Stage index is shown counting from 1.
		CCPUB.ShowNum(CCGlobal.g_GameStage+1, 360-SetOff_X, 50, 20, 1,CCDEF.ALIGN_LEFT, CCTBL.LevelNumTBL, CCDEF.SPD_RESULT);
		Gbd.canvas.writeSprite(378, 320-SetOff_X, 90, CCDEF.SPD_RESULT);
	}

	private static void ShowScore_Stage() {
		// ShowPannelTital
		Gbd.canvas.writeSprite(379, SetOff_X - 60, 150, CCDEF.SPD_RESULT);
		Gbd.canvas.writeSprite(380, SetOff_X - 60, 185, CCDEF.SPD_RESULT);
		Gbd.canvas.writeSprite(381, SetOff_X - 60, 220, CCDEF.SPD_RESULT);
		Gbd.canvas.writeSprite(382, SetOff_X - 60, 255, CCDEF.SPD_RESULT);
		// NumDraw
		CCPUB.ShowNum(BestScore, SetOff_X + 30, 150, 12, 1,CCDEF.ALIGN_LEFT, CCTBL.BestNumTBL, CCDEF.SPD_RESULT);
		// These values shrink during the count as they move into TotalScore.
		CCPUB.ShowNum(TimeBouns, SetOff_X + 30, 185, 14, 1,CCDEF.ALIGN_LEFT, CCTBL.TimeNumTBL, CCDEF.SPD_RESULT);
		CCPUB.ShowNum(YourScore, SetOff_X + 30, 220, 14, 1,CCDEF.ALIGN_LEFT, CCTBL.TimeNumTBL, CCDEF.SPD_RESULT);
		CCPUB.ShowNum(TotalScore, SetOff_X + 30, 255, 18, 1,CCDEF.ALIGN_LEFT, CCTBL.TotalNumTBL, CCDEF.SPD_RESULT);
	}

	private static void ShowStar_Stage() {
		// Empty slots at SetOff_X - 80, + 0 and + 80 sit at 80, 160 and 240 once settled.
		Gbd.canvas.writeSprite(383, SetOff_X - 80, RateStarPos_Y, CCDEF.SPD_RESULT);
		Gbd.canvas.writeSprite(383, SetOff_X + 0, RateStarPos_Y, CCDEF.SPD_RESULT);
		Gbd.canvas.writeSprite(383, SetOff_X + 80, RateStarPos_Y, CCDEF.SPD_RESULT);
	}

	private static void ShowMenu_Stage() {
		// Buttons start 100 px below their final rows at 385 and 440.
		CCBTN.BTNFun(CCDEF.BTN_CONTINUE, 385, CCDEF.ACT_DIALOGFLASH, 160,SetOff_Y + 385, CCDEF.SPD_BTN, TouchFlag);
		CCBTN.BTNFun(CCDEF.BTN_RESTART, 386, CCDEF.ACT_DIALOGFLASH, 80,SetOff_Y + 440, CCDEF.SPD_BTN, TouchFlag);
		CCBTN.BTNFun(CCDEF.BTN_MENU, 387, CCDEF.ACT_DIALOGFLASH, 240,SetOff_Y + 440, CCDEF.SPD_BTN, TouchFlag);
	}
}
