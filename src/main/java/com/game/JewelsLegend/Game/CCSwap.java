/*
 * Runs the swap cycle of a jewel-matching game on a hexagonal grid, once per frame through
 * SwapFun: touch input (SwapCtrl, AddSwap), a board-wide match scan (Swapcheck), a hint search
 * (SwapHint), the animation of pending swaps (SwapExec), then the selection marker (SwapShow).
 * Selections and swaps live in the two rows of SwapBuff, and m_SwapIdx picks the row being filled.
 * Match searches walk recursively along one hex direction through the shared fields m_SearchType,
 * m_JewelsType and m_SearchCount and the ClearFlag grid, so each walk must start from reset
 * values. Marked cells go to cMaze.SetClrJewels, and runs of four or five or more turn a jewel
 * into a prop or magic jewel.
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

public class CCSwap {
	/**
	 * Board size of 8 rows by 7 columns, used as the bounds of every ClearFlag loop and of the
	 * hint scan.
	 */
	private static final int MAP_R = 8;
	private static final int MAP_C = 7;
	
	/**
	 * States of a SwapBuff row: empty, one cell selected, moving forward, moving back after a swap
	 * that made no match.
	 */
	private static final int S_NULL = 0;
	private static final int S_SEL = 1;
	private static final int S_SWAP1 = 2;
	private static final int S_SWAP2 = 3;
	
	private static final int S_R = 2;
	private static final int S_C = 6;
	/**
	 * Ten sprite ids cycled by SwapShow for the selection marker.
	 */
	private static final int[] SwapBoxACTTBL = {
		234,235,236,237,238,239,238,237,236,235
	};
	
	// Hex Direction
	private final int T_SEARCH_U 	= 1;
	/**
	 * Direction codes passed to CCHexagon; chkSwapResult pairs U with D, LU with RD and RU with LD
	 * as the three axes.
	 */
	private final int T_SEARCH_LU 	= 2;
	private final int T_SEARCH_RU	= 5;
	private final int T_SEARCH_D	= 4;
	private final int T_SEARCH_LD	= 3;
	private final int T_SEARCH_RD	= 6;
	
	/**
	 * Cells marked for clearing by the searches and read by setJewelsClr; a new independent search
	 * must reset it with InitSearch.
	 */
	private boolean[][] ClearFlag = new boolean[MAP_R][MAP_C];
	/**
	 * While cells fall, Swapcheck reloads m_SearchDly with this value, so the board scan waits
	 * until falling has stopped and the countdown has run out.
	 */
	private final int SEARCH_DLY = 5;
	/**
	 * Speed per step along the swap direction, scaled by CCPUB.getDeltaTime_H in SwapExec.
	 */
	public static final int SWAPPEED = 6;
	/**
	 * Column indices into a SwapBuff row: state, direction from the first cell to the second, then
	 * the row and column of each cell.
	 */
	private static final int SWAP_F = 0;
	private static final int SWAP_POS = 1;
	private static final int SWAP_R1 = 2;
	private static final int SWAP_C1 = 3;
	private static final int SWAP_R2 = 4;
	private static final int SWAP_C2 = 5;
	
	private int m_SearchCount, m_JewelsType;
	private int m_SearchDly, m_SearchType, m_FlagCount;
	
	/**
	 * m_SwapIdx is kept at 0 or 1 by the modulo in AddSwap; it is the row AddSwap writes and
	 * SwapShow draws.
	 */
	private int m_SwapIdx, m_TouchX, m_TouchY;
	private int[][] SwapBuff = new int[2][6];
	CCJewels[][] cJewels;
	CCMaze cMaze;
	/**
	 * Loop counters kept as fields and shared by several methods; calling InitSearch or
	 * setJewelsClr inside another method's R/C loop would reset them.
	 */
	private int R, C;
	/**
	 * Hold the current pair of cells, in AddSwap and again in SwapExec for each buffer row.
	 */
	private int R1, C1, R2, C2;
// ==========================================================================
// Function
// ==========================================================================
// ---- Main ----
	public CCSwap(CCMaze Maze) {
		// Keeps a reference to the static jewel grid of CCMaze, so the grid is read and changed in
		// the same place as the maze.
		cJewels = CCMaze.cJewels;
		cMaze = Maze;
	}
	// ---- Init ----
	public void Init() {
		// Only the state column is reset; the other columns keep stale values until a new
		// selection overwrites them.
		m_SwapIdx = 0;
		for (R = 0; R < 2; ++R) {
			InitSwap_R(R);
		}
	}
	public void InitSwap_R(int Row) {
		SwapBuff[Row][SWAP_F] = S_NULL;
	}
	// ---- Run ----
	public void SwapFun() {
		// No input, matching, hints or animation once the level is over or passed.
		if (CCMaze.m_IsOver || CCMaze.m_IsPass) {
			return;
		}
		// Input comes first, so a pair completed this frame already moves in SwapExec later in the
		// same frame.
		SwapCtrl();
		Swapcheck();
		SwapHint();
		SwapExec();
		SwapShow();
	}
