package com.game.JewelsLegend.Function;

import com.game.JewelsLegend.CCGameRenderer;
import com.game.JewelsLegend.C_MSG;
import com.game.JewelsLegend.Data.CCGlobal;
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
		
	    // The length is read once; it is reread after each handled message so messages posted
	    // while handling are also processed in this pass.
	    int MSGCount = CCGameRenderer.cMSG.GetMessageQueueLength();
	    for (int i = 0; i < MSGCount; i++)
	    {
	    	Msg = CCGameRenderer.cMSG.GetMessageQueue(i);
	    	hWnd = Msg.GetMsgHWnd();
		    message = Msg.GetMsgMessage(); 
	        wParam = Msg.GetwParam();
	        lParam = (int) Msg.GetMsgTime();
	        CursorX = Msg.GetCursorX(); 
	        CursorY = Msg.GetCursorY();
	        
	        switch (hWnd)
	        {
	            case 100: // 迷宫窗口
            	{       
	            	switch (message)
	                {
	                	case 44: // 出现炸弹冲刷
	                    {
	                        CCMedia.PlaySound(CCMedia.SFX_BOMB);
	                        CCPUB.setSceneDash();
	                        // Effect type 13 at the cursor position; the two extra arguments are
	                        // unused (0).
	                        CCNodeObj.mNoideEff[0].CreatNodeEff(13, CursorX, CursorY, 0, 0);
	                        break;
	                    }
	                	case 45: // 出现闪电
	                    {
		                    CCMedia.PlaySound(CCMedia.SFX_ELEC);
		                    CCNodeObj.mNoideEff[0].CreatNodeEff(14, CursorX, CursorY, wParam, lParam);
	                        break;
	                    }
	                    case 46: // 出现闪电
	                    {
	                        CCMedia.PlaySound(CCMedia.SFX_ELEC);
	                        CCNodeObj.mNoideEff[0].CreatNodeEff(15, CursorX, CursorY, wParam, lParam);
	                        break;
	                    }
	                    case 47: // 出现闪电
	                    {
	                        CCMedia.PlaySound(CCMedia.SFX_ELEC);
	                        CCNodeObj.mNoideEff[0].CreatNodeEff(16, CursorX, CursorY, wParam, lParam);
	                        break;
	                    }
	                    case 49: // 出现屏幕锁定
	                    {
	                        CCMedia.PlaySound(CCMedia.SFX_SCRLOCK);
	                        CCNodeObj.mNoideEff[0].CreatNodeEff(11, CursorX, CursorY, 0, 0);
	                        // Three effects of type 11 are created, distinguished only by the
	                        // index 0, 1, 2 in the fourth argument.
	                        CCNodeObj.mNoideEff[0].CreatNodeEff(11, CursorX, CursorY, 1, 0);
	                        CCNodeObj.mNoideEff[0].CreatNodeEff(11, CursorX, CursorY, 2, 0);
	                        break;
	                    }
	                    case 50: // 出现屏幕结冰
	                    {
	                        CCMedia.PlaySound(CCMedia.SFX_SCRICE);
	                        CCNodeObj.mNoideEff[0].CreatNodeEff(12, CursorX, CursorY, 0, 0);
	                        break;
	                    }
	                    case 51: // 出现Combo得分字符
	                    {
	                        // Score is added only in state 6; in other states the message is
	                        // dropped without sound or effect.
	                        if (CCGlobal.g_CurState == 6)
	                        {
	                            // 设置得分
	                            CCGlobal.g_CurScore += wParam; 
                        
	                            // 创建得分效果
		                        CCNodeObj.mNoideEff[0].CreatNodeEff(
		                        		7, CursorX, CursorY, wParam, 0);
	                        }
	                        break;
	                    }
	                    case 52: // 出现星星特效
	                    {
	                        // The flag lets only one star effect start until something else clears
	                        // it; repeated messages are ignored.
	                        if (!CCMaze.m_IsStarExist)
	                        {
	                        	CCMaze.m_IsStarExist = true;
	                            CCMedia.PlaySound(CCMedia.SFX_STAR);
	                            // The effect is placed at screen centre 160, 240, and the cursor
	                            // values are passed as parameters instead.
	                            CCNodeObj.mNoideEff[0].CreatNodeEff(3, 160, 240, 
	                                CursorX, CursorY);
	                        }
	                        break;
	                    }
	                    case 53: // 出现通关效果
	                    {
	                        CCMedia.PlaySound(CCMedia.SFX_PASS);
	                        CCNodeObj.mNoideEff[0].CreatNodeEff(4, CursorX, CursorY, 0, 0);
	                        break;
	                    }
	                    case 54: // 出现无可消除提示
	                    {
	                        // Same single-shot guard as the star message, using m_IsNoMoreMoved.
	                        if (!CCMaze.m_IsNoMoreMoved)
	                        {
	                        	CCMaze.m_IsNoMoreMoved = true;
	                            CCMedia.PlaySound(CCMedia.SFX_NOCLR);
	                            CCNodeObj.mNoideEff[0].CreatNodeEff(6, 160, 240, 
	                                CursorX, CursorY);    
	                        }
	                        break;
	                    }
	                    case 55: // 切换游戏状态
	                    {
	                        CCPUB.setGameState(2);                        
	                        break;
	                    }
	                    case 56:
	                    {
	                        CCNodeObj.mNoideEff[0].CreatNodeEff(5, CursorX, CursorY, 0, 0);
	                        break;
	                    }
	                    case 58:
	                    {
	                        CCNodeObj.mNoideEff[0].CreatNodeEff(17, CursorX, CursorY, 0, 0);
	                        break;
	                    }     
	                    case 60: // 出现Trick得分字符
	                    {
	                        if (CCGlobal.g_CurState == 6)
	                        {
	                            CCMedia.PlaySound(CCMedia.SFX_COMBO);
                        
	                            // 设置得分
	                            CCGlobal.g_CurScore += wParam * 50; 
	                            
	                            // 创建得分效果
		                        CCNodeObj.mNoideEff[0].CreatNodeEff(
		                            8, CursorX, CursorY,  wParam, 0);
	                        }
	                    	break;
	                    }
	                    case 61:
	                    {
	                        // Starts off screen on the left at x = -64.
	                        CCNodeObj.mNoideEff[0].CreatNodeEff(9, -64, 240, 0, 0);
	                        break;
	                    }
	                    case 69: // 在随机偏移位置创建效果
	                    {
	                        // Random(20) - 10 shifts each axis by a small random offset around the
	                        // cursor.
	                        CursorX += CCPUB.Random(20) - 10;
	                        CursorY += CCPUB.Random(20) - 10;
	                        CCNodeObj.mNoideEff[0].CreatNodeEff(18, CursorX, CursorY, 0, 0);
	                        break;
	                    }
	                    case 101: // 出现闪电
	                    {
	                        CCMedia.PlaySound(CCMedia.SFX_BLITZ);
	                        CCNodeObj.mNoideEff[0].CreatNodeEff(1, CursorX, CursorY, 0, 0);
	                        break;
	                    }
	                    case 102:
	                    {
	                        CCNodeObj.mNoideEff[0].CreatNodeEff(2, CursorX, CursorY, wParam, 0);
	                        break;
	                    }
	                }
	            	
	            	MSGCount = CCGameRenderer.cMSG.GetMessageQueueLength();
	                break;
	            }
	        }
	    }  
	
	    // All messages are cleared after the pass, including any not matched by the switches
	    // above.
	    CCGameRenderer.cMSG.RemoveAllMsgQueue();
    }
}
