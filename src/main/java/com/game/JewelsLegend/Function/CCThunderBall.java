/*
 * Shows a power meter as a ball that fills from the bottom, and fires a random thunder when full.
 * AddPower counts hits, Run eases the displayed fraction toward power / 30, show draws the ball
 * cropped from the top, and Flash pulses the full ball, then calls CCMaze.setMakeRanThunder(1) and
 * Reset once the pulse completes. Main draws only in the level and running states.
 */
package com.game.JewelsLegend.Function;

import com.game.JewelsLegend.Data.CCDEF;
import com.game.JewelsLegend.Data.CCGlobal;
import com.game.JewelsLegend.Game.CCMaze;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.g2d.CCSprite;

public class CCThunderBall {
	public static final float X = 290;
	public static final float Y = 20;
	public static final float POWER_MAX = 30;
	private static float m_CurPercent;
	private static float m_TarPercent;
	private static float m_CurPower;
	private static float m_x,m_y;
	private static float m_ScaleVar;
	private static boolean m_TBall_sfx;
	private static float m_ScaleShow;
	public static void Init(){
		m_CurPercent = 0;
		m_TarPercent = 0;
		m_CurPower = 0;
		m_x=X;
		// The ball sits 15 px above the progress bar.
		m_y=CCProgressBar.getBar_Y()-15;
		m_TBall_sfx=false;
	}
	
	public static void Main(){
		switch(CCGlobal.g_CurState){
		case CCDEF.STATE_LEVEL:
		case CCDEF.STATE_RUNNING:
			Run();
			show();
			Flash();
			break;
		}
	}
	
	private static void Run(){
		// Example: 15 hits give 0.5; hits beyond 30 stay at 1.
		m_TarPercent = m_CurPower / POWER_MAX;
		if(m_TarPercent<0)m_TarPercent=0;
		if(m_TarPercent>1)m_TarPercent=1;
		m_CurPercent += CCPUB.getOffset(m_CurPercent, m_TarPercent, CCPUB.getDeltaTime_H(0.01f));
	}
	
	private static void show(){
		CCSprite TBall = Gbd.canvas.getSprite(231);
		// draw only the filled lower part of the ball
		float OffsetY = TBall.getHeight()* (1 - m_CurPercent);
		// Example: at 0.25 full with a 40 px sprite, the source starts 30 px lower and only the
		// bottom 10 px are drawn.
		Gbd.canvas.writeSprite(231, m_x, m_y, 3, TBall.getOriginX(), TBall.getOriginY(),
						TBall.getSrcX(), TBall.getSrcY() + OffsetY, TBall.getWidth(), (int) (TBall.getHeight() - OffsetY), 1, 1, 1, 1,
						1,1, 0, false, false);
		Gbd.canvas.writeSprite(230, m_x, m_y, 3);
	}
		
	private static void Flash(){
		if(m_CurPercent<1){
			// Below full, any leftover pulse shrinks away and the sound flag is cleared.
			Gbd.canvas.writeSprite(232, m_x, m_y, 3,1,1,1,m_ScaleVar,1,1, 1, false, false);
			m_ScaleVar -= CCPUB.getDeltaTime_H(0.04f);
			if(m_ScaleVar<0)m_ScaleVar=0;	
			m_TBall_sfx=false;
		}else{
			if(m_TBall_sfx==false){
				m_TBall_sfx=true;
			}
			m_ScaleVar += CCPUB.getDeltaTime_H(0.1f);
			// Scale runs from 1.3 down to 0.8 and back up as m_ScaleVar climbs from 0 toward 1.
			m_ScaleShow = Math.abs(m_ScaleVar%1 - .5f) + .8f;
			Gbd.canvas.writeSprite(232, m_x, m_y, 3,1,1,1,1, m_ScaleShow, m_ScaleShow, 1, false,false);
			// One full pulse triggers the thunder and empties the meter.
			if(m_ScaleVar >= 1f){
				CCMaze.setMakeRanThunder(1);
				Reset();
			}
		}
	}
	
	public static void Reset(){
		m_CurPower = 0;
		m_TarPercent = 0;
		m_CurPercent = 0;
		m_ScaleVar = 0;
	}
	
	public static void AddPower(){
		m_CurPower += 1;
	}
}
