/*
 * Empties the message queue each time MsgLoop runs. Only messages whose handle is MSG_OPERATE are
 * acted on; they are turned into queued sounds, effects created through mNodeEff[0].CreatNodeEff,
 * score increases or a switch to STATE_INITAGAIN. Each effect gets a type, a position and two
 * extra parameters. Sounds requested here only set a flag, which CCMedia.MediaContrl plays later.
 * Points go into g_CurScore, which CCInfo moves into the shown score over time. After the loop the
 * whole queue is cleared, so every message is seen at most once.
 */
package com.game.JewelsLegend.Function;

import com.game.JewelsLegend.CCGameRenderer;
import com.game.JewelsLegend.C_MSG;
import com.game.JewelsLegend.Data.CCDEF;
import com.game.JewelsLegend.Data.CCGlobal;
import com.game.JewelsLegend.Event.CCNodeEff;
import com.game.JewelsLegend.Event.CCNodeObj;
import com.game.JewelsLegend.Game.CCMaze;

public class CCMSG 
{
	public static void MsgLoop()
    {
    	C_MSG Msg;
	    int hWnd;
	    int message;
	    int wParam;
	    int lParam; 
	    int CursorX;
	    int CursorY;
		
	    int MSGCount = CCGameRenderer.cMSG.GetMessageQueueLength();
	    for (int i = 0; i < MSGCount; i++)
	    {
	    	Msg = CCGameRenderer.cMSG.GetMessageQueue(i);
	    	hWnd = Msg.GetMsgHWnd();
		    message = Msg.GetMsgMessage(); 
	        wParam = Msg.GetwParam();
	        // The message time is truncated to int and used as the second extra parameter; only
	        // the three directional lightning effects receive it.
	        lParam = (int) Msg.GetMsgTime();
	        CursorX = Msg.GetCursorX(); 
	        CursorY = Msg.GetCursorY();
	        
	        // Handles other than MSG_OPERATE match no case and are skipped, but they are still
	        // discarded by RemoveAllMsgQueue at the end.
	        switch (hWnd)
	        {
	            case CCDEF.MSG_OPERATE: // 迷宫窗口
            	{       
	            	switch (message)
	                {
	                	case CCDEF.MSG_BOMB: // 出现炸弹冲刷
	                    {
	                        CCMedia.PlaySound(CCMedia.SFX_BOMB);
	                        // Besides its sound and effect, a bomb also calls setSceneDash, unlike
	                        // the other messages.
	                        CCPUB.setSceneDash();
	                        // A bomb effect at the cursor position; the two extra arguments are
	                        // unused (0).
	                        CCNodeObj.mNodeEff[0].CreatNodeEff(CCNodeEff.E_BOMB, CursorX, CursorY, 0, 0);
	                        break;
	                    }
	                	// The three directional lightning messages differ only in effect type;
	                	// each plays the same sound and forwards wParam and lParam unchanged.
	                	case CCDEF.MSG_BLITZ_V: // 出现闪电
	                    {
		                    CCMedia.PlaySound(CCMedia.SFX_ELEC);
		                    CCNodeObj.mNodeEff[0].CreatNodeEff(CCNodeEff.E_BLITZ_V, CursorX, CursorY, wParam, lParam);
	                        break;
	                    }
	                    case CCDEF.MSG_BLITZ_LD: // 出现闪电
	                    {
	                        CCMedia.PlaySound(CCMedia.SFX_ELEC);
	                        CCNodeObj.mNodeEff[0].CreatNodeEff(CCNodeEff.E_BLITZ_LD, CursorX, CursorY, wParam, lParam);
	                        break;
	                    }
	                    case CCDEF.MSG_BLITZ_RD: // 出现闪电
	                    {
	                        CCMedia.PlaySound(CCMedia.SFX_ELEC);
	                        CCNodeObj.mNodeEff[0].CreatNodeEff(CCNodeEff.E_BLITZ_RD, CursorX, CursorY, wParam, lParam);
	                        break;
	                    }
	                    case CCDEF.MSG_SCRLOCK: // 出现屏幕锁定
	                    {
	                        CCMedia.PlaySound(CCMedia.SFX_SCRLOCK);
	                        CCNodeObj.mNodeEff[0].CreatNodeEff(CCNodeEff.E_LOCK, CursorX, CursorY, 0, 0);
	                        // Three lock effects are created, distinguished only by the
	                        // index 0, 1, 2 in the fourth argument.
	                        CCNodeObj.mNodeEff[0].CreatNodeEff(CCNodeEff.E_LOCK, CursorX, CursorY, 1, 0);
	                        CCNodeObj.mNodeEff[0].CreatNodeEff(CCNodeEff.E_LOCK, CursorX, CursorY, 2, 0);
	                        break;
	                    }
	                    case CCDEF.MSG_SCRICE: // 出现屏幕结冰
	                    {
	                        CCMedia.PlaySound(CCMedia.SFX_SCRICE);
	                        CCNodeObj.mNodeEff[0].CreatNodeEff(CCNodeEff.E_ICE, CursorX, CursorY, 0, 0);
	                        break;
	                    }
	                    case CCDEF.MSG_SCORE: // 出现Combo得分字符
	                    {
	                        // Score is added only in STATE_RUNNING; in other states the message is
	                        // dropped without sound or effect.
	                        if (CCGlobal.g_CurState == CCDEF.STATE_RUNNING)
	                        {
	                            // 设置得分
	                            CCGlobal.g_CurScore += wParam; 
                        
	                            // 创建得分效果
		                        CCNodeObj.mNodeEff[0].CreatNodeEff(
		                        		CCNodeEff.E_SCORE, CursorX, CursorY, wParam, 0);
	                        }
	                        break;
	                    }
	                    // The m_IsStarExist check means the star-in sound and effect fire only
	                    // while the flag is clear; later star messages do nothing until code
	                    // outside this loop clears it again. The effect is placed at the fixed
	                    // point 160, 240, and the cursor position is passed as its two extra
	                    // parameters.
	                    case CCDEF.MSG_JEWELSSTAR_IN: // 出现星星特效
	                    {
	                        if (!CCMaze.m_IsStarExist)
	                        {
	                        	CCMaze.m_IsStarExist = true;
	                            CCMedia.PlaySound(CCMedia.SFX_STAR);
	                            CCNodeObj.mNodeEff[0].CreatNodeEff(CCNodeEff.E_STARIN, 160, 240, 
	                                CursorX, CursorY);
	                        }
	                        break;
	                    }
	                    case CCDEF.MSG_JEWELSSTAR_OUT: // 出现通关效果
	                    {
	                        CCMedia.PlaySound(CCMedia.SFX_PASS);
	                        CCNodeObj.mNodeEff[0].CreatNodeEff(CCNodeEff.E_PASS, CursorX, CursorY, 0, 0);
	                        break;
	                    }
	                    case CCDEF.MSG_NOMOREMOVE: // 出现无可消除提示
	                    {
	                        // Works the same way as the star case: m_IsNoMoreMoved blocks repeats,
	                        // the effect sits at 160, 240 and the cursor is passed as its extra
	                        // parameters.
	                        if (!CCMaze.m_IsNoMoreMoved)
	                        {
	                        	CCMaze.m_IsNoMoreMoved = true;
	                            CCMedia.PlaySound(CCMedia.SFX_NOCLR);
	                            CCNodeObj.mNodeEff[0].CreatNodeEff(CCNodeEff.E_NOMOVE, 160, 240, 
	                                CursorX, CursorY);    
	                        }
	                        break;
	                    }
	                    case CCDEF.MSG_INITMAPAGAIN: // 切换游戏状态
	                    {
	                        // Only the game state changes here; no sound or effect is created.
	                        CCPUB.setGameState(CCDEF.STATE_INITAGAIN);                        
	                        break;
	                    }
	                    // Rate-star and time-star messages create their effects at the cursor with
	                    // no sound and no state check.
	                    case CCDEF.MSG_RATESTAR:
	                    {
	                        CCNodeObj.mNodeEff[0].CreatNodeEff(CCNodeEff.E_RATESTAR, CursorX, CursorY, 0, 0);
	                        break;
	                    }
	                    case CCDEF.MSG_TIMESTAR:
	                    {
	                        CCNodeObj.mNodeEff[0].CreatNodeEff(CCNodeEff.E_TIMESTAR, CursorX, CursorY, 0, 0);
	                        break;
	                    }     
	                    // Like MSG_SCORE, this works only in STATE_RUNNING, but wParam is scaled
	                    // by 50 before it is added. For example, wParam 3 adds 150 to g_CurScore.
	                    // The effect still gets the raw 3.
	                    case CCDEF.MSG_COMBO: // 出现Trick得分字符
	                    {
	                        if (CCGlobal.g_CurState == CCDEF.STATE_RUNNING)
	                        {
	                            CCMedia.PlaySound(CCMedia.SFX_COMBO);
                        
	                            // 设置得分
	                            CCGlobal.g_CurScore += wParam * 50; 
	                            
	                            // 创建得分效果
		                        CCNodeObj.mNodeEff[0].CreatNodeEff(
		                            CCNodeEff.E_COMBO, CursorX, CursorY,  wParam, 0);
	                        }
	                    	break;
	                    }
	                    case CCDEF.MSG_LEVEL:
	                    {
	                        // The level effect starts at x = -64, y = 240, whatever the cursor
	                        // position.
	                        CCNodeObj.mNodeEff[0].CreatNodeEff(CCNodeEff.E_LEVEL, -64, 240, 0, 0);
	                        break;
	                    }
	                    case CCDEF.MSG_STAREFF: // 在随机偏移位置创建效果
	                    {
	                        // Each coordinate is shifted by Random(20) - 10. For example, a Random
	                        // result of 3 shifts it by -7, so repeated star messages at one cell
	                        // scatter their sparkles.
	                        CursorX += CCPUB.Random(20) - 10;
	                        CursorY += CCPUB.Random(20) - 10;
	                        CCNodeObj.mNodeEff[0].CreatNodeEff(CCNodeEff.E_SPARKLE, CursorX, CursorY, 0, 0);
	                        break;
	                    }
	                    case CCDEF.MSG_BLITZ: // 出现闪电
	                    {
	                        CCMedia.PlaySound(CCMedia.SFX_BLITZ);
	                        CCNodeObj.mNodeEff[0].CreatNodeEff(CCNodeEff.E_THUNDER, CursorX, CursorY, 0, 0);
	                        break;
	                    }
	                    case CCDEF.MSG_SCRCLR:
	                    {
	                        // wParam is forwarded as the layer effect's first extra parameter.
	                        CCNodeObj.mNodeEff[0].CreatNodeEff(CCNodeEff.E_LAYER, CursorX, CursorY, wParam, 0);
	                        break;
	                    }
	                }
	            	
	            	// The length is read again after each handled message. If the queue grew while
	            	// the message was handled, the loop also reaches the new entries in the same
	            	// pass.
	            	MSGCount = CCGameRenderer.cMSG.GetMessageQueueLength();
	                break;
	            }
	        }
	    }  
	
	    // Everything is removed only after the loop, including unhandled handles and any entries
	    // added during it. Nothing carries over to the next call.
	    CCGameRenderer.cMSG.RemoveAllMsgQueue();
    }
}
