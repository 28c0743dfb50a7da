/*
 * Tracks the chain a player drags across same-type jewels on the hex board, draws it, and on
 * release clears the chained jewels. When no prop or magic jewel is in the chain, the fifth cell
 * of a 5-6 chain becomes a bomb prop and the seventh cell of a longer chain becomes a magic jewel.
 * LinkFun runs input, validation, drawing and hint search in that order, and only while the level
 * is neither over nor passed. Link_R and Link_C up to m_LinkCount hold the chain, and m_LinkType
 * holds its colour; Init empties both. The fields i, R and C serve as loop counters in several
 * methods, so none of them may call another that reuses them inside its loop. When the board is
 * idle, a flood fill looks for a group of three or more cells and sends a no-more-moves message if
 * it finds none.
 */
package com.game.JewelsLegend.Game;

import com.game.JewelsLegend.CCGameRenderer;
import com.game.JewelsLegend.Data.CCDEF;
import com.game.JewelsLegend.Data.CCGlobal;
import com.game.JewelsLegend.Event.CCNodeJewels;
import com.game.JewelsLegend.Function.CCMedia;
import com.game.JewelsLegend.Function.CCPUB;
import com.game.JewelsLegend.Function.CCTouch;
import com.rabbit.gbd.Gbd;

public class CCLink {

	private final int LINK_BOMB = 5;
	private final int LINK_MAGIC = 7;

	private static final int MAP_C = 7;
	private static final int MAP_R = 8;//寶石排列陣列
	
	/**
	 * 56 equals MAP_R * MAP_C, and chkLink never lets a cell enter the chain twice, so the chain
	 * cannot outgrow these buffers.
	 */
	private static final int MAXBUFF = 56;
	
	private int Link_C[] = new int [MAXBUFF];
	private int Link_R[] = new int [MAXBUFF];

	private int R, C; 

	private int m_TouchX;
	private int m_TouchY;

	/**
	 * This is the 1-based place of the chain cell being resolved on release. It is public and is
	 * set before each CCMaze call in LinkCtrl; ResetLinkPos puts it back to 1.
	 */
	public int m_LinkPos;
	private int m_LinkType;
	private int m_LinkCount;

	private int m_HintCount;//提示分群
	private int m_HintType;
	
	private int i;
	
	CCJewels[][] cJewels;
	CCMaze cMaze;
	
	private float m_ScaleVar;
	private float m_ScaleVal;
	
	public CCLink(CCMaze Maze)
	{
		cJewels = CCMaze.cJewels;
		cMaze = Maze;
	}
	
	public void Init()
	{
		m_LinkType = -1;
		m_LinkCount = 0;
		
		ClrHint();
	}

	public void LinkFun()
	{
		if(CCMaze.m_IsOver == false && CCMaze.m_IsPass == false)
		{
			LinkCtrl();

			Linkcheck();

			LinkShow();

			LinkHint();
		}
	}

