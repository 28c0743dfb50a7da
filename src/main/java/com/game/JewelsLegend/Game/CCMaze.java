/*
 * Holds an 8-row by 7-column grid of jewel nodes, with odd columns drawn half a cell lower, and
 * advances it one frame at a time through MazeRun. Each frame SetPara first decides which steps
 * are switched off. While the game is running, the frame then scans the grid state, runs the link
 * or swap mode logic, drops jewels, spawns new ones at the top, and updates every node. It also
 * drives the star goal, the thunder strikes, the hint pulse and the time-over teardown. m_IsMake,
 * m_IsFall and m_IsHint are cleared to skip their step for one frame, and that step sets its own
 * flag back to true afterwards. The grid and several star and over flags are static, so the static
 * helpers act on the one board that the latest constructor allocated.
 */
package com.game.JewelsLegend.Game;

import com.game.JewelsLegend.CCGameRenderer;
import com.game.JewelsLegend.Data.CCDEF;
import com.game.JewelsLegend.Data.CCGlobal;
import com.game.JewelsLegend.Event.CCNodeJewels;
import com.game.JewelsLegend.Function.CCMedia;
import com.game.JewelsLegend.Function.CCPUB;
import com.game.JewelsLegend.Function.CCProgressBar;
import com.game.JewelsLegend.Function.CCThunderBall;
import com.game.JewelsLegend.Scene.CCHelp;
import com.rabbit.gbd.Gbd;

public class CCMaze {
	
	/**
	 * Every jewel's scale is reset to this value each frame before the hint pulse is applied.
	 */
	private static final float HINTSCALE = 1F;
	
	public static final int HELPING = 1;
	public static final int HELPED  = 2;
	public static final int HELPNULL = 0;
	
	/**
	 * Counter ticks between random thunder strikes; setMakeRanThunder adds Num * 32 + 1, so a
	 * counter starting at 0 fires exactly Num strikes.
	 */
	private static final int MAKERANTHUNDER_S = 32;
	/**
	 * Per-frame fall step, passed through CCPUB.getDeltaTime_H before being added to a jewel's Y.
	 */
	public static final int FALLPEED		 = 8;
	/**
	 * Accumulated getDeltaTime_H(1) ticks needed between two magic-jewel strikes.
	 */
	private static final int MAGICJEWELSTHUNDER_DLY = 8;
	
	/**
	 * Values for m_StarCtrl, which also uses -1 for "no star announced yet".
	 */
	private static final int STAR_IN  = 0;
	private static final int STAR_FALL= 1;
	private static final int STAR_OUT = 2;
	private static final int STAR_END = 3;
	
	/**
	 * Ticks of a still board before the hint starts pulsing.
	 */
	private static final int EXECHINTDLYTIME = 300;
	/**
	 * chkHintDly reports "still waiting" until this many ticks have accumulated.
	 */
	private static final int CHKHINTDLYTIME = 60;
	
	public static final int NULL   		= 0;
	/**
	 * Cell (row, col) has its top-left corner at col * 42 + 5 and row * 47 + 38, plus 23 on odd
	 * columns. The horizontal step of 42 is smaller than the 56-pixel width, so neighbouring
	 * columns overlap.
	 */
	public static final int MAP_R		= 8;
	public static final int MAP_C		= 7;
	public static final int MAP_X		= 5;
	public static final int MAP_Y		= 38;
	public static final int MAP_W		= 56;
	public static final int MAP_H		= 47;
	public static final int MAP_VS		= 47;
	public static final int MAP_HS		= 42;
	public static final int MAP_CX		= MAP_W/2;
	public static final int MAP_CY		= MAP_H/2;
	
	/**
	 * Sprite ids for the star glow, which showJewelsStarEff plays from the last entry towards the
	 * first.
	 */
	private static final int[] JewelsStarEffTBL = 
		{ 533, 534, 535, 536, 537, 538, 539,
		540, 541, 542, 543, 544, 545, 546, 547 };
	
	/**
	 * Counter of pending random thunder; each strike fires when the pre-decrement value is a
	 * multiple of MAKERANTHUNDER_S.
	 */
	private static int m_MakeRanThunder;
	private static int m_StarCtrl;
	
	public static boolean m_IsStarExist;
	/**
	 * True while a star jewel is on the board, rescanned by JewelsPara each frame, and it stops
	 * JewelsMake from recreating the star.
	 */
	public static boolean m_IsStarMake;
	public static boolean m_IsExecedHelp;
	public static boolean m_IsOver;
	public static boolean m_IsPass;
	/**
	 * When true, new random jewels come from one fewer type. InitAgain sets it if the previous
	 * board ran out of moves, and any clearing jewel resets it.
	 */
	public static boolean m_IsSubDiff;
	public static boolean m_IsNoMoreMoved;
	
	/**
	 * The shared board, where a null entry is an empty cell. Constructing another CCMaze replaces
	 * it for every static helper.
	 */
	static CCJewels cJewels[][];
	
	CCLink cLink;
	CCSwap cSwap;
	CCScrMap cScrMap;
	CCTest cTest;
	
	/**
	 * Cells marked here pulse in HintScale once the hint delay has passed.
	 */
	public boolean HintBuff[][] = new boolean[MAP_R][MAP_C];
	/**
	 * Rebuilt at the start of every fall pass. It marks landing rows already claimed in each
	 * column, so getValidRow gives the next jewel above a higher row.
	 */
	public boolean Fall_F[][] = new boolean[MAP_R][MAP_C];
	
