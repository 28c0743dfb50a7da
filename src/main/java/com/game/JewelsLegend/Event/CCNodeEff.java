/*
 * Runs a pool of effect slots over shared nodes. CreatNodeEff fills the first free slot and points
 * its node at the frame and motion tables. On each update NodeRun advances that slot's timer and
 * runs its type's behaviour until clean frees the slot. Some effects change the game when they
 * end: the banner starts play, the pass effect moves to the result screen unless a rating applies,
 * the no-move effect queues a map rebuild, the time star credits time, and the star-in effect puts
 * a star on the board.
 */
package com.game.JewelsLegend.Event;

import android.view.MotionEvent;

import com.game.JewelsLegend.CCGameRenderer;
import com.game.JewelsLegend.Data.CCDEF;
import com.game.JewelsLegend.Data.CCGlobal;
import com.game.JewelsLegend.Data.CCTBL;
import com.game.JewelsLegend.Function.CCPUB;
import com.game.JewelsLegend.Function.CCProgressBar;
import com.game.JewelsLegend.Function.CCRate;
import com.game.JewelsLegend.Game.CCHexagon;
import com.game.JewelsLegend.Game.CCMaze;
import com.rabbit.gbd.Gbd;

/**
 * Effect logic for one effect slot. Instance i is bound to the shared node at NODE_EFF_BEG + i;
 * the node's control is the effect type, so the tables below are indexed by type.
 */
public class CCNodeEff implements CCNodeFun {
	public static final int E_THUNDER   = 1;	// 閃電打中一格
	public static final int E_LAYER     = 2;	// 剝落的底層 (p1: 圖號)
	public static final int E_STARIN    = 3;	// 星星進場 (p1: 行, p2: 列)
	public static final int E_PASS      = 4;	// 過關
	public static final int E_RATESTAR  = 5;	// 結算星星
	public static final int E_NOMOVE    = 6;	// 無可消除
	public static final int E_SCORE     = 7;	// 消除得分 (p1)
	public static final int E_COMBO     = 8;	// 連擊數 (p1)
	public static final int E_LEVEL     = 9;	// 關卡橫幅
	public static final int E_LOCK      = 11;	// 鎖碎片 (p1: 0~2)
	public static final int E_ICE       = 12;	// 冰碎
	public static final int E_BOMB      = 13;	// 炸彈爆炸
	public static final int E_BLITZ_V   = 14;	// 直線閃電 (p1 起點, p2 終點: 行<<8|列)
	public static final int E_BLITZ_LD  = 15;
	public static final int E_BLITZ_RD  = 16;
	public static final int E_TIMESTAR  = 17;	// 時間星星飛向時間條
	public static final int E_SPARKLE   = 18;	// 靜止寶石的閃光

	/**
	 * Frame list for types that draw their own sprites or set mSpriteId each frame, such as
	 * E_LAYER, E_SCORE, E_COMBO and E_LOCK.
	 */
	private static final int NONE[] = {-1};
	private static final int EffThunder[] = {431, 432, 433, 434, 435, 436};
	private static final int EffBomb[]    = {437, 438, 439, 440, 441, 442};
	private static final int EffLockTBL[] = {443, 444, 445};
	private static final int EffIce[]     = {446, 447, 448, 449};
	private static final int EffSparkle[] = {450, 451, 452, 453};
	private static final int EffBlitzV[]  = {454, 455, 456};
	private static final int EffBlitzLD[] = {457, 458, 459};
	private static final int EffBlitzRD[] = {460, 461, 462};
	private static final int EffPass[]    = {463, 464, 465, 466, 467, 468};
	private static final int EffNoMove[]  = {469};
	private static final int EffTimeStar[]= {470};
	private static final int EffRateStar[]= {471};
	private static final int EffLevel[]   = {405};
	private static final int EffStar[]    = {532};
	private static final int ACT_SCOREPLUS = 394;	// 得分前的 +
	private static final int ACT_COMBOX    = 417;	// 連擊數前的 x

	// 以類型為索引的影格列表
	private static final int NodeEffFrame[][] = {
		NONE, EffThunder, NONE, EffStar, EffPass, EffRateStar, EffNoMove, NONE, NONE, EffLevel,
		NONE, NONE, EffIce, EffBomb, EffBlitzV, EffBlitzLD, EffBlitzRD, EffTimeStar, EffSparkle
	};

