/*
 * Runs one stage's countdown and draws it as a bar whose fill follows the fraction of time left.
 * Init sets the total from play mode and stage and starts the clock full. Each frame outside the
 * pause, result, over and rate states, Main reads the clock, pays out queued bonus time, sets
 * blink flags, excludes paused spans, recomputes the remaining fraction, and ends the stage
 * through CCMaze once the bar has emptied. All state is static, so other classes can read the
 * percent and call setTimePause, PriceTimeSubmit and onSysResume between frames.
 */
package com.game.JewelsLegend.Function;

import com.game.JewelsLegend.Data.CCDEF;
import com.game.JewelsLegend.Data.CCGlobal;
import com.game.JewelsLegend.Game.CCMaze;
import com.game.JewelsLegend.ad.CCAdView;
import com.rabbit.gbd.Gbd;

public class CCProgressBar {
	public static final int SS = 1000;
	public static final int MM = SS * 60;
	public static final int HH = MM * 60;
	/**
	 * 600 ms removed from the limit per stage.
	 */
	public static final int LINK_A_SETOFF = MM/100;
	public static final int LINK_A_SUN = 240*SS;
	public static final int SWAP_A_SETOFF = MM/100;
	public static final int SWAP_A_SUN = 270*SS;
	public static final int SPD = 3;
	private static float m_Bar_X;
	private static float m_Bar_Y;
	private static float m_CurPercent;
	private static float m_TarPercent;
	public static final int MOVE_SPEED = 500;
	private static long m_PreTime;
	private static long m_StartTime;
	private static long m_TimeSum;
	private static long m_CurSysTime;
	private static long m_UsedTime;
	private static long m_LastTime;
	private static long m_RunTime;
	private static boolean m_IsPause;
	private static long m_TimePrise;
	private static boolean m_IsTimeWarning;
	private static boolean m_IsTimePrise;
	private static float m_SoundWarning;
	
	public void Init(){
		m_CurPercent = 0;
		m_Bar_X = 64;
		m_Bar_Y = getBar_Y();
		m_IsPause = false;
		switch(CCGlobal.g_PlayMode){
		case CCDEF.MODE_LINK:
			// Example: link mode, stage 10 gives 240000 - 10*600 = 234000 ms.
			m_TimeSum = LINK_A_SUN - CCGlobal.g_GameStage * LINK_A_SETOFF;
			break;
		case CCDEF.MODE_SWAP:
			m_TimeSum = SWAP_A_SUN - CCGlobal.g_GameStage * SWAP_A_SETOFF;
			break;
		}
		setTimeMax();
	}
	
	private void setTimeMin(){
		m_TimePrise = 0;
		// Backdating the start by the whole total makes used time equal the total, so no time is
		// left.
		m_StartTime = System.currentTimeMillis() - m_TimeSum;
		m_PreTime = System.currentTimeMillis();
		m_TarPercent = 0;
	}
	
	private void setTimeMax(){
		m_TimePrise = 0;
		m_StartTime = System.currentTimeMillis();
		m_PreTime = System.currentTimeMillis();
		m_TarPercent = 1;
	}
	
	public void Main(){
		switch(CCGlobal.g_CurState){
		case CCDEF.STATE_PAUSE:
		case CCDEF.STATE_RESULT:
		case CCDEF.STATE_OVER:
		case CCDEF.STATE_RATE:
			break;
		default:
			TimeFun();
			showBar();
			// The three flags hold for one frame only: a pause request covers the span up to this
			// frame, and both overlays need TimePrice and TimeWaring to set them again next frame.
			m_IsPause	= false;
			m_IsTimeWarning = false;
			m_IsTimePrise = false;
			break;
		}
	}
	
	/**
	 * One clock read serves every step; TimePause must run before TimeCount so a paused span is
	 * removed from used time first, and TimeOver goes last so it sees the new target.
	 */
	private void TimeFun(){
		getCurSysTime();
		TimePrice();
		TimeWaring();
		TimePause();
		TimeCount();
		TimeOver();
	}
	
	private static void TimePrice(){
		if (CCGlobal.g_CurState== CCDEF.STATE_RUNNING) {
			if(m_TimePrise != 0){
				// Each frame moves one time step out of the bonus pool and pushes the start
				// forward by the same amount, so time left grows gradually instead of jumping.
				m_TimePrise -= CCPUB.getDeltaTime_H(MOVE_SPEED);
				m_StartTime += CCPUB.getDeltaTime_H(MOVE_SPEED);
				if(m_TimePrise < 0)m_TimePrise=0;
				// Blinks the bonus overlay by turning it on for part of each 8-tick cycle of
				// g_RunTime.
				if (CCGlobal.g_RunTime % 8 > 4) {
					m_IsTimePrise = true;
				}
			}
		}
	}
	