	private void LinkCtrl()
	{
		if(cMaze.m_IsTouch == true)
		{
			m_TouchX = -1;
			m_TouchY = -1;
			if(CCTouch.chkTouchDown() == true)
			{
				m_TouchX = CCTouch.getTouchDown_X();
				m_TouchY = CCTouch.getTouchDown_Y();
			}
			// A move event overrides the down position, so a frame with both events uses the moved
			// point; -1 in either coordinate means no touch this frame.
			if(CCTouch.chkTouchMove() == true)
			{
				m_TouchX = CCTouch.getTouchMove_X();
				m_TouchY = CCTouch.getTouchMove_Y();
			}
			if(m_TouchX != -1 && m_TouchY != -1)
			{
				// getHexagonPos reports through the static CCHexagon.m_Hex_R and m_Hex_C, which
				// must be read straight after the call.
				if(CCHexagon.getHexagonPos(m_TouchX, m_TouchY) == true)
				{
					AddLink(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
				}
			}
			if(CCTouch.chkTouchUp() == true)
			{
				// Chains of one or two cells are dropped by the Init below without clearing
				// anything.
				if(m_LinkCount >= 3)
				{
					// This is computed once before the loop because a single magic or prop jewel
					// turns off bomb and magic creation for the whole chain, e.g. a six-chain
					// holding a prop jewel clears all six cells with SetClrJewels.
					boolean IsExistProp = IsExistProp();

					for(i = 0; i < m_LinkCount; i++)
					{
						m_LinkPos = i + 1;

						R = Link_R[i];
						C = Link_C[i];

						if(cJewels[R][C].m_Type == CCNodeJewels.T_MAGIC)
						{
							cMaze.setMagicJewels_Link(R, C, m_LinkType);
						}else{
							if(IsExistProp == true || cJewels[R][C].m_Prop != 0)
							{
								cMaze.SetClrJewels(R, C);
							}else{
								if(i == 4 && m_LinkCount >= LINK_BOMB && m_LinkCount < LINK_MAGIC)// fifth link of a 5-6 chain becomes a bomb
								{
									// The bomb jewel stays on the board in the waiting state; e.g.
									// a six-chain clears links 1-4 and 6 and keeps link 5.
									cJewels[R][C].setJewelsCtrl(CCNodeJewels.C_WAIT);
									cJewels[R][C].setJewelsProp(1);
									CCMaze.setMakeRanThunder(1);
								}else if(i == 6 && m_LinkCount >= LINK_MAGIC)// seventh link of a longer chain becomes a magic jewel
								{
									// This cell is cleared and recreated in place as T_MAGIC
									// rather than removed; links after the seventh are cleared
									// normally.
									CCMaze.ClrJewels(R, C);
									CCMaze.CreatJewels(R, C, 
											CCMaze.getCell_CX(C), 
											CCMaze.getCell_CY(R, C), 
											CCNodeJewels.T_MAGIC);
									CCMaze.setMakeRanThunder(2);
								}else{
									cMaze.SetClrJewels(R, C);
								}
							}
						}

					}//for
				}//if

				// This runs on every release, so a short chain is discarded and the link type is
				// reset.
				Init();
			}//if
		}//if
		 
		// The flag is re-armed at the end of every frame, so a caller that clears it suppresses
		// input for one frame only.
		cMaze.m_IsTouch = true;
	}
	public void ResetLinkPos() {
		m_LinkPos = 1;
	}
	/**
	 * Returns true at the first chain cell that is magic or carries a prop, and false when no cell
	 * does or the chain is empty.
	 */
	private boolean IsExistProp()
	{
		boolean isExist = true;
		
		for(i = 0; i < m_LinkCount; i++)
		{
			R = Link_R[i];
			C = Link_C[i];
		
			if(cJewels[R][C].m_Type == CCNodeJewels.T_MAGIC ||
			   cJewels[R][C].m_Prop != 0)
			{
				return isExist;
			}
		}
		
		isExist = false;
		
		return isExist;
	}

	private void Linkcheck()
	{
		// Any chain cell that has vanished or left the waiting state drops the whole chain; Init
		// sets m_LinkCount to 0, which also ends this loop.
		for(i = 0; i < m_LinkCount; i++)
		{
			C = Link_C[i];
			R = Link_R[i];

			if(cJewels[R][C] == null || CCMaze.chkCell_Ctrl(R, C, CCNodeJewels.C_WAIT) == false)
			{
				Init();
			}
		}

		if(m_LinkCount > 2)//一閃圖形高亮消除
		{
			cMaze.m_IsHint = false;
		}
	}

	private void LinkShow()
	{
		int Pre_X, Pre_Y;
		int Cur_X, Cur_Y;
		int Dire;
		float Angle;

		Pre_X = 0;
		Pre_Y = 0;
		Cur_X = 0;
		Cur_Y = 0;
		
		m_ScaleVar += CCPUB.getDeltaTime_H(0.008f); 
		// This is a triangle wave between 0.6 and 0.8 with period 0.4 of m_ScaleVar: remainder 0
		// gives |0-0.2|+0.6=0.8, and remainder 0.2 gives 0.6.
		m_ScaleVal = Math.abs(m_ScaleVar % 0.4f - 0.2f) - 0.2f + 0.8f;
		
		for(i = 0; i < m_LinkCount; i++)
		{
			C = Link_C[i];
			R = Link_R[i];
			
			Pre_X = Cur_X;
			Pre_Y = Cur_Y;

			Cur_X = CCMaze.getCell_CX(C);
			Cur_Y = CCMaze.getCell_CY(R, C);

			Gbd.canvas.writeSprite(CCScrMap.SELACT, 
								   Cur_X, Cur_Y,
								   1);

			// Pre_X and Pre_Y hold the previous cell's centre, so from the second cell on an arrow
			// is drawn halfway between the two cells, turned to the hex direction of the step.
			if(i != 0)
			{
				Dire = CCHexagon.chkNext(Link_R[i - 1], Link_C[i - 1],
							  			 Link_R[i],     Link_C[i]);

				Angle = CCHexagon.getHexAngle(Dire);
				
				Gbd.canvas.writeSprite(CCScrMap.ARROWACT, 
									   (Cur_X + Pre_X)/2, (Cur_Y + Pre_Y)/2,
									   3,
									   1.0f, 1.0f, 1.0f, 1.0f,
									   m_ScaleVal, m_ScaleVal, Angle,
									   false, false);
			}
		}
	}


	public void AddLink(int Row, int Col)
	{
		// -1 marks a cell with no usable jewel type, which never joins a chain.
		int Type = cMaze.getCellType_A(Row, Col);

		if(Type == -1)
		{
			return;
		}

		// Before the type test, so when the first cell is type 8 the second jewel sets the type.
		if(m_LinkCount == 1 && cMaze.getCellType_A(Link_R[0], Link_C[0]) == CCNodeJewels.T_MAGIC)
		{
			m_LinkType = -1;	
		}

		// Magic jewels skip the type test and join any chain; the first non-magic cell fixes
		// m_LinkType, and later cells must match it.
		if(Type != CCNodeJewels.T_MAGIC)
		{
			if(m_LinkType == -1)
			{
				m_LinkType = Type;
			}

			if(m_LinkType != Type)
			{
				return;
			}
		}
		
        // Only jewels in the waiting state can be linked.
        if(cJewels[Row][Col].m_Ctrl != CCNodeJewels.C_WAIT)
        {
        	return;
        }
		
		if(chkLink(Type, Row, Col) == false)
		{
			return;
		}

		CCMedia.PlaySound(CCMedia.SFX_SLE);

		Link_C[m_LinkCount] = Col;
		Link_R[m_LinkCount] = Row;

		m_LinkCount++;
	}

	public void SubLink()
	{
		// Removing from an empty chain does nothing; only the count shrinks, and the next AddLink
		// overwrites the old entry.
		if(m_LinkCount == 0) return;

		CCMedia.PlaySound(CCMedia.SFX_SLE);
		
		m_LinkCount--;
	}

	public boolean chkLink(int Type, int Row, int Col)
	{
		int Pre_C;
		int Pre_R;

		boolean IsNext;

		// An empty chain accepts any cell; AddLink has already run the type and state tests.
		if(m_LinkCount == 0)
		{
			return true;
		}

		Pre_C = Link_C[m_LinkCount - 1];
		Pre_R = Link_R[m_LinkCount - 1];

		// Rejects the cell already at the chain end, which the drag hits again every frame while
		// the finger stays inside it.
		if(Pre_C == Col && Pre_R == Row)
		{
			return false;
		}

		// Dragging back onto the second-to-last cell undoes a step: with chain A,B,C, touching B
		// removes C and returns false, leaving A,B.
		if(m_LinkCount >= 2)
		{
			if(Link_C[m_LinkCount - 2] == Col &&
			   Link_R[m_LinkCount - 2] == Row)
			{
				SubLink();
				return false;
			}	
		}

		IsNext = CCHexagon.IsNext(Pre_R, Pre_C, Row, Col);

		if(IsNext == false)
		{
			return false;
		}else{
			// Indices from m_LinkCount-2 up are handled above, so this scan covers only the older
			// cells and keeps each cell in the chain at most once.
			for(int i = 0 ; i < m_LinkCount - 2; i++)
			{
				if(Link_C[i] == Col && Link_R[i] == Row)
				{
					return false;
				}
			}
		}

		return true;
	}

	private void LinkHint()
	{
		HintFun();
	}

	private void HintFun()
	{
		// Searches only when no hint is pending, every jewel is waiting and the hint delay has run
		// out; the visited flags are reset first.
		if(cMaze.m_IschkHint == false && cMaze.m_IsAllWaiting == true && cMaze.chkHintDly() == false)
		{
			cMaze.InitHint(true);

			chkHint();	
		}	
	}

	private void ClrHint()
	{
		m_HintCount = 0;
		m_HintType = -1;
		
		cMaze.InitHint(true);
	}

	/**
	 * A failed group holds at most two cells, the start and one neighbour, so clearing the start
	 * and its six neighbours unmarks all of it. Those cells, such as a magic jewel, can then count
	 * toward a group started elsewhere.
	 */
	private void ClrHexFlag(int Row, int Col)
	{
		cMaze.HintBuff[Row][Col] = false;

		if(CCHexagon.getHexPos(1, Row, Col) == true)
		{
		    cMaze.HintBuff[CCHexagon.m_Hex_R][CCHexagon.m_Hex_C] = false;
		}
		if(CCHexagon.getHexPos(2, Row, Col) == true)
		{
		    cMaze.HintBuff[CCHexagon.m_Hex_R][CCHexagon.m_Hex_C] = false;
		}
		if(CCHexagon.getHexPos(3, Row, Col) == true)
		{
		    cMaze.HintBuff[CCHexagon.m_Hex_R][CCHexagon.m_Hex_C] = false;
		}
		if(CCHexagon.getHexPos(4, Row, Col) == true)
		{
		    cMaze.HintBuff[CCHexagon.m_Hex_R][CCHexagon.m_Hex_C] = false;
		}
		if(CCHexagon.getHexPos(6, Row, Col) == true)
		{
		    cMaze.HintBuff[CCHexagon.m_Hex_R][CCHexagon.m_Hex_C] = false;
		}
		if(CCHexagon.getHexPos(5, Row, Col) == true)
		{
		    cMaze.HintBuff[CCHexagon.m_Hex_R][CCHexagon.m_Hex_C] = false;
		}
	}

	private void chkHint()
	{
		int Ran_R;
		int Ran_C;

		int Cur_R;
		int Cur_C;
		
        // A random start offset varies which group is found first, and the modulo wraps, e.g.
        // Ran_R 5 and R 4 give row 1, so every cell is still tried once.
        Ran_R = CCPUB.Random(MAP_R);
        Ran_C = CCPUB.Random(MAP_C);

		for(R = 0; R < MAP_R; R++)
		{
			for(C = 0; C < MAP_C; C++)
			{
				Cur_R = (R + Ran_R) % MAP_R;
				Cur_C = (C + Ran_C) % MAP_C;

	        	m_HintCount = 0;

	        	m_HintType = -1;

				Search(Cur_R, Cur_C);

		        // A found group keeps its HintBuff flags set and ends the scan.
		        if(m_HintCount >= 3)
		        {
		        	cMaze.m_IschkHint = true;

			        return;
		        }
		        else 
		        {
		        	ClrHexFlag(Cur_R, Cur_C);
		        }
			}//for
		}//for

		// no group of three left on the board
		if(CCGlobal.g_CurState == CCDEF.STATE_RUNNING)
    	{
    		CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE, CCDEF.MSG_NOMOREMOVE, 0);
    	}
	}//end
	