	// 每列: mXInc, mYInc, mZInc, mXAdc, mYAdc, mZAdc, 影格時間, 影格數
	private static final int STILL = 0x10000 * 100;
	/**
	 * Has one row per type, like NodeEffFrame, so a type above 18 would index past both tables.
	 * STILL is 0x10000 * 100 = 6,553,600, a frame time so long that one-frame effects end on their
	 * own timers in NodeRun. E_LAYER and E_LOCK rely on their rows to move the node, because
	 * NodeRun ends them only when mYVal passes 540.
	 */
	private static final int NodeEffFun[][] = {
		{0, 0, 0, 0, 0, 0, STILL, 1},
		{0, 0, 0, 0, 0, 0, 4369, 6},		// E_THUNDER
		{0, -120, 0, 0, 900, 0, STILL, 1},	// E_LAYER
		{0, 0, 0, 0, 0, 0, STILL, 1},		// E_STARIN
		{0, 0, 0, 0, 0, 0, 4369, 6},		// E_PASS
		{0, 0, 0, 0, 0, 0, STILL, 1},		// E_RATESTAR
		{0, 0, 0, 0, 0, 0, STILL, 1},		// E_NOMOVE
		{0, -40, 0, 0, 0, 0, STILL, 1},		// E_SCORE
		{0, 0, 0, 0, 0, 0, STILL, 1},		// E_COMBO
		{0, 0, 0, 0, 0, 0, STILL, 1},		// E_LEVEL
		{0, 0, 0, 0, 0, 0, STILL, 1},
		{0, 0, 0, 0, 900, 0, STILL, 1},		// E_LOCK
		{0, 0, 0, 0, 0, 0, 4369, 4},		// E_ICE
		{0, 0, 0, 0, 0, 0, 4369, 6},		// E_BOMB
		{0, 0, 0, 0, 0, 0, 4369, 3},		// E_BLITZ_V
		{0, 0, 0, 0, 0, 0, 4369, 3},		// E_BLITZ_LD
		{0, 0, 0, 0, 0, 0, 4369, 3},		// E_BLITZ_RD
		{0, 0, 0, 0, 0, 0, STILL, 1},		// E_TIMESTAR
		{0, 0, 0, 0, 0, 0, 4369, 4}			// E_SPARKLE
	};

	// 閃電線沿軸前進的方向, 以類型 14~16 為索引
	private static final int[] BlitzDireTBL = {4, 3, 6};

	/**
	 * The banner rests at x 160 until mTime passes this value.
	 */
	private static final int LEVEL_HOLD = 60;
	/**
	 * How long E_PASS and E_NOMOVE stay up before they act.
	 */
	private static final int SHOW_TIME = 90;

	/**
	 * True while the slot is in use; CreatNodeEff skips such slots and clean resets the flag.
	 */
	protected boolean   mIsVisible;
	protected CCNode[]  mNodeList;
	/**
	 * The pool that CreatNodeEff searches; slot i drives node NODE_EFF_BEG + i through
	 * mNodeList(i).
	 */
	protected CCNodeEff[] mNodeEff;
	protected CCNode mNode;

	private int mType;
	private int mPara1, mPara2;
	/**
	 * Reset to 0 on creation and increased by getDeltaTime_H(1) at the top of every NodeRun, so
	 * every threshold below is in those units.
	 */
	private int mTime;

	public CCNodeEff(CCNode[] nodeList, CCNodeEff[] effList, CCNode node) {
		mNodeList = nodeList;
		mNodeEff = effList;
		mNode = node;
		mIsVisible = false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) { }

	@Override
	public void onUpdate(float deltatime) { NodeRun(); }

	// 取得節點
	public CCNode mNodeList(int Idx) { return mNodeList[Idx + CCNodeObj.NODE_EFF_BEG]; }

