/*
 * Decides when to interrupt play with a rating prompt and draws that prompt with its three
 * buttons. Init stamps the session start; chkRateCondition switches to STATE_RATE at most once per
 * Init.
 */
package com.game.JewelsLegend.Function;

import com.game.JewelsLegend.Data.CCDEF;
import com.game.JewelsLegend.Data.CCSave;
import com.rabbit.gbd.Gbd;

public class CCRate {
	public static final int RATEBOX_Y = 230;
	public static final int RATEBOX_X = 160;
	private static long m_StartTime;
	private static boolean m_isRate = false;
	
	public static void Init(){
		m_StartTime = System.currentTimeMillis();
		m_isRate = false;
	}
	
	/**
	 * Shows the rate box once per session after 30 minutes of play, unless the saved flag is
	 * RATE_RATE or RATE_NOSHOW.
	 */
	public static boolean chkRateCondition(){
		boolean tmpRtn=false;
		if(m_isRate==false && 
				CCSave.g_RateFlag!=CCSave.RATE_RATE && CCSave.g_RateFlag!=CCSave.RATE_NOSHOW){
			long NowTime = System.currentTimeMillis();
			// Integer division gives whole minutes, so 29 min 59 s still counts as 29.
			long Minuites = (NowTime-m_StartTime) / CCProgressBar.MM;
			if(Minuites >= 30){
				m_isRate = true;
				CCPUB.setGameState(CCDEF.STATE_RATE);
				tmpRtn=true;
			}
			
		}
		return tmpRtn;
	}
	
	public static void RateFun(){
		Gbd.canvas.writeSprite(389, RATEBOX_X, RATEBOX_Y,6);
		// Rate, later and no-show buttons sit at x 70, 160 and 250 on one row at y 340.
		CCBTN.BTNFun(CCDEF.BTN_RATE, 390, 393, 160-90, 340, CCDEF.SPD_BTN, true);
		CCBTN.BTNFun(CCDEF.BTN_LATER, 391, 393, 160, 340, CCDEF.SPD_BTN, true);
		CCBTN.BTNFun(CCDEF.BTN_NOSHOW, 392, 393, 160+90, 340, CCDEF.SPD_BTN, true);
	}
}
