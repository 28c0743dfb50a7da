package com.game.JewelsLegend.Function;

import com.game.JewelsLegend.Data.CCDEF;
import com.rabbit.gbd.Gbd;

public class CCBTN 
{
    // 变量定义
    public static int m_BTNRuntime_Pre = 0; // 按键执行上次
    /**
     * Counts down from BTNDLY after a press; while nonzero no other press is accepted.
     */
    public static int m_BTNRuntime = 0; // 按键执行剩余时间
    public static int m_BTNFlag = 0; // 按键标记
    public static int m_ExecBTN = 0; // 执行按键
	
    // 初始化按键
    public static void InitBTN()
    {
    	// NULL means no button is pending, so every button may flash and be pressed.
    	m_BTNFlag = CCDEF.NULL;
    	m_BTNRuntime = 0;
    	m_BTNRuntime_Pre = 0;
    	m_ExecBTN = CCDEF.NULL;		
    }
    
    // 按键函数
    public static void BTNFun_Lite(int Flag, int Act, int FlashAct, int X, int Y, int SPD)
    {
    	Gbd.canvas.writeSprite(Act, X, Y, SPD);
    	if (m_BTNFlag == CCDEF.NULL || m_BTNFlag == Flag)
    	{
    		// With a countdown of 16 this toggles the flash overlay on residues 5 to 7 of each
    		// block of 8.
    		if (m_BTNRuntime % CCDEF.BTNCNT1 > CCDEF.BTNCNT2)
    		{   			
    			Gbd.canvas.writeSprite(FlashAct, X, Y, SPD);
    		}    		
    	}			
    }
    
    // 按键函数
    public static void BTNFun(int BTNFlag, int Act, int FlashAct, int X, int Y, int SPD, boolean TouchFlag)
    {
		Gbd.canvas.writeSprite( Act, X, Y, SPD);
		
		if (m_BTNFlag == CCDEF.NULL || m_BTNFlag == BTNFlag)
		{
			// Unlike BTNFun_Lite, the flash is skipped at zero, and it draws one layer above the
			// button.
			if (m_BTNRuntime != 0 && m_BTNRuntime % CCDEF.BTNCNT1 > CCDEF.BTNCNT2)
			{			
				Gbd.canvas.writeSprite(FlashAct, X, Y, SPD + 1);
			}			
		}
			
		if(TouchFlag)
		{					
			// 检测按键
			if (Act == CCDEF.NULLACT)
			{
				// An Act of NULLACT means no base sprite, so the hit area is taken from the flash
				// sprite instead.
				if (CCPUB.CHKTouchDown(FlashAct, X, Y))
				{
					ExecBTN(BTNFlag);
				}
			}
			else
			{
				if (CCPUB.CHKTouchDown(Act, X, Y))
				{
					ExecBTN(BTNFlag);
				}
			}		
		}	
    }
    
    // 执行按键
    public static void ExecBTN(int Flag)
    {
    	// Presses are ignored until the previous countdown has finished, so one press fires once.
    	if(m_BTNRuntime==0)
    	{
    		m_BTNFlag = Flag;
            // 播放点击声音
    		CCMedia.PlaySound(CCMedia.SFX_CLICK);  		
    		m_BTNRuntime = CCDEF.BTNDLY;
    	}
    }  
    
    // 按键运行
    public static void BTNRun()
    { 
        // 检测按键剩余时间
    	if(m_BTNRuntime != 0)
    	{
            // 递减按键执行时间
    		m_BTNRuntime -= CCPUB.getDeltaTime_H(1);
    		// The pressed button is handed over through m_ExecBTN only when the countdown runs
    		// out, and the flag resets so all buttons flash again.
    		if(m_BTNRuntime <= 0)
    		{
    			m_BTNRuntime = 0;
    			m_ExecBTN = m_BTNFlag;
    			m_BTNFlag = CCDEF.NULL;
    		}
    	}
    }
};
