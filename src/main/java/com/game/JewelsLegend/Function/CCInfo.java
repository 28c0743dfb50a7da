/*
 * Draws the in-game header each time Main is called, except in the pause, result, over and rate
 * states: the selected word value and stage number, then the score. The score counts up over
 * several calls. Each ShowScore call moves the amount returned by getCountSpeed from the pending
 * g_CurScore into g_GameScore, then draws g_GameScore. Score messages add points to g_CurScore, so
 * they reach the screen gradually.
 */
package com.game.JewelsLegend.Function;

import com.game.JewelsLegend.Data.CCDEF;
import com.game.JewelsLegend.Data.CCGlobal;
import com.game.JewelsLegend.Data.CCTBL;
import com.rabbit.gbd.Gbd;

public class CCInfo 
{
    // 常量定义
    public final static int INFO_Y = 14;
    
    // 主函数
    public void Main()
    {
    	switch(CCGlobal.g_CurState)
    	{
    		case CCDEF.STATE_PAUSE:
    		case CCDEF.STATE_RESULT:
            case CCDEF.STATE_OVER:
    		case CCDEF.STATE_RATE:
    		{
    			break;
    		}    		
    		default:
    		{
    			// 显示关卡数
    			ShowLevel();
    		
    			// 显示分数
    			ShowScore();
    		
    			break;
    		}
    	}
    }
    
    // 显示关卡数
    private void ShowLevel()
    {    	
    	// 显示关卡的文字
    	Gbd.canvas.writeSprite(228, 55, INFO_Y, CCDEF.SPD_INFO);
        CCPUB.ShowNum(CCGlobal.g_SelWord,
            79, INFO_Y, 10, 1, CCDEF.ALIGN_LEFT, CCTBL.ScoreNumTBL, CCDEF.SPD_INFO);        

        // 显示关卡的文字
        Gbd.canvas.writeSprite(227, 91, INFO_Y, CCDEF.SPD_INFO);
        // g_GameStage is zero-based, so one is added for display: stage 0 is shown as 1.
        CCPUB.ShowNum(CCGlobal.g_GameStage + 1,
            101, INFO_Y, 10, 1, CCDEF.ALIGN_LEFT, CCTBL.ScoreNumTBL, CCDEF.SPD_INFO);
    }

    // 显示分数
    private void ShowScore()
    {    
    	int Score;
    	
        // 设置得分
    	Score = CCPUB.getCountSpeed(0, CCGlobal.g_CurScore);

    	// The same amount is added here and taken from g_CurScore below, so g_GameScore +
    	// g_CurScore is unchanged by this step; only the split between shown and pending points
    	// moves.
    	CCGlobal.g_GameScore += Score;
    	CCGlobal.g_CurScore -= Score;
    
        // 显示副文本
        Gbd.canvas.writeSprite(229, 175, INFO_Y, CCDEF.SPD_INFO);
         
        // 显示成绩
        CCPUB.ShowNum(CCGlobal.g_GameScore, 
            205, INFO_Y, 10, 1, CCDEF.ALIGN_LEFT, CCTBL.ScoreNumTBL, CCDEF.SPD_INFO);
    }   
}