//============================================================================
//<<NotifyFUN>>
//============================================================================
	public void AddSwap(int Type, int Row, int Col) {
		// Empty cells, jewels that are not waiting, and cells with a nonzero screen attribute
		// cannot be selected.
		if (cJewels[Row][Col] == null) {
			return;
		}
		if ((cJewels[Row][Col].m_Ctrl != CCNodeJewels.C_WAIT) ||
			(cMaze.cScrMap.GetScrAttr(Row,Col) != 0)) {
			return;
		}
		switch(SwapBuff[m_SwapIdx][SWAP_F]) {
		case S_NULL:
			// A touch move cannot start a selection
			if (Type != CCDEF.TOUCHMOVE) {
				SwapBuff[m_SwapIdx][SWAP_F] = S_SEL;
				SwapBuff[m_SwapIdx][SWAP_R1] = Row;
				SwapBuff[m_SwapIdx][SWAP_C1] = Col;
			}
			break;
		case S_SEL:
			{
				// A result other than -1 means the cells are adjacent, and it is kept as the
				// direction that SwapExec moves the first jewel in.
				int Pos = CCHexagon.chkNext(SwapBuff[m_SwapIdx][SWAP_R1], SwapBuff[m_SwapIdx][SWAP_C1],
											Row, Col);
				if (Pos != -1) {
					SwapBuff[m_SwapIdx][SWAP_F] = S_SWAP1;
					SwapBuff[m_SwapIdx][SWAP_R2] = Row;
					SwapBuff[m_SwapIdx][SWAP_C2] = Col;
					SwapBuff[m_SwapIdx][SWAP_POS] = Pos;
					
					R1 = SwapBuff[m_SwapIdx][SWAP_R1];
					C1 = SwapBuff[m_SwapIdx][SWAP_C1];
					R2 = Row;
					C2 = Col;
					// Taking both jewels out of C_WAIT keeps them from being selected again or
					// counted by Search or SearchSwap while they move.
					cJewels[R1][C1].setJewelsCtrl(CCNodeJewels.C_SWAP);
					cJewels[R2][C2].setJewelsCtrl(CCNodeJewels.C_SWAP);
					
					// Moving to the other row lets a second pair be chosen while this one is still
					// animating; the modulo below wraps row 1 back to 0.
					++m_SwapIdx;
				} else {
					// If the cells are not adjacent, the new cell replaces the old selection, so
					// tapping a distant jewel just moves the marker.
					SwapBuff[m_SwapIdx][SWAP_F] = S_SEL;
					SwapBuff[m_SwapIdx][SWAP_R1] = Row;
					SwapBuff[m_SwapIdx][SWAP_C1] = Col;
				}
			}
			break;
		}
		m_SwapIdx %= 2;
	}
