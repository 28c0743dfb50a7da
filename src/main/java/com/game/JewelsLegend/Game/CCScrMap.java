/*
 * Holds the floor map of the current stage, where each entry keeps a layer count in its low byte
 * and lock or ice bits in its high byte. Init copies the map from the table of the selected world
 * and stage, or from the tutorial table on tutorial levels, and restarts the slide-in offset.
 * While the game runs, Show draws layers and overlays, slides the board in from an offset of 320
 * to 0, and reports when the slide has ended. SubScrMap peels one layer per hit and chkScrAttr
 * strips lock and ice, each sending an MSG_OPERATE message.
 */
package com.game.JewelsLegend.Game;

import com.game.JewelsLegend.CCGameRenderer;
import com.game.JewelsLegend.Data.CCDEF;
import com.game.JewelsLegend.Data.CCGlobal;
import com.game.JewelsLegend.Function.CCPUB;
import com.rabbit.gbd.Gbd;

public class CCScrMap {
	
	public final static int MAP_C = 7;
	public final static int MAP_R = 8;
	
	public static final int SELACT = 240;
	public static final int ARROWACT = 241;
	
	public static final int M_NULL    = 0x0000;
	//BIT 1 ~ 8
	public static final int M_LAYER1  = 0x0001;
	public static final int M_LAYER2  = 0x0002;
	/**
	 * Layer values are counts, not bit flags: 3 is one more than 2, and SubScrMap lowers a layer
	 * by subtracting 1.
	 */
	public static final int M_LAYER3  = 0x0003;
	public static final int M_LAYER4  = 0x0004;
	
	//BIT 9 ~ 16
	public static final int M_LOCK   = 0x0100;
	public static final int M_UNLOCK = 0x0200;
	public static final int M_ICE    = 0x0400;
	public static final int M_UNICE  = 0x0800;

	/**
	 * These masks split an entry, e.g. 0x0103 gives layer 3 and attribute M_LOCK.
	 */
	public static final int TYPE_BIT = 0x00ff;
	public static final int ATTR_BIT = 0xff00;
	
	/**
	 * Indexed by layer minus 1, so only layers 1 to 4 have a sprite.
	 */
	public final static int[] ScrACTTBL = {0, 1, 2, 3};//SPRITES
	
	/**
	 * Static so that IsMoved can be asked without an instance; it is 320 after Init and falls to 0
	 * as the board slides in.
	 */
	private static int m_SetOff_X;
	
	private int[][] ScrMap;
	private int[][][] LevelDataTBL;
	
	private int C;
	private int R;
	
	/**
	 * Counts hits in a row on cells with at most one layer left; any hit that removes a layer
	 * resets it.
	 */
	private int NullClrCount = 0;
	
	public CCScrMap()
	{
		ScrMap = new int[MAP_R][MAP_C]; 
	}
	public void Init()
	{
		switch(CCGlobal.g_SelWord) {
		case CCDEF.SEL_WORDB:
			LevelDataTBL = CCWorldBData.WordDataTBL;
			break;
		case CCDEF.SEL_WORDC:
			LevelDataTBL = CCWorldCData.WordDataTBL;
			break;
		default:
			LevelDataTBL = CCWorldAData.WordDataTBL;
			break;
		}
		
		for(R = 0; R < MAP_R; R++)
		{
			for(C = 0; C < MAP_C; C++)
			{
				// Copied entry by entry, so SubScrMap and chkScrAttr change only this copy and not
				// the level table.
				ScrMap[R][C] = LevelDataTBL[CCGlobal.g_GameStage][R][C];
			}
		}
		
		// Tutorial levels overwrite the map loaded above with their own table for the same stage
		// index.
		if(CCMaze.IsTutorialLevel()) 
		{
			for(R = 0; R < MAP_R; R++)
			{
				for(C = 0; C < MAP_C; C++)
				{
					ScrMap[R][C] = CCTutorialData.TutorialTBL[CCGlobal.g_GameStage][R][C];
				}
			}
		}
		
		m_SetOff_X = 320;

		NullClrCount = 0;
	}
	public boolean IsNull(int Row, int Col)
	{
		return (ScrMap[Row][Col] == M_NULL) ? true : false;
	}
	
	public boolean IsScrValid(int Row, int Col)
	{
		// A valid cell has a floor and carries no attribute bits.
		return (ScrMap[Row][Col] != M_NULL && GetScrAttr(Row, Col) == 0)? true : false;
	}
	
	public boolean IsOpened(int Row, int Col)
	{
		// True when one layer or none is left, which includes null cells.
		return (GetScrLayer(Row, Col) <= M_LAYER1) ? true : false;
	}
	
	public int getValidRow_Top(int Col)
	{
		int Row;
		
		for(Row = 0; Row < MAP_R; Row++)
		{
			if(IsNull(Row, Col) == true) continue;
			
			break; 
		}
		
		// Returns -1 when the whole column is null.
		if(Row == MAP_R) Row = -1;
		
		return Row;
	}
	
	public int getValidRow_Bottom(int Col)
	{
		int Row;
		
		for(Row = MAP_R-1; Row >= 0; Row--)
		{
			if(IsNull(Row, Col) == true) continue;
			
			break; 
		}
		
		// The loop ends at -1 by itself when the whole column is null.
		return Row;
	}
	