    /**
     * This is a depth-first flood fill. A cell is flagged before its neighbours are visited, so no
     * cell is counted twice and the recursion reaches at most the 56 cells.
     */
    private void Search(int Row, int Col)
    {
		if(cJewels[Row][Col] == null || cMaze.HintBuff[Row][Col] == true)
		{
			return;
		}

    	int Type = cMaze.getCellType_A(Row, Col);

    	// The first cell reached sets the group type; if that cell is magic, the type is T_MAGIC
    	// and only magic cells can join.
    	if(m_HintType == -1) m_HintType = Type;

    	// && binds tighter than ||, so this rejects a cell with no type, or one that neither
    	// matches the group type nor is magic.
    	if(Type == -1 || Type != m_HintType && Type != CCNodeJewels.T_MAGIC)
    	{
    		return;
    	}

        if(cJewels[Row][Col].m_Ctrl != CCNodeJewels.C_WAIT)
        {
        	return;
        }
        
        m_HintCount++;
        cMaze.HintBuff[Row][Col] = true;

        SearchSub(m_HintType, Row, Col);
	}

    private void SearchSub(int Type, int Row, int Col)
    {
    	// Each getHexPos result is read into the arguments before Search runs, because the
    	// recursion overwrites the static m_Hex_R and m_Hex_C.
    	if(CCHexagon.getHexPos(1, Row, Col) == true)
        {
		    Search(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
        }
        if(CCHexagon.getHexPos(2, Row, Col) == true)
        {
		    Search(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
        }

        if(CCHexagon.getHexPos(3, Row, Col) == true)
        {
		    Search(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
        }
        if(CCHexagon.getHexPos(4, Row, Col) == true)
        {
		    Search(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
        }
        if(CCHexagon.getHexPos(6, Row, Col) == true)
        {
		    Search(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
        }
        if(CCHexagon.getHexPos(5, Row, Col) == true)
        {
		    Search(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
        }
    }

}//class