//============================================================================
//<<Ctrl>>
//============================================================================
	private void SwapCtrl() {// Swap Jewels Ctrl
		// Touches are read only while cMaze.m_IsTouch is set; the flag is set true again at the
		// end of this method, so clearing it elsewhere blocks input for one frame.
		if (cMaze.m_IsTouch) {
			m_TouchX = -1;
			m_TouchY = -1;
			if (CCTouch.chkTouchDown()) {
				m_TouchX = CCTouch.getTouchDown_X();
				m_TouchY = CCTouch.getTouchDown_Y();
				
				// getHexagonPos turns the screen point into a cell and leaves it in
				// CCHexagon.m_Hex_R and m_Hex_C.
				if (CCHexagon.getHexagonPos(m_TouchX, m_TouchY)) {
					// A touch-down (TOUCHDOWN) may start or complete a pair. A move (TOUCHMOVE) may
					// only complete one, which gives drag-to-swap.
					AddSwap(CCDEF.TOUCHDOWN, CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
				}
			}
			if (CCTouch.chkTouchMove()) {
				m_TouchX = CCTouch.getTouchMove_X();
				m_TouchY = CCTouch.getTouchMove_Y();
				
				if (CCHexagon.getHexagonPos(m_TouchX, m_TouchY)) {
					AddSwap(CCDEF.TOUCHMOVE, CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);		
				}
			}
		}
		cMaze.m_IsTouch = true;
	}
	private void SwapExec() {// Swap Exec
		int SwapR, Flag, Pos;
		// Both rows are advanced every frame, so two swaps can animate at once.
		for (SwapR = 0; SwapR < 2; ++SwapR) {
			Flag = SwapBuff[SwapR][SWAP_F];;
			R1 = SwapBuff[SwapR][SWAP_R1];
			C1 = SwapBuff[SwapR][SWAP_C1];
			R2 = SwapBuff[SwapR][SWAP_R2];
			C2 = SwapBuff[SwapR][SWAP_C2];
			// The row is cancelled if the first cell has become empty.
			if (cJewels[R1][C1] == null) {
				InitSwap_R(SwapR);
				continue;
			}
			// A selection is dropped as soon as the selected jewel stops waiting.
			if ((Flag == S_SEL) && (cJewels[R1][C1].m_Ctrl != CCNodeJewels.C_WAIT)) {
				InitSwap_R(SwapR);
			}
			if ((Flag == S_SWAP1) || (Flag == S_SWAP2)) {
				// Moving either hinted jewel clears the hint.
				if (cMaze.HintBuff[R1][C1]) {
					cMaze.InitHint(false);
				}
				if (cMaze.HintBuff[R2][C2]) {
					cMaze.InitHint(false);
				}
				Pos = SwapBuff[SwapR][SWAP_POS];
				// The first jewel moves along the direction angle, and the second moves by the
				// same amount in the opposite direction.
				float XVal = (float) (SWAPPEED * Math.cos(CCHexagon.getHexRadian(Pos)));
				float YVal = (float) (SWAPPEED * Math.sin(CCHexagon.getHexRadian(Pos)));
				
				cJewels[R1][C1].m_Y += CCPUB.getDeltaTime_H(YVal);
				cJewels[R1][C1].m_X += CCPUB.getDeltaTime_H(XVal);
				
				cJewels[R2][C2].m_Y -= CCPUB.getDeltaTime_H(YVal);
				cJewels[R2][C2].m_X -= CCPUB.getDeltaTime_H(XVal);
				
				boolean IsSwaped = false;
				// Arrival is tested on one axis only: vertical for U and D, horizontal for the
				// four slanted directions; it is reached once the first jewel passes the centre of
				// the target cell.
				switch(Pos) {
				case T_SEARCH_U:
					if (cJewels[R1][C1].m_Y < CCMaze.getCell_CY(R2, C2)) {
						IsSwaped = true;
					}
					break;
				case T_SEARCH_LU:
				case T_SEARCH_LD:
					if (cJewels[R1][C1].m_X < CCMaze.getCell_CX(C2)) {
						IsSwaped = true;
					}
					break;
				case T_SEARCH_D:
					if (cJewels[R1][C1].m_Y > CCMaze.getCell_CY(R2, C2)) {
						IsSwaped = true;
					}
					break;
				case T_SEARCH_RU:
				case T_SEARCH_RD:
					if (cJewels[R1][C1].m_X > CCMaze.getCell_CX(C2)) {
						IsSwaped = true;
					}
					break;
				}
				if (IsSwaped) {
					// Both jewels are snapped to the exact cell centres before SwapCell exchanges
					// the two cells in the map.
					cJewels[R1][C1].m_Y = CCMaze.getCell_CY(R2,C2);
					cJewels[R1][C1].m_X = CCMaze.getCell_CX(C2);
					cJewels[R2][C2].m_Y = CCMaze.getCell_CY(R1,C1);
					cJewels[R2][C2].m_X = CCMaze.getCell_CX(C1);
					cMaze.SwapCell(R1,C1,R2,C2);// Change Map
					
					// A magic jewel swapped with anything except a star triggers the magic effect
					// at once, with no match check and no swap back.
					if ((cJewels[R1][C1].m_Type == CCNodeJewels.T_MAGIC) && 
						(cJewels[R2][C2].m_Type != CCNodeJewels.T_STAR)) {
						cMaze.setMagicJewels_Swap(R1, C1, R2, C2);
						InitSwap_R(SwapR);
					} else if ((cJewels[R2][C2].m_Type == CCNodeJewels.T_MAGIC) &&
							   (cJewels[R1][C1].m_Type != CCNodeJewels.T_STAR)) {
						cMaze.setMagicJewels_Swap(R2, C2, R1, C1);
						InitSwap_R(SwapR);
					} else {
						// Both checks always run, without short-circuiting, so a match at either
						// end is cleared and scored.
						boolean Result1 = chkSwapResult(R1, C1);
						boolean Result2 = chkSwapResult(R2, C2);
						if (Result1 || Result2) {// Clr Jewels
							// A jewel that took part in no match goes back to waiting; matched
							// jewels are left to the clearing code.
							if (!Result1) {
								cJewels[R1][C1].setJewelsCtrl(CCNodeJewels.C_WAIT);
							}
							if (!Result2) {
								cJewels[R2][C2].setJewelsCtrl(CCNodeJewels.C_WAIT);
							}
							InitSwap_R(SwapR);
						} else if (Flag == S_SWAP1) {// Swapback
							SwapBuff[SwapR][SWAP_F] = S_SWAP2;
							CCMedia.PlaySound(CCMedia.SFX_UNSWAP);
						} else if (Flag == S_SWAP2) {
							cJewels[R1][C1].setJewelsCtrl(CCNodeJewels.C_WAIT);
							cJewels[R2][C2].setJewelsCtrl(CCNodeJewels.C_WAIT);
							InitSwap_R(SwapR);
						}
					}
				}
			}
		}
	}
	private void SwapShow() {
		int FRM;
		// Only a row that holds a single selection draws the marker, on top of that jewel.
		if (SwapBuff[m_SwapIdx][SWAP_F] == S_SEL) {
			R = SwapBuff[m_SwapIdx][SWAP_R1];
			C = SwapBuff[m_SwapIdx][SWAP_C1];
			// For example, a g_RunTime of 75 gives 75/6 = 12 and 12 % 10 = 2, so table entry 2 is
			// drawn, and each entry lasts six counts of g_RunTime.
			FRM = (CCGlobal.g_RunTime/6)%10;
			Gbd.canvas.writeSprite(SwapBoxACTTBL[FRM], cJewels[R][C].m_X, cJewels[R][C].m_Y, 3);
		}
	}	
	/**
	 * On each of the three axes, walks both ways from the cell, counting waiting jewels of its
	 * type but not the cell itself. Two or more on an axis means a line of three, so those cells
	 * are cleared and a combo is scored. Count_Max is then the largest axis count plus one, and
	 * CrossCount is the number of matched axes. Example: two matching jewels above and one below
	 * give 3, so Count_Max is 4 and the jewel gets prop 1.
	 */
	private boolean chkSwapResult(int Row, int Col) {
		int Count_Max = 0;
		int CrossCount = 0;
		// The walks mark only the neighbours, never the cell itself, so the branches below decide
		// what happens to the moved jewel.
		InitSearch();
		m_JewelsType = cJewels[Row][Col].m_Type;
		m_SearchType = T_SEARCH_U;
		if (CCHexagon.getHexPos(m_SearchType, Row, Col)) {
			SearchSwap(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
		}
		m_SearchType = T_SEARCH_D;
		if (CCHexagon.getHexPos(m_SearchType, Row, Col)) {
			SearchSwap(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
		}
		if (m_SearchCount >= 2) {
			Count_Max = Math.max(m_SearchCount, Count_Max);
			++CrossCount;
			cMaze.AddScoreCombo();
			setJewelsClr();		
		}
		InitSearch();
		m_JewelsType = cJewels[Row][Col].m_Type;
		m_SearchType = T_SEARCH_LU;
		if (CCHexagon.getHexPos(m_SearchType, Row, Col)) {
			SearchSwap(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
		}
		m_SearchType = T_SEARCH_RD;
		if (CCHexagon.getHexPos(m_SearchType, Row, Col)) {
			SearchSwap(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
		}
		if (m_SearchCount >= 2) {
			Count_Max = Math.max(m_SearchCount, Count_Max);
			++CrossCount;
			cMaze.AddScoreCombo();
			setJewelsClr();		
		}
		InitSearch();
		m_JewelsType = cJewels[Row][Col].m_Type;
		m_SearchType = T_SEARCH_RU;
		if (CCHexagon.getHexPos(m_SearchType, Row, Col)) {
			SearchSwap(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
		}
		m_SearchType = T_SEARCH_LD;
		if (CCHexagon.getHexPos(m_SearchType, Row, Col)) {
			SearchSwap(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
		}
		if (m_SearchCount >= 2) {
			Count_Max = Math.max(m_SearchCount, Count_Max);
			++CrossCount;
			cMaze.AddScoreCombo();
			setJewelsClr();		
		}
		// Adds the moved jewel; with no matched axis the result is 1, which makes the method
		// return false.
		++Count_Max;
		boolean isOK = true;
		if (Count_Max < 2) {
			isOK = false;
		} else if (cJewels[Row][Col].m_Prop != 0) {// Swap Magic Jewels Item
			cMaze.SetClrJewels(Row, Col);
		} else if (CrossCount >= 2) { // 田
			CCMaze.setMakeRanThunder(2);			
			CCMaze.ClrJewels(Row, Col);
			CCMaze.CreatJewels(Row, Col,
					CCMaze.getCell_CX(Col), CCMaze.getCell_CY(Row, Col),
					CCNodeJewels.T_MAGIC);
		} else if (Count_Max == 3) { // 3
			cMaze.SetClrJewels(Row, Col);
		} else {
			// A line of four keeps the jewel in place as a waiting jewel with prop 1 instead of
			// clearing it.
			if (Count_Max == 4) {
				CCMaze.setMakeRanThunder(1);
				cJewels[Row][Col].setJewelsCtrl(CCNodeJewels.C_WAIT);
				cJewels[Row][Col].setJewelsProp(1);
			}
			if (Count_Max >= 5) {
				CCMaze.setMakeRanThunder(2);
				// Clr Cell
				CCMaze.ClrJewels(Row, Col);
				// Reset Gem
				CCMaze.CreatJewels(Row, Col,
								   CCMaze.getCell_CX(Col), CCMaze.getCell_CY(Row, Col),
								   CCNodeJewels.T_MAGIC);
			}
		}
		return isOK;
	}
	
	/**
	 * Walks from a neighbour in direction m_SearchType, counting and marking each waiting cell of
	 * the type fixed by chkSwapResult, and stops at the first cell that is empty, busy or of
	 * another type.
	 */
	private void SearchSwap(int Row, int Col) {
		int Type = cMaze.getCellType_A(Row, Col);
		if (Type == -1)
			return;
		if (cJewels[Row][Col].m_Ctrl != CCNodeJewels.C_WAIT) {
			return;
		}
		if (m_JewelsType == -1)
			m_JewelsType = Type;
		if (Type == m_JewelsType) {
			++m_SearchCount;
			ClearFlag[Row][Col] = true;
			SearchSwapSub(Row, Col);
		}
	}
	private void SearchSwapSub(int Row, int Col) {
		if (CCHexagon.getHexPos(m_SearchType, Row, Col)) {
			SearchSwap(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
		}	
	}
	/**
	 * Also zeroes m_SearchDly, which the Swapcheck countdown depends on.
	 */
	private void InitSearch() {
		for (R = 0; R < MAP_R; ++R) {
			for (C = 0; C < MAP_C; ++C) {
				ClearFlag[R][C] = false;
			}
		}
		m_JewelsType = -1;
		m_SearchType = -1;
		m_SearchCount = 0;
		m_SearchDly = 0;
		m_FlagCount = 0;
	}
	private void setJewelsClr() {
		for (R = 0; R < MAP_R; ++R) {
			for (C = 0; C < MAP_C; ++C) {
				if (ClearFlag[R][C]) {
					cMaze.SetClrJewels(R, C);
				}
			}
		}
	}
	/**
	 * InitSearch leaves m_SearchDly at zero, so once falling stops the scan repeats every frame
	 * until m_IsFalling reloads the delay.
	 */
	private void Swapcheck() {
		if (cMaze.m_IsFalling) {
			m_SearchDly = SEARCH_DLY;
		}
		m_SearchDly -= CCPUB.getDeltaTime_H(1);
		if (m_SearchDly <= 0) {
			InitSearch();
			// Every cell is tried as a start in three directions, one per axis, and ClearFlag
			// collects marks across all walks until setJewelsClr runs after the loop.
			for (R = 0; R < MAP_R; ++R) {
				for (C = 0; C < MAP_C; ++C) {
					m_SearchType = T_SEARCH_D;
					m_JewelsType = -1;
					m_SearchCount = 0;
					m_FlagCount = 0;
					Search(R,C);
					chkResult(R,C);
					
					m_SearchType = T_SEARCH_LD;
					m_JewelsType = -1;
					m_SearchCount = 0;
					m_FlagCount = 0;
					Search(R,C);
					chkResult(R,C);
					
					m_SearchType = T_SEARCH_RD;
					m_JewelsType = -1;
					m_SearchCount = 0;
					m_FlagCount = 0;
					Search(R,C);
					chkResult(R,C);
				}
			}
			setJewelsClr();
		}
	}
	/**
	 * The count includes the start cell and is final only after the recursion returns, so every
	 * cell of a run is marked once the whole run is three or more. m_FlagCount counts cells
	 * already marked by earlier walks. Example: a run of four downward from row 0 scores with
	 * count 4 and flag count 0, while the walk from row 1 finds count 3 and flag count 3 and is
	 * skipped by chkResult.
	 */
	private void Search(int Row, int Col) {
	// Check Jewels Type
		int Type = cMaze.getCellType_A(Row, Col);
		if (Type == -1)
			return;
		else if (cJewels[Row][Col] == null)
			return;
		else if (cJewels[Row][Col].m_Ctrl != CCNodeJewels.C_WAIT) {
			return;
		}
		if (m_JewelsType == -1)
			m_JewelsType = Type;
		if (Type == m_JewelsType) {
			++m_SearchCount;
			SearchSub(Row, Col);
			if (ClearFlag[Row][Col]) {
				++m_FlagCount;
			}
		} else
			return;
		if (m_SearchCount >= 3)
			ClearFlag[Row][Col] = true;
	}
	private void SearchSub(int Row, int Col) {
		if (CCHexagon.getHexPos(m_SearchType, Row, Col)) {
			Search(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
		}
	}
	private void chkResult(int row, int col) {
		// A run made entirely of cells marked by earlier walks was already scored.
		if (m_SearchCount == m_FlagCount) {
			return;
		}
		if (m_SearchCount >= 3) {
			cMaze.AddScoreCombo();
		} else
			return;
		// If the start cell already has a prop, the run is cleared but no new prop or magic jewel
		// is made.
		if (cJewels[row][col].m_Prop != 0)
			return;
		if (m_SearchCount == 4) {
			CCMaze.setMakeRanThunder(1);
			cJewels[row][col].setJewelsCtrl(CCNodeJewels.C_WAIT);
			cJewels[row][col].setJewelsProp(1);
			// The start cell of a run of four is unmarked so that it survives with prop 1.
			ClearFlag[row][col] = false;
		}
		if (m_SearchCount >= 5) {
			CCMaze.setMakeRanThunder(2);
			// Clr Cell
			CCMaze.ClrJewels(row, col);
			// Reset Gem
			CCMaze.CreatJewels(row, col, CCMaze.getCell_CX(col), CCMaze.getCell_CY(row, col),
					CCNodeJewels.T_MAGIC);
			// The start cell of a run of five or more becomes a new magic jewel and is unmarked so
			// that it is not cleared.
			ClearFlag[row][col] = false;
		}
	}
// ==========================================================================
// Hint
// ==========================================================================
	private void SwapHint() {
		// Hints are searched only when none is shown and all jewels are waiting; while chkHintDly
		// returns true the search waits.
		if (cMaze.m_IschkHint || !(cMaze.m_IsAllWaiting)) {
			return;
		}
		if (cMaze.chkHintDly()) {
			return;
		}
		cMaze.InitHint(true);
		// The scan starts at a random cell and wraps around, so the hint varies; for example,
		// Ran_R 6 and R 3 give row (6+3)%8 = 1.
		int Ran_R = CCPUB.Random(MAP_R);
		int Ran_C = CCPUB.Random(MAP_C);
		
		int Cur_R, Cur_C;
		int JewelsType;
		
		for (R = 0; R < MAP_R; ++R) {
			for (C = 0; C < MAP_C; ++C) {
				Cur_R = (Ran_R + R) % MAP_R;
				Cur_C = (Ran_C + C) % MAP_C;
				JewelsType = cMaze.getCellType_A(Cur_R, Cur_C);
				if (JewelsType == -1) {
					continue;
				}
				// The first pattern found marks the hint and ends the search; if no cell yields
				// one, a no-more-moves message is sent while the game is running.
				if (SwapHint_Magic(JewelsType, Cur_R, Cur_C) ||
					SwapHint_A(JewelsType, T_SEARCH_U,Cur_R,Cur_C) ||
					SwapHint_A(JewelsType, T_SEARCH_LU,Cur_R,Cur_C) ||
					SwapHint_A(JewelsType, T_SEARCH_RU,Cur_R,Cur_C) ||
					SwapHint_A(JewelsType, T_SEARCH_D,Cur_R,Cur_C) ||
					SwapHint_A(JewelsType, T_SEARCH_LD,Cur_R,Cur_C) ||
					SwapHint_A(JewelsType, T_SEARCH_RD,Cur_R,Cur_C) ||
					
					SwapHint_B(JewelsType, T_SEARCH_U,Cur_R,Cur_C) ||
					SwapHint_B(JewelsType, T_SEARCH_LU,Cur_R,Cur_C) ||
					SwapHint_B(JewelsType, T_SEARCH_RU,Cur_R,Cur_C) ||
					SwapHint_B(JewelsType, T_SEARCH_D,Cur_R,Cur_C) ||
					SwapHint_B(JewelsType, T_SEARCH_LD,Cur_R,Cur_C) ||
					SwapHint_B(JewelsType, T_SEARCH_RD,Cur_R,Cur_C)) {
					return;
				}
			}
		}
		if (CCGlobal.g_CurState == CCDEF.STATE_RUNNING) {// If No Moves
			CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE, CCDEF.MSG_NOMOREMOVE, 0);
		}
	}
	/**
	 * A magic jewel counts as a move as soon as one neighbour has a getCellType_B value other than
	 * -1.
	 */
	private boolean SwapHint_Magic(int Type, int Row, int Col) {
		boolean BreakFlag = false;
		if (Type == CCNodeJewels.T_MAGIC) {
			if (CCHexagon.getHexPos(T_SEARCH_U, Row, Col) &&
				cMaze.getCellType_B(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C) != -1) {
				setSwapHint(Row, Col, CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
				BreakFlag = true;
			} else if (CCHexagon.getHexPos(T_SEARCH_LU, Row, Col) &&
					   cMaze.getCellType_B(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C) != -1) {
				setSwapHint(Row, Col, CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
				BreakFlag = true;
			} else if (CCHexagon.getHexPos(T_SEARCH_RU, Row, Col) &&
					   cMaze.getCellType_B(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C) != -1) {
				setSwapHint(Row, Col, CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
				BreakFlag = true;
			} else if (CCHexagon.getHexPos(T_SEARCH_D, Row, Col) &&
					   cMaze.getCellType_B(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C) != -1) {
				setSwapHint(Row, Col, CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
				BreakFlag = true;
			} else if (CCHexagon.getHexPos(T_SEARCH_LD, Row, Col) &&
					   cMaze.getCellType_B(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C) != -1) {
				setSwapHint(Row, Col, CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
				BreakFlag = true;
			} else if (CCHexagon.getHexPos(T_SEARCH_RD, Row, Col) &&
					   cMaze.getCellType_B(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C) != -1) {
				setSwapHint(Row, Col, CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
				BreakFlag = true;
			}
		}
		return BreakFlag;
	}
	
	/**
	 * Looks for two jewels of Type in a row along Dire, followed by a third cell Origin that can
	 * be swapped. If any other neighbour of Origin has Type, swapping it into Origin would extend
	 * the pair. Directions for which IsReverse(Dire, ...) holds are skipped.
	 */
	private boolean SwapHint_A(int Type, int Dire, int Row, int Col) {
		boolean BreakFlag = false;
		int Origin_R, Origin_C;
		if (!CCHexagon.getHexPos(Dire, Row, Col)) {
			return BreakFlag;
		}
		if (cMaze.getCellType_A(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C) != Type) {
			return BreakFlag;
		}
		if (!CCHexagon.getHexPos(Dire, CCHexagon.m_Hex_R, CCHexagon.m_Hex_C)) {
			return BreakFlag;
		}
		if (cJewels[CCHexagon.m_Hex_R][CCHexagon.m_Hex_C] == null) {
			return BreakFlag;
		}
		if (!cMaze.cScrMap.IsScrValid(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C)) {
			return BreakFlag;
		}
		Origin_R = CCHexagon.m_Hex_R;
		Origin_C = CCHexagon.m_Hex_C;
		if ((!CCHexagon.IsReverse(Dire, T_SEARCH_U)) && // U
			(CCHexagon.getHexPos(T_SEARCH_U, Origin_R, Origin_C)) &&
			(cMaze.getCellType_B(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C) == Type)) {
			setSwapHint(Origin_R, Origin_C, CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
			BreakFlag = true;
		} else if ((!CCHexagon.IsReverse(Dire, T_SEARCH_LU)) && // LU
				   (CCHexagon.getHexPos(T_SEARCH_LU, Origin_R, Origin_C)) &&
				   (cMaze.getCellType_B(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C) == Type)) {
			setSwapHint(Origin_R, Origin_C, CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
			BreakFlag = true;
		} else if ((!CCHexagon.IsReverse(Dire, T_SEARCH_RU)) && // RU
				   (CCHexagon.getHexPos(T_SEARCH_RU, Origin_R, Origin_C)) &&
				   (cMaze.getCellType_B(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C) == Type)) {
			setSwapHint(Origin_R, Origin_C, CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
			BreakFlag = true;
		} else if ((!CCHexagon.IsReverse(Dire, T_SEARCH_D)) && // D
				   (CCHexagon.getHexPos(T_SEARCH_D, Origin_R, Origin_C)) &&
				   (cMaze.getCellType_B(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C) == Type)) {
			setSwapHint(Origin_R, Origin_C, CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
			BreakFlag = true;
		} else if ((!CCHexagon.IsReverse(Dire, T_SEARCH_LD)) && // LD
				   (CCHexagon.getHexPos(T_SEARCH_LD, Origin_R, Origin_C)) &&
				   (cMaze.getCellType_B(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C) == Type)) {
			setSwapHint(Origin_R, Origin_C, CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
			BreakFlag = true;
		} else if ((!CCHexagon.IsReverse(Dire, T_SEARCH_RD)) && // RD
				   (CCHexagon.getHexPos(T_SEARCH_RD, Origin_R, Origin_C)) &&
				   (cMaze.getCellType_B(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C) == Type)) {
			setSwapHint(Origin_R, Origin_C, CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
			BreakFlag = true;
		}
		return BreakFlag;
	}
	
	/**
	 * Looks for a gap pattern: the cell Origin one step along Dire must be swappable, and the cell
	 * past it must have Type. A neighbour of Origin of that type is accepted except in Dire itself
	 * and in directions for which IsReverse(Dire, ...) holds.
	 */
	private boolean SwapHint_B(int Type, int Dire, int Row, int Col) {
		boolean BreakFlag = false;
		int Origin_R, Origin_C;
		if (!CCHexagon.getHexPos(Dire, Row, Col)) {
			return BreakFlag;
		}
		if (cJewels[CCHexagon.m_Hex_R][CCHexagon.m_Hex_C] == null) {
			return BreakFlag;
		}
		if (!cMaze.cScrMap.IsScrValid(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C)) {
			return BreakFlag;
		}
		Origin_R = CCHexagon.m_Hex_R;
		Origin_C = CCHexagon.m_Hex_C;
		if ((CCHexagon.getHexPos(Dire, CCHexagon.m_Hex_R, CCHexagon.m_Hex_C)) &&
			(cMaze.getCellType_A(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C) == Type)) {
			if ((!CCHexagon.IsReverse(Dire, T_SEARCH_U)) && (Dire != T_SEARCH_U) && // U
				(CCHexagon.getHexPos(T_SEARCH_U, Origin_R, Origin_C)) &&
				(cMaze.getCellType_B(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C) == Type)) {
				setSwapHint(Origin_R, Origin_C, CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
				BreakFlag = true;
			} else if ((!CCHexagon.IsReverse(Dire, T_SEARCH_LU)) && (Dire != T_SEARCH_LU) && // LU
					   (CCHexagon.getHexPos(T_SEARCH_LU, Origin_R, Origin_C)) &&
					   (cMaze.getCellType_B(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C) == Type)) {
				setSwapHint(Origin_R, Origin_C, CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
				BreakFlag = true;
			} else if ((!CCHexagon.IsReverse(Dire, T_SEARCH_RU)) && (Dire != T_SEARCH_RU) && // RU
					   (CCHexagon.getHexPos(T_SEARCH_RU, Origin_R, Origin_C)) &&
					   (cMaze.getCellType_B(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C) == Type)) {
				setSwapHint(Origin_R, Origin_C, CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
				BreakFlag = true;
			} else if ((!CCHexagon.IsReverse(Dire, T_SEARCH_D)) && (Dire != T_SEARCH_D) && // D
					   (CCHexagon.getHexPos(T_SEARCH_D, Origin_R, Origin_C)) &&
					   (cMaze.getCellType_B(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C) == Type)) {
				setSwapHint(Origin_R, Origin_C, CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
				BreakFlag = true;
			} else if ((!CCHexagon.IsReverse(Dire, T_SEARCH_LD)) && (Dire != T_SEARCH_LD) && // LD
					   (CCHexagon.getHexPos(T_SEARCH_LD, Origin_R, Origin_C)) &&
					   (cMaze.getCellType_B(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C) == Type)) {
				setSwapHint(Origin_R, Origin_C, CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
				BreakFlag = true;
			} else if ((!CCHexagon.IsReverse(Dire, T_SEARCH_RD)) && (Dire != T_SEARCH_RD) && // RD
					   (CCHexagon.getHexPos(T_SEARCH_RD, Origin_R, Origin_C)) &&
					   (cMaze.getCellType_B(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C) == Type)) {
				setSwapHint(Origin_R, Origin_C, CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
				BreakFlag = true;
			}
		}
		return BreakFlag;
	}
	
	/**
	 * Setting m_IschkHint stops further hint scans in SwapHint while this hint stands.
	 */
	private void setSwapHint(int R1, int C1, int R2, int C2) {
		cMaze.HintBuff[R1][C1] = true;
		cMaze.HintBuff[R2][C2] = true;
		cMaze.m_IschkHint = true;
	}
}