	public boolean Show()
	{
		boolean isMoved;
		
		isMoved = false;
		
		// Drawing and sliding happen only in the running state; otherwise the method returns
		// false.
		if(CCGlobal.g_CurState == CCDEF.STATE_RUNNING)
	    {
			for(R = 0; R < MAP_R; R++)
			{
				for(C = 0; C < MAP_C; C++)
				{
					if(GetScrLayer(R, C) >= M_LAYER1)
					{
						// The slide offset shifts the whole board right of its final place until
						// RunMove brings it to 0.
						int X = CCMaze.getCell_CX(C) + CCGlobal.g_SceneDash_X + m_SetOff_X;
						int Y = CCMaze.getCell_CY(R, C) + CCGlobal.g_SceneDash_Y;
						
						Gbd.canvas.writeSprite(getScrLayerAct(R, C),
											   X,Y,
											   0);
									           
						// The overlay is drawn above the layer sprite; any attribute other than
						// exactly lock or ice maps to -1 in getScrAttrAct.
						if(GetScrAttr(R, C) != 0)
						{
							Gbd.canvas.writeSprite(getScrAttrAct(R, C),
									   		       X,Y,
									   		       2);
						}
					}
				}
			}
			
	        RunMove();
		
	        isMoved = IsMoved();
	        
	    }
	   
		return isMoved;
		
	}
	
	private void RunMove()
	{
		// The step is scaled by frame time and clamped at 0, so the 320 offset shrinks to 0 over
		// several frames.
		m_SetOff_X -= CCPUB.getDeltaTime_H(10);
	    if(m_SetOff_X < 0) m_SetOff_X = 0;	
	}
	
	public static boolean IsMoved()
	{
		boolean isMoved = false;
		
		if(m_SetOff_X <= 0)
		{
	    	isMoved = true;
	    }
	    
	    return isMoved; 
	}
	
	//LAYER
	public int GetScrLayer(int Row, int Col) 
	{
		return (ScrMap[Row][Col] & TYPE_BIT);
	}
	
	private int getScrLayerAct(int Row, int Col) 
	{
		return ScrACTTBL[GetScrLayer(Row, Col) - 1];
	}
	
	public void SubScrMap(int Row, int Col) 
	{
		// The message carries the sprite of the layer being removed, taken before the decrement.
		// Subtracting 1 touches only the low byte because the layer is at least 2, e.g. 0x0103
		// becomes 0x0102 and keeps its lock.
		if(GetScrLayer(Row, Col) > M_LAYER1) 
		{
			CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE, CCDEF.MSG_SCRCLR, 
											getScrLayerAct(Row, Col), 0,
											CCMaze.getCell_CX(Col), CCMaze.getCell_CY(Row, Col));
			
			ScrMap[Row][Col]--;
			
			NullClrCount = 0;
		}else {
			// The 21st hit in a row on cells with no layer to remove triggers one random thunder
			// and restarts the count.
			NullClrCount++;
			
			if(NullClrCount > 20)
			{
				NullClrCount = 0;
				
				CCMaze.setMakeRanThunder(1);
			}
		}
	}
	
	//LOCK / ICE
	public int GetScrAttr(int Row, int Col)
	{
		return (ScrMap[Row][Col] & ATTR_BIT);
	}
	
	private int getScrAttrAct(int Row, int Col) 
	{
		int act;
		
		switch(GetScrAttr(Row, Col))
		{
		case M_LOCK:
			act = 430;
			break;
		case M_ICE:
			act = 429;
			break;
		default:
			act = -1;
			break;
		}
		
		return act;
	}
	
	//LOCK
	public boolean IsScrLock(int Row, int Col)
	{
		return (GetScrAttr(Row, Col) == M_LOCK) ? true : false;
	}
	
	//ICE
	public boolean IsScrIce(int Row, int Col)
	{
		return (GetScrAttr(Row, Col) == M_ICE) ? true : false;
	}
	
	public void chkScrAttr(int Row, int Col)
	{
		// The hit cell loses both lock and ice, each with its own message; its six neighbours lose
		// only ice, through ClrScrAttr.
		if((ScrMap[Row][Col] & M_LOCK) == M_LOCK)
		{
			ScrMap[Row][Col] = ScrMap[Row][Col] & ~M_LOCK;
			
			CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE, CCDEF.MSG_SCRLOCK, 
											0, 0,
					                        CCMaze.getCell_CX(Col), CCMaze.getCell_CY(Row, Col));
		}
		
		if((ScrMap[Row][Col] & M_ICE) == M_ICE)
		{
			ScrMap[Row][Col] = ScrMap[Row][Col] & ~M_ICE;
			
			CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE, CCDEF.MSG_SCRICE, 
											0, 0, 
					                        CCMaze.getCell_CX(Col), CCMaze.getCell_CY(Row, Col));
		}
		
		if(CCHexagon.getHexPos(1, Row, Col) == true)
        {
	        ClrScrAttr(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
        }
        if(CCHexagon.getHexPos(2, Row, Col) == true)
        {
	        ClrScrAttr(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
        }
        if(CCHexagon.getHexPos(5, Row, Col) == true)
        {
	        ClrScrAttr(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
        }
        if(CCHexagon.getHexPos(4, Row, Col) == true)
        {
	        ClrScrAttr(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
        }
        if(CCHexagon.getHexPos(3, Row, Col) == true)
        {
	        ClrScrAttr(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
        }
        if(CCHexagon.getHexPos(6, Row, Col) == true)
        {
	        ClrScrAttr(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
        }
	}
	
	public void ClrScrAttr(int Row, int Col)
	{
		// A neighbour without a jewel keeps its ice.
		if(CCMaze.cJewels[Row][Col] == null)
		{
			return;
		}
		
		if((ScrMap[Row][Col] & M_ICE) == M_ICE)
		{
			ScrMap[Row][Col] = ScrMap[Row][Col] & ~M_ICE;
			
			CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE, CCDEF.MSG_SCRICE, 
											0, 0, 
                                            CCMaze.getCell_CX(Col), CCMaze.getCell_CY(Row, Col));
		}
	}
	    
}//class