	private int m_JewelsMax;
	private int m_StarEff_R;
	private int m_StarEff_C;
	private int m_StarEff_Dly;
	/**
	 * Loop counters shared by many methods. A method looping on these fields must not call another
	 * method that does, or the outer loop's position is lost.
	 */
	private int C,R;
	private int m_Blitz_R,m_Blitz_C;
	private int ScoreComboCount;
	private int m_MagicJewelsType;
	private int m_MagicThunderDly;
	private int m_chkHintDly;
	private int m_ExecHintDly;
	private int m_Star_C,m_Star_R;
	private float m_ScaleVar;
	private float m_HintScale;
	private long ScoreComboTime_Cur;
	private long ScoreComboTime_Pre;
	/**
	 * Counts spawned jewels; once it passes JEWELSPROPMAX it restarts and the newest jewel may get
	 * a prop.
	 */
	private int m_MakeJewelsCount = 0;
	private final int JEWELSPROPMAX = 20;

	public boolean m_IsJewelsScr;
	public boolean m_IschkClr;
	public boolean m_IsFall;
	public boolean m_IsMake;
	public boolean m_IsFalling;
	public boolean m_IsAllWaiting;
	public boolean m_IsAllOpened;
	public boolean m_IsTouch;
	public boolean m_IschkHint;
	public boolean m_IsHint;
	