	private static void TimePause(){
		if(m_IsPause == false){
			m_RunTime += m_CurSysTime - m_PreTime;
			m_PreTime = m_CurSysTime;
		}else{
			// Shifting the start forward by the paused span keeps that span out of used time.
			m_StartTime += m_CurSysTime - m_PreTime;
			m_PreTime = m_CurSysTime; 
		}
	}
	
	private void TimeCount(){
		m_UsedTime = m_CurSysTime - m_StartTime;
		m_LastTime = m_TimeSum - m_UsedTime;
		// Example: total 240000, used 60000 leaves 180000, giving 0.75.
		m_TarPercent = (float)m_LastTime / (float)m_TimeSum;
		if(m_TarPercent<0){
			m_TarPercent = 0;
			// Pinning the start here keeps the fraction from sinking further below zero as time
			// runs on.
			setTimeMin();
		}
		if(m_TarPercent>1){
			m_TarPercent = 1;
			// A start pushed past now by bonus time gives a fraction above 1; this restarts from
			// full.
			setTimeMax();
		}
	}
	
	private void TimeOver(){
		// The displayed m_CurPercent must also reach 0, so the bar finishes draining on screen,
		// and no bonus may still be queued.
		if(	CCMaze.m_IsOver == false && CCMaze.m_IsPass == false &&
			m_IsPause == false && 
			m_CurPercent == 0 && m_TarPercent == 0 && m_TimePrise == 0 &&
			CCGlobal.g_CurState == CCDEF.STATE_RUNNING){
			CCMaze.setIsOver(true);
		}
	}
	
	public void showBar(){
		// Eases the drawn fraction toward the target a little each frame.
		m_CurPercent += CCPUB.getOffset(m_CurPercent, m_TarPercent, CCPUB.getDeltaTime_H(0.02f));
		Gbd.canvas.writeSprite(213, m_Bar_X, m_Bar_Y, 2);
		if(m_IsTimeWarning==true){
			Gbd.canvas.writeSprite(215, m_Bar_X, m_Bar_Y,SPD,1,1,1,1,1,1,0,false,false);
		}
		// The fill sprite is given m_CurPercent so its drawn length follows the eased fraction;
		// the frame is drawn first and the warning layer sits beneath the fill.
		Gbd .canvas. writeSprite(214,m_Bar_X, m_Bar_Y,SPD,1,1,1,1,m_CurPercent,1,0,false,false);
		if(m_IsTimePrise==true){
			Gbd .canvas. writeSprite(216,m_Bar_X, m_Bar_Y,SPD,1,1,1,1,m_CurPercent,1,0,false,false);
		}
	}
	
	public static float getBar_Y(){
		int scrHeight = 0;
		if (CCAdView.m_SCR480) {
			scrHeight = (CCGlobal.g_ScrHeight);
		}else{
			scrHeight = (CCGlobal.g_ScrHeight - (int) CCGlobal.g_ScaleHeight);
		}
		// Example: screen 800 high, not m_SCR480, g_ScaleHeight 100 gives 700, capped to 490.
		return Math.min(scrHeight, 490);
	}
	
	public static void setTimePause(){
		m_IsPause = true;
	}
	
	private static void getCurSysTime(){
		m_CurSysTime = System.currentTimeMillis();
	}
	
	public static float getPercent(){
		return m_CurPercent;
	}
	
	public static void PriceTimeSubmit(){
		// Queues a tenth of the total, e.g. 24000 ms of 240000, which TimePrice then pays out.
		m_TimePrise += m_TimeSum/10;
	}
	
	private void TimeWaring(){
		if(CCGlobal.g_CurState==CCDEF.STATE_RUNNING && IsTimeWaring()){
			if (CCGlobal.g_RunTime % 16 > 8) {
				m_IsTimeWarning = true;
			}
			TimeWaring_Sound();
		}
	}
	
	private boolean IsTimeWaring(){
		boolean tmpResult = false;
		if(m_TimePrise<=0){
			// Whole seconds left; warning covers 26 to 29 s and under 10 s, and stays off while
			// bonus is queued.
			int Time = (int)(m_LastTime/SS);
			if( (Time < 30 && Time > 25) || Time < 10){
				tmpResult = true;
			}
		}
		return tmpResult;
	}
	
	private static void TimeWaring_Sound(){
		int Time = (int)(m_LastTime/SS);
		// The sound repeats only inside the 26 to 29 s window, once every 24 time units.
		if (Time>=10) {
			m_SoundWarning += CCPUB.getDeltaTime_H(1);
			if(m_SoundWarning > 24){
				m_SoundWarning = 0;
				CCMedia.PlaySound(CCMedia.SFX_TIMEWARNING);
			}
		}
	}
	
	public static void onSysResume(){
		// Treats the gap since the last frame as paused, so time spent suspended is not charged.
		m_IsPause = true;
		getCurSysTime();
		TimePause();
		m_IsPause = false;
	}
}