	// 建立效果節點
	public int CreatNodeEff(int Type, int x, int y, int Para1, int Para2) {
		// Any instance can allocate from the whole pool. The call returns the free slot's index,
		// or -1 when every slot is busy, in which case the effect is simply not shown.
		for (int i = 0, nodeLen = mNodeEff.length; i < nodeLen; i++) {
			CCNodeEff element = mNodeEff[i];
			if (element.mIsVisible)
				continue;
			element.mIsVisible = true;
			// The node is rebound on every creation so that the slot and node indexes always
			// match.
			element.mNode = mNodeList(i);
			element.mType = Type;
			element.mPara1 = Para1;
			element.mPara2 = Para2;
			element.mTime = 0;

			CCNode node = element.mNode;
			node.activation(x, y, 0);
			node.setNodeFun(element);
			node.setFrameList(NodeEffFrame);
			node.setNodeDataList(NodeEffFun);
			node.mDepth = CCDEF.SPD_Eff;
			if (Type == E_LOCK) {
				// 三塊碎片分別往左, 上, 右飛
				node.switchCtrl(Type, CCNode.KeepInc);
				// Para1 0, 1 and 2 give mXInc -90, 0 and 90, and all three get mYInc -240.
				node.mXInc = (Para1 - 1) * 90;
				node.mYInc = -240;
			} else
				node.switchCtrl(Type, 0);
			return i;
		}
		return -1;
	}

	// 刪除
	public final void clean() {
		// Only the flag and the node are reset. Callers that act after clean read locals or
		// statics, not the slot's node.
		mIsVisible = false;
		mNode.cleanNode();
	}

