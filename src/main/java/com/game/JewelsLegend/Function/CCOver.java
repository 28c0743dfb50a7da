/*
 * Shows the game-over panel. A fixed sprite is drawn, and two buttons slide in from opposite sides
 * as SetOff_X moves from -200 towards 0. The restart button starts at x = -40 and the menu button
 * at x = 360, and both meet at 160. Init must run before Main to reset the slide. State is only
 * ever set to 0, so the default branch always runs.
 */
package com.game.JewelsLegend.Function;

import com.game.JewelsLegend.Data.CCDEF;
import com.rabbit.gbd.Gbd;

public class CCOver 
{
	// 变量定义
    private static int  SetOff_X; //偏移位置
    private static int  State; // 状态
    private static boolean TouchFlag; // 触碰标记

	// 初始化变量
	public static void Init()
	{
        // 初始变量
        SetOff_X = -200; // 偏移位置
        State = 0; // 状态
        TouchFlag = false; // 触碰标记
	}

	// 主函数
    public static void Main()
	{
        // 监控状态
        switch (State)
        {
	        default:
	        {
		        // 游戏结束
	        	Gbd.canvas.writeSprite(
	                428, 160, 146, CCDEF.SPD_OVER);            

	            // 偏移量
	            SetOff_X += CCPUB.getOffset(SetOff_X, 0, CCPUB.getDeltaTime_H(16));
            
	            // 检测偏移量
	            if (SetOff_X == 0)
	            {
	            	// Touch stays disabled until the offset equals exactly 0. From then on it
	            	// stays enabled until Init is called again.
	            	TouchFlag = true;
	            }

                // 按键
                CCBTN.BTNFun(CCDEF.BTN_RESTART, 386,
                    CCDEF.ACT_DIALOGFLASH, 160 + SetOff_X, 255, CCDEF.SPD_BTN, TouchFlag);

                // 按键
                CCBTN.BTNFun(CCDEF.BTN_MENU, 387,
                    CCDEF.ACT_DIALOGFLASH, 160 - SetOff_X, 322, CCDEF.SPD_BTN, TouchFlag);
	             
	            break;
	        }
        }
	}
}