	/**
	 * Allocates the static grid with all cells empty; InitAgain fills in the per-round state.
	 */
	public CCMaze(){
		cJewels = new CCJewels[MAP_R][MAP_C];
		cLink = new CCLink(this);
		cSwap = new CCSwap(this);
		cScrMap = new CCScrMap();
		cTest = new CCTest();
	}
	/**
	 * Resets the screen map, the hexagon helper and the star state; m_IsJewelsScr stays false
	 * until cScrMap.Show reports true.
	 */
	public void Init(){
		m_IsJewelsScr = false;
		m_IsNoMoreMoved = false;
		m_IsExecedHelp = false;
		InitStar();
		CCHexagon.Init();
		cScrMap.Init();
	}
	/**
	 * m_IsSubDiff takes the old m_IsNoMoreMoved value before that flag is cleared, so a board that
	 * ran out of moves restarts with one fewer jewel type.
	 */
	public void InitAgain(){
		if(!m_IsNoMoreMoved){
			m_IsSubDiff = false;
		}else{
			m_IsSubDiff = true;
		}
		
		m_IsTouch = true;
		m_IsFall = true;
		m_IsMake = true;
		m_IschkClr = true;
		m_IsHint =  true;
		m_IsOver =  false;
		m_IsPass =  false;
		m_IsStarMake = false;
		m_IsNoMoreMoved = false;
		m_MagicJewelsType = -1;
		m_MakeRanThunder = NULL;
		m_MagicThunderDly = NULL;
		
		InitMap();
		InitFall_F();
		InitHint(true);
		InitScoreCombo();
		
		cTest.Init();
		CCThunderBall.Init();
		// Link mode uses 5 jewel types and swap mode 6; any other mode keeps the previous
		// m_JewelsMax.
		switch(CCGlobal.g_PlayMode){
		case CCDEF.MODE_LINK:
			cLink.Init();
			m_JewelsMax = 5;
			break;
		case CCDEF.MODE_SWAP:
			cSwap.Init();
			m_JewelsMax = 6;
			break;
		}
	}
	private void InitMap(){
		for (R = 0; R < MAP_R; R++) 
			for (C = 0; C <MAP_C; C++) 
				InitJewels(R, C);
	}
	private void InitFall_F(){
		for(R = 0 ; R<MAP_R ; R++)
			for(C = 0 ; C<MAP_C ; C++)
				Fall_F[R][C] = false;
	}
	/**
	 * JewelsPara runs first because the steps after it read the flags it computes. JewelsFall runs
	 * before JewelsMake so spawning sees the top cells after this frame's drops. A pending help
	 * screen returns early, which also skips JewelsSCR.
	 */
	public void MazeRun() {
		SetPara();
		if (CCGlobal.g_CurState == CCDEF.STATE_RUNNING) {
			if (JewelsHelp())
				return;
			
			JewelsPara();
			JewelsMode();
			JewelsFall();
			JewelsMake();
			JewelsFun();
			StarEffects();
			MakeRanThunder();
			JewelsStar();
			JewelsHint();
			TimeOver();
			MagicJewelsThunder();
		}
		JewelsSCR();
		ResetPara();
	}
	/**
	 * Runs each frame because the steps re-enable their own flags. While the game is over, passed,
	 * or the screen map isn't shown yet, it blocks spawning, falling, clear checks, touch and
	 * hints.
	 */
	private void SetPara(){
		if (m_IsOver || m_IsPass || !m_IsJewelsScr) {
			m_IsMake = false;
			m_IsFall = false;
			m_IschkClr = false;
			m_IsTouch = false;
			m_IsHint = false;
		}
		if (!m_IsJewelsScr)
			CCProgressBar.setTimePause();
		if(m_IsNoMoreMoved)
			CCProgressBar.setTimePause();
	}
	private void ResetPara(){
		
	}
	private void JewelsMode() {
		switch (CCGlobal.g_PlayMode) {
		case CCDEF.MODE_LINK:
			cLink.LinkFun();
			break;
		case CCDEF.MODE_SWAP:
			cSwap.SwapFun();
			break;
		}
	}
	/**
	 * Uses the non-short-circuit | so both help checks run every frame even when the first one
	 * fires.
	 */
	private boolean JewelsHelp() {
		if (!m_IsExecedHelp) {
			boolean Result1 = CCHelp.ChainedJewels(); // Chained Jewels Help 
			boolean Result2 = CCHelp.FrozenJewels();  // Frozen Jewels Help
			if (Result1 | Result2)
				return true;
		}
		return false;
	}
	/**
	 * For each column whose landing row exists and whose top cell is empty, it creates one jewel
	 * one cell height above row 0.
	 */
	private void JewelsMake() {
		if (m_IsMake) {
			for (C = 0; C < MAP_C; C++) {
				int ValidRow = getValidRow(C);
				if (ValidRow != -1 && cJewels[0][C] == null) {
					// If no star is on the board and the last recorded star cell is this column's
					// landing row, the star is recreated instead (the row argument STAR_IN equals
					// 0).
					if (!m_IsStarMake && m_Star_C == C && m_Star_R == ValidRow)
						setJewelsStar(STAR_IN, C, -MAP_H);
					else {
						int JewelsType = cTest.MakeJewels(ValidRow,C);
						// cTest.MakeJewels returns -1 when it forces no type; a random entry of
						// T_JEWELTBL is used then.
						if (JewelsType == -1)
							if (m_IsSubDiff)
								JewelsType = CCJewels.T_JEWELTBL[CCPUB.Random(m_JewelsMax - 1)];
							else
								JewelsType = CCJewels.T_JEWELTBL[CCPUB.Random(m_JewelsMax)];
						CreatJewels(0, C, getCell_CX(C), getCell_CY(0, C)
								- MAP_H, JewelsType);
						// On the 21st spawn since the last reset, the counter restarts, and if
						// CCPUB.Random(3) returns 1 that jewel gets a prop from PROP_TBL.
						if (++m_MakeJewelsCount > JEWELSPROPMAX) {
							m_MakeJewelsCount = 0;
							if (CCPUB.Random(3) == 1)
								cJewels[0][C].m_Prop = CCJewels.PROP_TBL[CCPUB
										.Random(4)];
						}
					}
				}
			}
		}
		// Re-arms spawning for the next frame after any one-frame block.
		m_IsMake = true;
	}
	/**
	 * Scans rows bottom-up so lower jewels claim their landing rows in Fall_F first. A jewel moved
	 * down into row R+1 is not processed again this frame, because that row was already visited.
	 */
	private void JewelsFall() {
		if (m_IsFall) {
			InitFall_F();
			for(int Row = 0 ; Row< MAP_R ; Row++)
				for(C = 0 ; C < MAP_C ; C++){
					R = MAP_R - 1 - Row;
					if(cJewels[R][C] != null){
						int Tar_R = getValidRow(C);
						Fall_F[Tar_R][C] = true;
						cJewels[R][C].m_Tar_R = Tar_R;
						if(cJewels[R][C].isFall()){
							int Ctrl = cJewels[R][C].m_Ctrl;
							cJewels[R][C].setJewelsCtrl(CCNodeJewels.C_FALL);
							cJewels[R][C].m_Y += CCPUB.getDeltaTime_H(FALLPEED);
							// Once a jewel reaches its cell's centre, it moves one array row down
							// if the cell below is empty, unlocked and short of its target.
							// Otherwise it snaps to the centre and waits, shaking with a sound if
							// its control value was 0 before this frame.
							if (cJewels[R][C].m_Y >= getCell_CY(R, C)) {
								if (R != (MAP_R-1) && cJewels[R + 1][C] == null && 
										!(cJewels[R][C].m_Y >= getCell_CY(Tar_R, C)) && 
										!cScrMap.IsScrLock(R, C))
									SwapCell(R, C, R + 1, C);
								else {
									cJewels[R][C].m_Y = getCell_CY(R, C);
									cJewels[R][C].setJewelsCtrl(CCNodeJewels.C_WAIT);
									if (Ctrl == 0) {
										cJewels[R][C].setShake();
										CCMedia.PlaySound(CCMedia.SFX_FALL);
									}
								}
							}
						}
					}
				}
		}
		m_IsFall = true;
	}
	/**
	 * Updates each node's prop display and shake, and removes from the grid any node whose
	 * UpDataNode returns false.
	 */
	private void JewelsFun() {
		for (R = 0; R < MAP_R; R++)
			for (C = 0; C < MAP_C; C++) {
				if (cJewels[R][C] != null) {
					cJewels[R][C].ShowProp();
					cJewels[R][C].Shake();
					if (!cJewels[R][C].UpDataNode())
						ClrJewels(R, C);
				}
			}
	}
	/**
	 * The result gates SetPara on the next frame.
	 */
	private void JewelsSCR() {
		m_IsJewelsScr = cScrMap.Show();
	}
	/**
	 * R and C are locals here, so the field loops inside InitHint can't disturb this scan. Any
	 * jewel that is not waiting resets the hint timers, so a hint only appears after the whole
	 * board has been still.
	 */
	private void JewelsPara() {
		m_IsFalling = false;
		m_IsAllWaiting = true;
		m_IsAllOpened = true;
		m_IsStarMake = false;
		for (int R = 0; R < MAP_R; R++)
			for (int C = 0; C < MAP_C; C++) {
				if (!cScrMap.IsOpened(R, C))
					m_IsAllOpened = false;
				if(cJewels[R][C] != null){
					if(cJewels[R][C].m_Ctrl == CCNodeJewels.C_FALL)
						m_IsFalling = true;
					if (cJewels[R][C].m_Ctrl != CCNodeJewels.C_WAIT)
						InitHint(false);
					if (cJewels[R][C].m_Ctrl != CCNodeJewels.C_WAIT)
						m_IsAllWaiting = false;
					if (cJewels[R][C].m_Ctrl == CCNodeJewels.C_CLEAR)
						m_IsSubDiff = false;
					if (cJewels[R][C].m_Type == CCNodeJewels.T_STAR) {
						m_IsStarMake = true;
						m_Star_R = R;
						m_Star_C = C;
					}
				}
			}
	}
	/**
	 * While the board is still, a countdown runs; when it expires it is reset to CCPUB.Random(180)
	 * + 60. A sparkle is then sent at the first waiting cell found from a random start, wrapping
	 * at the edges.
	 */
	private void StarEffects() {
		int Cur_R,Cur_C,Ran_R,Ran_C;
		if (m_IsAllWaiting) {
			m_StarEff_Dly -= CCPUB.getDeltaTime_H(1);
			if (m_StarEff_Dly <= 0) {
				m_StarEff_Dly = CCPUB.Random(180) + 60;
				Ran_R = CCPUB.Random(MAP_R);
				Ran_C = CCPUB.Random(MAP_C);
				for (R = 0; R < MAP_R; R++)
					for (C = 0; C < MAP_C; C++) {
						Cur_R = (R + Ran_R) % MAP_R;
						Cur_C = (C + Ran_C) % MAP_C;
						// Both the row and the column must differ from the previous sparkle. For
						// example, after (2,3) the cell (2,5) is skipped because the row matches.
						if (chkCell_Ctrl(Cur_R, Cur_C, CCNodeJewels.C_WAIT) && 
								m_StarEff_R != Cur_R && m_StarEff_C != Cur_C) {
							m_StarEff_R = Cur_R;
							m_StarEff_C = Cur_C;
							CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE,
									CCDEF.MSG_STAREFF, NULL, NULL, 
									getCell_CX(Cur_C), getCell_CY(Cur_R, Cur_C));
							return;
						}
					}
			}
		}
	}
	/**
	 * Each strike clears one waiting jewel through setBlitz_S. It prefers unopened, non-ice cells,
	 * then cells below the star in its column, then any cell. If no candidate is found, the strike
	 * is spent without effect.
	 */
	private void MakeRanThunder() {
		if (m_MakeRanThunder > 0) {
			if (m_MakeRanThunder-- % MAKERANTHUNDER_S == 0) {
				int Ran_R, Ran_C, Cur_R, Cur_C;
				if(!m_IsAllOpened){
					Ran_R = CCPUB.Random(MAP_R);
					Ran_C = CCPUB.Random(MAP_C);
					for (R = 0; R < MAP_R; R++)
						for (C = 0; C < MAP_C; C++) {
							Cur_R = (R + Ran_R) % MAP_R;
							Cur_C = (C + Ran_C) % MAP_C;
							if (!cScrMap.IsOpened(Cur_R, Cur_C) && 
									!cScrMap.IsScrIce(Cur_R, Cur_C)){
								if (chkCell_Ctrl(Cur_R, Cur_C, CCNodeJewels.C_WAIT)){
									setBlitz_S(Cur_R, Cur_C);
									return;
								}
							}
						}
				}
				if (m_IsStarMake) {
					// Mod is the number of rows below the star. For a star at row 5, Mod is 2 and
					// rows 6 and 7 are tried starting at a random one; on the last row the loop
					// runs zero times.
					int Mod = MAP_R - (m_Star_R + 1);
					Ran_R = CCPUB.Random(Mod);
					for (R = m_Star_R + 1; R < MAP_R; R++, Ran_R++) {
						Ran_R %= Mod;
						Cur_R = (m_Star_R + 1) + Ran_R;
						Cur_C = m_Star_C;
						if(cJewels[Cur_R][Cur_C] != null)
							if (chkCell_Ctrl(Cur_R, Cur_C, CCNodeJewels.C_WAIT)){
								setBlitz_S(Cur_R, Cur_C);
								return;
							}
					}
				}
				Ran_R = CCPUB.Random(MAP_R);
				Ran_C = CCPUB.Random(MAP_C);
				for (R = 0; R < MAP_R; R++)
					for (C = 0; C < MAP_C; C++) {
						Cur_R = (R + Ran_R) % MAP_R;
						Cur_C = (C + Ran_C) % MAP_C;
						if(cJewels[Cur_R][Cur_C] != null)
							if (chkCell_Ctrl(Cur_R, Cur_C, CCNodeJewels.C_WAIT)){
								setBlitz_S(Cur_R, Cur_C);
								return;
							}
					}
			}
		}
	}
	/**
	 * Example from zero: Num 2 gives 65. Counter values 65 down to 1 are checked, and only 64 and
	 * 32 are multiples of 32, so there are two strikes.
	 */
	public static void setMakeRanThunder(int Num) {
		m_MakeRanThunder += Num * MAKERANTHUNDER_S + 1;
	}
	private void JewelsStar() {
		JewelsStarFun();
	}
	/**
	 * Once over, throws and removes one jewel per frame, starting at a random cell. When no jewel
	 * is left, the game state becomes STATE_OVER.
	 */
	private void TimeOver() {
		int Ran_R = CCPUB.Random(MAP_R);
		int Ran_C = CCPUB.Random(MAP_C);
		int Cur_R, Cur_C;
		if (m_IsOver) {
			for (R = 0; R < MAP_R; R++)
				for (C = 0; C < MAP_C; C++) {
					Cur_R = (R + Ran_R) % MAP_R;
					Cur_C = (C + Ran_C) % MAP_C;
					if (cJewels[Cur_R][Cur_C] != null) {
						cJewels[Cur_R][Cur_C].setJewelsCtrl(CCNodeJewels.C_THROW);
						cJewels[Cur_R][Cur_C].UpDataNode();
						cJewels[Cur_R][Cur_C] = null;
						return;
					}
				}
			CCPUB.setGameState(CCDEF.STATE_OVER);
		}
	}
	/**
	 * The fail sound plays only on a false-to-true change, so repeated calls don't repeat it.
	 */
	public static void setIsOver(boolean Flag) {
		if(!m_IsOver && Flag)
			CCMedia.PlaySound(CCMedia.SFX_FAIL);
		m_IsOver = Flag;
	}
	/**
	 * Walks a column top-down over non-hole cells and returns the lowest one before the first row
	 * already claimed in Fall_F. A locked cell is itself the last row that can be returned. It
	 * returns -1 when the column has no usable row.
	 */
	private int getValidRow(int Col) {
		int Result_R = -1;
		for (int Row = 0; Row < MAP_R; Row++)
			if (!cScrMap.IsNull(Row, Col)) {
				if(Fall_F[Row][Col])
					return Result_R;
				Result_R = Row;
				if (cScrMap.IsScrLock(Row, Col))
					return Result_R;
			}
		return Result_R;
	}
	public void InitJewels(int row, int col) {
		cJewels[row][col] = null;
	}
	/**
	 * Overwrites the cell without calling ClearNode; ClrJewels does that first when an old node
	 * must be released.
	 */
	public static void CreatJewels(int row, int col, int X, int Y, int Type) {
		cJewels[row][col] = new CCJewels(X, Y, Type);
	}
	public static void ClrJewels(int row, int col) {
		if (cJewels[row][col] != null) {
			cJewels[row][col].ClearNode();
			cJewels[row][col] = null;
		}
	}
	/**
	 * The cell must be non-null; star jewels are never cleared here. Swap mode scores
	 * getComboCount() * 10 (a combo count of 3 scores 30) and link mode scores m_LinkPos * 100.
	 */
	public void SetClrJewels(int row, int col) {
		if (cJewels[row][col].m_Type != CCNodeJewels.T_STAR) {
			if(CCGlobal.g_PlayMode == CCDEF.MODE_SWAP)//swap mode
				CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE,
					CCDEF.MSG_SCORE, 
						getComboCount() * 10, NULL, 
							getCell_CX(col),
							getCell_CY(row, col));
			else//link mode
				CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE,
						CCDEF.MSG_SCORE, 
							cLink.m_LinkPos * 100, NULL, 
								getCell_CX(col),
								getCell_CY(row, col));
			
			cScrMap.SubScrMap(row, col);
			cScrMap.chkScrAttr(row, col);
			CCMedia.PlaySound(CCMedia.SFX_CLR);
			CCThunderBall.AddPower();
			// The jewel is marked C_CLEAR before its prop runs. Bomb and blitz effects only clear
			// C_WAIT neighbours and reset m_Prop, so chained clears can't re-enter this cell.
			cJewels[row][col].setJewelsCtrl(CCNodeJewels.C_CLEAR);
			
			int Prop = cJewels[row][col].m_Prop;			
			if(Prop == 2) 	    TimeJewels(row, col);
			if(Prop == 1)        BombJewels(row, col);
			if(Prop == 3) setBlitz_V(row, col);
			if(Prop == 4)setBlitz_LD(row, col);
			if(Prop == 5)setBlitz_RD(row, col);
		}
	}
	/**
	 * Example: column 3 gives X = 3 * 42 + 5 = 131 and a centre X of 159.
	 */
	public static int getCell_X(int col) {
		return col * MAP_HS + MAP_X;
	}
	public static int getCell_Y(int row, int col) {
		return row * MAP_VS + MAP_Y + getCell_SetOffY(col);
	}
	public static int getCell_CX(int col) {
		return getCell_X(col) + MAP_CX;
	}
	/**
	 * Example: row 2, column 3 gives Y = 2 * 47 + 38 + 23 = 155 and a centre Y of 178.
	 */
	public static int getCell_CY(int row, int col) {
		return getCell_Y(row, col) + MAP_CY;
	}
	public static int getCell_SetOffY(int col) {
		return IsSetOffY_D(col) ? MAP_CY : 0;
	}
	/**
	 * Returns -1 for an empty cell, a hole or ice; getCellType_B also returns -1 for a lock.
	 */
	public int getCellType_A(int row, int col) {	
		return (cJewels[row][col] != null && !cScrMap.IsNull(row, col) && 
				!cScrMap.IsScrIce(row, col)) ? cJewels[row][col].m_Type : -1;
	}
	public int getCellType_B(int row, int col) {
		return (cJewels[row][col] != null && !cScrMap.IsNull(row, col) && 
				!cScrMap.IsScrIce(row, col) && !cScrMap.IsScrLock(row, col)) ? cJewels[row][col].m_Type : -1;
	}
	public static boolean chkCell_Ctrl(int Row, int Col, int Ctrl) {
		return (cJewels[Row][Col] != null && cJewels[Row][Col].m_Ctrl == Ctrl) ? true : false;
	}
	private void JewelsAllClr() {
		for (int R = 0; R < MAP_R; R++)
			for (int C = 0; C < MAP_C; C++)
				if (cJewels[R][C] != null && !chkCell_Ctrl(R, C, CCNodeJewels.C_CLEAR)) {
					CCMedia.PlaySound(CCMedia.SFX_CLR);
					cJewels[R][C].setJewelsCtrl(CCNodeJewels.C_CLEAR);
				}
	}
	/**
	 * Moves node references between two cells, swapping them when both are filled; nothing happens
	 * when both are empty.
	 */
	public void SwapCell(int R1, int C1, int R2, int C2) {
		if (cJewels[R1][C1] != null || cJewels[R2][C2] != null) {
			if (cJewels[R1][C1] == null) {
				cJewels[R1][C1] = new CCJewels();
				cJewels[R1][C1] = cJewels[R2][C2];
				cJewels[R2][C2] = null;
			} else if (cJewels[R2][C2] == null) {
				cJewels[R2][C2] = new CCJewels();
				cJewels[R2][C2] = cJewels[R1][C1];
				cJewels[R1][C1] = null;
			} else {
				CCJewels TempJewels = cJewels[R1][C1];
				
				cJewels[R1][C1] = cJewels[R2][C2];
				cJewels[R2][C2] = TempJewels;
			}
		}
	}
	/**
	 * True only for stages 0 to 2 of world A in link mode.
	 */
	public static boolean IsTutorialLevel() {
		if (CCGlobal.g_PlayMode == CCDEF.MODE_LINK
				&& CCGlobal.g_SelWord == CCDEF.SEL_WORDA) {
			switch (CCGlobal.g_GameStage) {
			case 0:
			case 1:
			case 2:
				return true;
			default:
				return false;
			}
		}
		return false;
	}
	public static boolean IsSetOffY_D(int col) {
		return (col & 1) == 1;
	}
	private void InitScoreCombo() {
		ScoreComboCount = 0;
		ScoreComboTime_Cur = System.currentTimeMillis();
		ScoreComboTime_Pre = System.currentTimeMillis();
	}
	/**
	 * A call within 2 * CCDEF.SS ms of the previous one raises the count, otherwise the count
	 * restarts at 0. From count 0, two quick calls reach 2 and send a combo message with value 1
	 * at the fixed point (160, 240).
	 */
	public void AddScoreCombo() {
		ScoreComboTime_Cur = System.currentTimeMillis();
		if(ScoreComboTime_Cur - ScoreComboTime_Pre < 2*CCDEF.SS)
			ScoreComboCount++;
		else
			ScoreComboCount = 0;
		ScoreComboTime_Pre = System.currentTimeMillis();
		if(ScoreComboCount >= 2)
		CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE,
				CCDEF.MSG_COMBO,
				ScoreComboCount - 1, NULL, 
				160,
				240);
	}
	public int getComboCount(){
		return ScoreComboCount + 1;
	}
	/**
	 * Sets both jewels waiting and clears the magic jewel. It then records the partner's type,
	 * which MagicJewelsThunder strikes until none is left.
	 */
	public void setMagicJewels_Swap(int Magic_R, int Magic_C, int R, int C){
		AddScoreCombo();
		cJewels[Magic_R][Magic_C].setJewelsCtrl(CCNodeJewels.C_WAIT);
		cJewels[R][C].setJewelsCtrl(CCNodeJewels.C_WAIT);
		SetClrJewels(Magic_R, Magic_C);
		m_MagicJewelsType = getCellType_A(R, C);
		m_MagicThunderDly = 0;
	}
	public void setMagicJewels_Link(int Magic_R, int Magic_C, int ClrType) {
		SetClrJewels(Magic_R, Magic_C);
		m_MagicJewelsType = ClrType;
		m_MagicThunderDly = 0;
	}
	/**
	 * While a type is recorded, it blocks spawning, falling and clear checks. This runs after
	 * JewelsMake and JewelsFall, so the block applies to the next frame's steps. Every
	 * MAGICJEWELSTHUNDER_DLY ticks it strikes one waiting jewel of that type, and when none
	 * remains it resets the type to -1.
	 */
	private void MagicJewelsThunder(){
		int Ran_R,Ran_C,Cur_R,Cur_C;
		if(m_MagicJewelsType != -1){
			m_IsMake = false;
			m_IsFall = false;
			m_IschkClr = false;
			m_MagicThunderDly += CCPUB.getDeltaTime_H(1);
			if(m_MagicThunderDly >= MAGICJEWELSTHUNDER_DLY){
				m_MagicThunderDly = 0;
				Ran_R = CCPUB.Random(MAP_R);
				Ran_C = CCPUB.Random(MAP_C);
				for (R = 0; R < MAP_R; R++)
					for (C = 0; C < MAP_C; C++) {
						Cur_R = (R + Ran_R) % MAP_R;
						Cur_C = (C + Ran_C) % MAP_C;
						if(getCellType_A(Cur_R, Cur_C) == m_MagicJewelsType)
							if(cJewels[Cur_R][Cur_C].m_Ctrl == CCNodeJewels.C_WAIT){
								cLink.ResetLinkPos();
								setBlitz_S(Cur_R,Cur_C);
								return;
							}
					}
				m_MagicJewelsType = -1;
			}
		}
	}
	/**
	 * The Flag argument forces the buffer to be cleared; otherwise it is cleared only while a hint
	 * check was active. The timers and the pulse phase are always reset.
	 */
	public void InitHint(boolean Flag){
		if(m_IschkHint || Flag)
			for (R = 0; R < MAP_R; R++)
				for (C = 0; C <MAP_C; C++){
					HintBuff[R][C] = false;
				}
		m_chkHintDly = 0;
		m_ExecHintDly = 0;
		m_ScaleVar = 0F;
		m_HintScale = 0F;
		m_IschkHint = false;
	}
	private void JewelsHint(){
		HintScale();
	}
	/**
	 * Returns true (keep waiting) until 60 ticks have accumulated since the last InitHint.
	 */
	public boolean chkHintDly(){
		m_chkHintDly += CCPUB.getDeltaTime_H(1);
		if(m_chkHintDly < CHKHINTDLYTIME)
			return true;
		return false;
	}
	private void HintScale(){
		for (R = 0; R < MAP_R; R++)
			for (C = 0; C < MAP_C; C++)
				if(cJewels[R][C] != null)
					cJewels[R][C].m_Scale = HINTSCALE;
		if(m_IsHint){
			if(m_IschkHint){
				m_ExecHintDly += CCPUB.getDeltaTime_H(1);
				if(m_ExecHintDly < EXECHINTDLYTIME)
					return ;
				m_ScaleVar += CCPUB.getDeltaTime_H(0.008F);
				// Triangle wave between -0.2 and 0, so the scale swings from 1.0 to 0.8 and back.
				// For example, m_ScaleVar 0.1 gives |0.1 - 0.2| - 0.2 = -0.1, a scale of 0.9.
				m_HintScale = Math.abs(m_ScaleVar%0.4F - 0.2F) - 0.2F;
				
					for (R = 0; R < MAP_R; R++)
						for (C = 0; C < MAP_C; C++)
							if (cJewels[R][C] != null)
								if(HintBuff[R][C] && cJewels[R][C].m_Ctrl == CCNodeJewels.C_WAIT)
									cJewels[R][C].m_Scale = m_HintScale + 1F;
			}
		}
		m_IsHint = true;
	}
	private void InitStar(){
		m_IsStarExist = false;
		m_IsStarMake = false;
		m_Star_R = -1;
		m_Star_C = -1;
		m_StarCtrl = -1;
	}
	/**
	 * In state -1, once every cell is opened, it picks random columns until one has a valid top
	 * row and announces the star there; setJewelsStar later moves the state to STAR_FALL. The
	 * level passes when the star waits on its column's lowest valid row.
	 */
	private void JewelsStarFun(){
			switch (m_StarCtrl) {
			case -1:// not show star
				if (m_IsAllOpened) {
					// pick random columns until one has a valid top row
					do {
						C = CCPUB.Random(MAP_C);
						R = cScrMap.getValidRow_Top(C);
					} while (R == -1);
					CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE,
							CCDEF.MSG_JEWELSSTAR_IN, 0, 0, C, R);
					m_StarCtrl = STAR_IN;
				}
				break;
			case STAR_IN://Star is intro 
				break;
			case STAR_FALL:
				if(m_IsStarExist)// if star is checked
					if(getCellType_A(m_Star_R, m_Star_C) == CCNodeJewels.T_STAR){// if star is exist
						showJewelsStarEff();
						if (cJewels[m_Star_R][m_Star_C].m_Ctrl == CCNodeJewels.C_WAIT)
							if (m_Star_R == cScrMap.getValidRow_Bottom(m_Star_C)) {
								ClrJewels(m_Star_R, m_Star_C);
								JewelsAllClr();
								CCGameRenderer.cMSG.SendMessage(
										CCDEF.MSG_OPERATE,
										CCDEF.MSG_JEWELSSTAR_OUT,
										0,
										0,
										getCell_CX(m_Star_C),
										getCell_CY(
												m_Star_R,
												m_Star_C));
								m_StarCtrl = STAR_OUT;
								m_IsPass = true;// Game Clear
							}
					}
				break;
			case STAR_OUT://Star is outro

				// Keeps spawning off every frame after the star has left.
				m_IsMake = false;

				break;
			case STAR_END:
				break;
			}
	}
	/**
	 * Ignored once over. It walks up from the given row to the nearest occupied cell or row 0,
	 * then takes over that jewel's position. If there is none, it uses the cell centre shifted by
	 * SetOff_Y, and replaces the cell with a star.
	 */
	public static void setJewelsStar(int row,int col,int SetOff_Y){
		if(!m_IsOver){
			m_IsStarMake = true;
			m_StarCtrl = STAR_FALL;
			while(cJewels[row][col] == null && row != 0)
				row--;
			int X,Y;
			if(cJewels[row][col] == null){
				X = getCell_CX(col);
				Y = getCell_CY(row, col)+ SetOff_Y;
			}else{
				X = (int)cJewels[row][col].m_X;
				Y = (int)cJewels[row][col].m_Y;
			}
			ClrJewels(row, col);
			CreatJewels(row, col, X, Y, CCNodeJewels.T_STAR);
		}
	}
	public void showJewelsStarEff() {
		if (cJewels[m_Star_R][m_Star_C].m_Type == CCNodeJewels.T_STAR) {
			float XVal = cJewels[m_Star_R][m_Star_C].m_X + CCGlobal.g_SceneDash_X;
			float YVal = cJewels[m_Star_R][m_Star_C].m_Y + CCGlobal.g_SceneDash_Y;
			// The frame index advances every 2 run-time ticks and is read backwards. For example,
			// g_RunTime 6 gives Idx 3 and draws entry 11 of the 15.
			int Idx = (CCGlobal.g_RunTime / 2) % JewelsStarEffTBL.length;
			Gbd.canvas.writeSprite(JewelsStarEffTBL[JewelsStarEffTBL.length-1 - Idx],
					XVal, YVal,
					1);
		}
	}
	private void TimeJewels(int row,int col){
		CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE,
				CCDEF.MSG_TIMESTAR, NULL, NULL, 
					getCell_CX(col),
					getCell_CY(row, col));
	}
	/**
	 * For each of the six directions, getHexPos reports whether a neighbour exists and leaves it
	 * in m_Hex_R and m_Hex_C. Each waiting neighbour is cleared, which may fire its own prop in
	 * turn.
	 */
	private void BombJewels(int row,int col){
		cLink.ResetLinkPos();
		CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE,
				CCDEF.MSG_BOMB, NULL, NULL, 
				getCell_CX(col),
				getCell_CY(row, col));
		cJewels[row][col].m_Prop = 0;
		if(CCHexagon.getHexPos(1, row, col))
			if(chkCell_Ctrl(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C,CCNodeJewels.C_WAIT))
				SetClrJewels(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
		if(CCHexagon.getHexPos(2, row, col))
			if(chkCell_Ctrl(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C,CCNodeJewels.C_WAIT))
				SetClrJewels(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
		if(CCHexagon.getHexPos(5, row, col))
			if(chkCell_Ctrl(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C,CCNodeJewels.C_WAIT))
				SetClrJewels(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
		if(CCHexagon.getHexPos(4, row, col))
			if(chkCell_Ctrl(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C,CCNodeJewels.C_WAIT))
				SetClrJewels(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
		if(CCHexagon.getHexPos(3, row, col))
			if(chkCell_Ctrl(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C,CCNodeJewels.C_WAIT))
				SetClrJewels(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
		if(CCHexagon.getHexPos(6, row, col))
			if(chkCell_Ctrl(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C,CCNodeJewels.C_WAIT))
				SetClrJewels(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
	}
	private void setBlitz_S(int row,int col){
			SetClrJewels(row, col);
			CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE,
					CCDEF.MSG_BLITZ, NULL, NULL, 
					getCell_CX(col),
					getCell_CY(row, col));
	}
	/**
	 * The beam ends are the last playable cells reached in directions 1 and 4, each packed as (col
	 * << 8) | row; for example, column 3, row 7 packs to 775.
	 */
	private void setBlitz_V(int row,int col){
		int Beg_R,Beg_C,End_R,End_C;
		cLink.ResetLinkPos();
		cJewels[row][col].m_Prop = 0;
		chkBlitzArea(1, row, col);
		Beg_R = m_Blitz_R;
		Beg_C = m_Blitz_C;
		chkBlitzArea(4, row, col);
		End_R = m_Blitz_R;
		End_C = m_Blitz_C;
		CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE,
				CCDEF.MSG_BLITZ_V,
				(Beg_C << 8) | Beg_R, (End_C << 8) | End_R, 
				getCell_CX(col),
				getCell_CY(0,col));
	}
	private void setBlitz_LD(int row,int col){
		int Beg_R,Beg_C,End_R,End_C;
		cLink.ResetLinkPos();
		cJewels[row][col].m_Prop = 0;
		chkBlitzArea(5, row, col);
		Beg_R = m_Blitz_R;
		Beg_C = m_Blitz_C;
		chkBlitzArea(3, row, col);
		End_R = m_Blitz_R;
		End_C = m_Blitz_C;
		CCHexagon.m_Hex_R = row;
		CCHexagon.m_Hex_C = col;
		// Walks from the struck cell in direction 5 until column MAP_C - 1 to find the point where
		// the beam effect is anchored.
		while(CCHexagon.m_Hex_C != (MAP_C-1))
			CCHexagon.getHexPos(5,CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
		CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE,
				CCDEF.MSG_BLITZ_LD,
				(Beg_C << 8) | Beg_R, (End_C << 8) | End_R, 
				getCell_CX(CCHexagon.m_Hex_C),
				getCell_CY(CCHexagon.m_Hex_R,CCHexagon.m_Hex_C));
	}
	private void setBlitz_RD(int row,int col){
		int Beg_R,Beg_C,End_R,End_C;
		cLink.ResetLinkPos();
		cJewels[row][col].m_Prop = 0;
		chkBlitzArea(2, row, col);
		Beg_R = m_Blitz_R;
		Beg_C = m_Blitz_C;
		chkBlitzArea(6, row, col);
		End_R = m_Blitz_R;
		End_C = m_Blitz_C;
		CCHexagon.m_Hex_R = row;
		CCHexagon.m_Hex_C = col;
		// Walks in direction 2 until column 0 to find the anchor point.
		while(CCHexagon.m_Hex_C != 0)
			CCHexagon.getHexPos(2,CCHexagon.m_Hex_R, CCHexagon.m_Hex_C);
		CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE,
				CCDEF.MSG_BLITZ_RD,
				(Beg_C << 8) | Beg_R, (End_C << 8) | End_R, 
				getCell_CX(CCHexagon.m_Hex_C),
				getCell_CY(CCHexagon.m_Hex_R,CCHexagon.m_Hex_C));
	}
	/**
	 * Steps from the cell in one direction until getHexPos fails, clearing each waiting jewel on
	 * the way. Holes are passed over without becoming the end cell, so m_Blitz_R and m_Blitz_C
	 * hold the last non-hole cell reached.
	 */
	private void chkBlitzArea(int Dire,int row,int col){
		m_Blitz_R = row;
		m_Blitz_C = col;
		CCHexagon.m_Hex_R = row;
		CCHexagon.m_Hex_C = col;
		while(CCHexagon.getHexPos(Dire, CCHexagon.m_Hex_R, CCHexagon.m_Hex_C))
		{
			if(cScrMap.IsNull(CCHexagon.m_Hex_R,CCHexagon.m_Hex_C))
				continue;
			m_Blitz_R = CCHexagon.m_Hex_R;
			m_Blitz_C = CCHexagon.m_Hex_C;
			if(cJewels[m_Blitz_R][m_Blitz_C] != null)
				if(cJewels[m_Blitz_R][m_Blitz_C].m_Ctrl == CCNodeJewels.C_WAIT)
					SetClrJewels(m_Blitz_R,m_Blitz_C);
			CCHexagon.m_Hex_R = m_Blitz_R;
			CCHexagon.m_Hex_C = m_Blitz_C;
		}
	}
}