	// 執行
	private void NodeRun() {
		mTime += CCPUB.getDeltaTime_H(1);
		switch (mType) {
		case E_THUNDER:
		case E_BOMB:
		case E_ICE:
		case E_SPARKLE:
			// Animated types end once their frame list has played out.
			if (mNode.animationComplete())
				clean();
			break;
		case E_LAYER:
		case E_LOCK:
			// These types use the NONE frame list, so the sprite is set every frame. E_LOCK picks
			// its fragment sprite by Para1, which must therefore be 0 to 2.
			mNode.mSpriteId = (mType == E_LAYER) ? mPara1 : EffLockTBL[mPara1];
			// Alpha falls linearly: 0.5 at mTime 24, and 0 from 48 onward.
			mNode.mAlpha = Math.max(0, 1 - mTime / 48f);
			if (mNode.mYVal > 540)
				clean();
			break;
		case E_BLITZ_V:
		case E_BLITZ_LD:
		case E_BLITZ_RD:
			// Every frame the whole line is drawn with the node's current frame, before the end
			// check runs.
			BlitzLine();
			if (mNode.animationComplete())
				clean();
			break;
		case E_SCORE:
			// Alpha fades from 1 to 0 over 40 units, and the effect ends at that point.
			CCPUB.ShowNumScale(mPara1, mNode.mXVal, mNode.mYVal, 10, 1, CCDEF.ALIGN_MID, CCTBL.ClrScoreTBL,
					CCDEF.SPD_Eff, Math.max(0, 1 - mTime / 40f), 1, ACT_SCOREPLUS);
			if (mTime >= 40)
				clean();
			break;
		case E_COMBO:
			// Scale grows from 1 to 1.5 over the first 20 units, then holds until 60.
			CCPUB.ShowNumScale(mPara1, mNode.mXVal, mNode.mYVal, 20, 1, CCDEF.ALIGN_MID, CCTBL.ComboNumATBL,
					CCDEF.SPD_Eff, 1, 1 + Math.min(mTime, 20) / 40f, ACT_COMBOX);
			if (mTime >= 60)
				clean();
			break;
		case E_LEVEL:
			LevelBanner();
			break;
		case E_STARIN:
			StarIn();
			break;
		case E_PASS:
			if (mTime >= SHOW_TIME) {
				clean();
				// 達到評價條件時 CCRate 已切到狀態 13
				if (!CCRate.chkRateCondition())
					CCPUB.setGameState(CCDEF.STATE_RESULT);
			}
			break;
		case E_NOMOVE:
			if (mTime >= SHOW_TIME) {
				// The rebuild is queued rather than done here, so it runs when the message queue
				// is processed.
				clean();
				CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE, CCDEF.MSG_INITMAPAGAIN, 0);
			}
			break;
		case E_TIMESTAR:
			// 飛向時間條
			float TarX = 64, TarY = CCProgressBar.getBar_Y();
			// The end check below requires both coordinates to equal the target exactly.
			mNode.mXVal += CCPUB.getOffset(mNode.mXVal, TarX, CCPUB.getDeltaTime_H(8));
			mNode.mYVal += CCPUB.getOffset(mNode.mYVal, TarY, CCPUB.getDeltaTime_H(8));
			if (mNode.mXVal == TarX && mNode.mYVal == TarY) {
				clean();
				// Time is credited only once the star has reached the bar.
				CCProgressBar.PriceTimeSubmit();
			}
			break;
		case E_RATESTAR:
			// 由大縮到原尺寸落在星位, 留到離開結算畫面
			mNode.mScaleX = mNode.mScaleY = Math.max(1, 3 - mTime / 10f);
			if (CCGlobal.g_CurState != CCDEF.STATE_RESULT)
				clean();
			break;
		default:
			// Types with no case, 0 and 10, are freed on their first update.
			clean();
			break;
		}
	}

	// 從起點沿軸到終點, 每格畫一段閃電
	private void BlitzLine() {
		int Frame = mNode.mSpriteId;
		// Positions are packed as column << 8 | row. For example, 0x0305 unpacks to R 5, C 3.
		int R = mPara1 & 0xff, C = mPara1 >> 8;
		int End_R = mPara2 & 0xff, End_C = mPara2 >> 8;
		// Subtracting E_BLITZ_V maps types 14, 15 and 16 to directions 4 (down), 3 (left-down) and
		// 6 (right-down).
		int Dire = BlitzDireTBL[mType - E_BLITZ_V];
		// MAP_R + MAP_C bounds the walk. It draws the current cell first, then stops at the end
		// cell or when the next step leaves the board.
		for (int i = 0; i < CCMaze.MAP_R + CCMaze.MAP_C; i++) {
			// The scene shake offsets are added so the line moves with the board.
			Gbd.canvas.writeSprite(Frame, CCMaze.getCell_CX(C) + CCGlobal.g_SceneDash_X,
					CCMaze.getCell_CY(R, C) + CCGlobal.g_SceneDash_Y, CCDEF.SPD_Eff);
			if ((R == End_R && C == End_C) || !CCHexagon.getHexPos(Dire, R, C))
				break;
			// getHexPos leaves the neighbour in m_Hex_R/m_Hex_C, and that cell becomes the next
			// one drawn.
			R = CCHexagon.m_Hex_R;
			C = CCHexagon.m_Hex_C;
		}
	}

	// 橫幅從左進場, 停留後往右離場; 結束時開始遊戲
	private void LevelBanner() {
		// The banner moves while it is left of 160 or after the hold, so it slides in, waits at
		// 160, then slides out.
		if (mNode.mXVal < 160 || mTime > LEVEL_HOLD)
			mNode.mXVal += CCPUB.getDeltaTime_H(12);
		// Clamps any overshoot so the banner rests exactly at 160 during the hold.
		if (mNode.mXVal > 160 && mTime <= LEVEL_HOLD)
			mNode.mXVal = 160;
		// The stage number is shown 1-based, 40 px right of the banner's x.
		CCPUB.ShowNum(CCGlobal.g_GameStage + 1, (int) mNode.mXVal + 40, (int) mNode.mYVal, 20, 1, CCDEF.ALIGN_LEFT,
				CCTBL.LevelBNumTBL, CCDEF.SPD_Eff);
		// Past x 384 the banner ends. Play starts only if the state is still STATE_LEVEL, so a
		// state changed in the meantime is kept.
		if (mNode.mXVal > 320 + 64) {
			clean();
			if (CCGlobal.g_CurState == CCDEF.STATE_LEVEL)
				CCPUB.setGameState(CCDEF.STATE_RUNNING);
		}
	}

	// 星星在畫面中央停留後飛向選定的格子, 到達後放上盤面
	private void StarIn() {
		int Col = mPara1, Row = mPara2;
		// For the first 40 units the star pulses: its scale climbs from 1 toward 2 and restarts
		// every 20 units, for example 1.5 at mTime 10.
		if (mTime < 40) {
			mNode.mScaleX = mNode.mScaleY = 1 + (mTime % 20) / 20f;
			return;
		}
		mNode.mScaleX = mNode.mScaleY = 1;
		// The centre's Y depends on the column as well as the row, because odd columns sit half a
		// cell lower.
		float TarX = CCMaze.getCell_CX(Col), TarY = CCMaze.getCell_CY(Row, Col);
		mNode.mXVal += CCPUB.getOffset(mNode.mXVal, TarX, CCPUB.getDeltaTime_H(8));
		mNode.mYVal += CCPUB.getOffset(mNode.mYVal, TarY, CCPUB.getDeltaTime_H(8));
		if (mNode.mXVal == TarX && mNode.mYVal == TarY) {
			clean();
			// Puts the star on the board only after the slot is freed.
			CCMaze.setJewelsStar(Row, Col, 0);
		}
	}
}
