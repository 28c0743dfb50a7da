/*
 * Gives jewel nodes their board behavior through a fixed pool of controllers, each bound to one
 * CCNode from the jewel slice of the shared node array. CreatNodeJewels claims a free controller,
 * activates its node and installs the frame and motion tables for the jewel type. Game logic then
 * calls NodeUpData on the controller to place and scale the node and to switch it between fall,
 * wait, swap, clear and throw controls. NodeRun, called back from the node's own update, hides the
 * sprite during pause, applies the scene offset and frees nodes that fall out of range.
 */
package com.game.JewelsLegend.Event;

import android.view.MotionEvent;

import com.game.JewelsLegend.Data.CCDEF;
import com.game.JewelsLegend.Data.CCGlobal;
import com.game.JewelsLegend.Function.CCPUB;

public class CCNodeJewels implements CCNodeFun {
	public static final int T_JEWELA = 1;
	public static final int T_JEWELB = 2;
	public static final int T_JEWELC = 3;
	public static final int T_JEWELD = 4;
	public static final int T_JEWELE = 5;
	public static final int T_JEWELF = 6;
	public static final int T_JEWELG = 7;
	public static final int T_MAGIC	 = 8;
	public static final int T_STAR   = 9;
	
	/**
	 * Control indices: each one is a row of NodeJewelFun and an index into every per-type frame
	 * list.
	 */
	public static final int C_FALL  = 0;
	public static final int C_WAIT  = 1;
	public static final int C_SWAP  = 2;
	public static final int C_CLEAR = 3;
	public static final int C_THROW = 4;
	
	// 每列: mXInc, mYInc, mZInc, mXAdc, mYAdc, mZAdc, 影格時間, 影格數
	private static final int NodeJewelFun[][] =
		{{0, 0, 0, 0, 0, 0, 6553, 10},	// C_FALL
		{0, 0, 0, 0, 0, 0, 6553, 10},	// C_WAIT
		{0, 0, 0, 0, 0, 0, 6553, 10},	// C_SWAP
		{0, 0, 0, 0, 0, 0, 2184, 11},	// C_CLEAR
		{0, 0, 0, 0, 0, 0, 6553, 8}		// C_THROW
		};
	
	/**
	 * Clear sequence used by magic and star nodes in place of a per-type one.
	 */
	private static final int NodeClear00[] =
		{170, 171, 172, 173, 174, 175, 176, 177, 178, 179, 180, 181};
	/**
	 * Resting jewels repeat one sprite id across all ten frames, so the animation clock runs but
	 * the image does not change.
	 */
	private static final int NodeJewelA00[] = 
		{32, 32, 32, 32, 32, 32, 32, 32, 32, 32};
	private static final int NodeJewelAClr[] = 
		{122, 123, 124, 125, 126, 127, 128, 129, 130, 131, 132, 133};
	/**
	 * Rows follow the control order, and each row must be at least as long as that control's frame
	 * count in NodeJewelFun: 10, or 11 for clear and 8 for throw.
	 */
	private static final int NodeJewelA[][] =
		{NodeJewelA00, NodeJewelA00, NodeJewelA00, NodeJewelAClr, NodeJewelA00};
	
	private static final int NodeJewelB00[] = 
		{33, 33, 33, 33, 33, 33, 33, 33, 33, 33};
	private static final int NodeJewelBClr[] = 
		{134, 135, 136, 137, 138, 139, 140, 141, 142, 143, 144, 145};
	private static final int NodeJewelB[][] =
		{NodeJewelB00, NodeJewelB00, NodeJewelB00, NodeJewelBClr, NodeJewelB00};
	
	private static final int NodeJewelC00[] = 
		{34, 34, 34, 34, 34, 34, 34, 34, 34, 34};
	private static final int NodeJewelCClr[] = 
		{146, 147, 148, 149, 150, 151, 152, 153, 154, 155, 156, 157};
	private static final int NodeJewelC[][] =
		{NodeJewelC00, NodeJewelC00, NodeJewelC00, NodeJewelCClr, NodeJewelC00};
	
	private static final int NodeJewelD00[] = 
		{35, 35, 35, 35, 35, 35, 35, 35, 35, 35};
	private static final int NodeJewelDClr[] = 
		{158, 159, 160, 161, 162, 163, 164, 165, 166, 167, 168, 169};
	private static final int NodeJewelD[][] =
		{NodeJewelD00, NodeJewelD00, NodeJewelD00, NodeJewelDClr, NodeJewelD00};
	
	private static final int NodeJewelE00[] = 
		{36, 36, 36, 36, 36, 36, 36, 36, 36, 36};
	private static final int NodeJewelEClr[] = 
		{170, 171, 172, 173, 174, 175, 176, 177, 178, 179, 180, 181};
	private static final int NodeJewelE[][] =
		{NodeJewelE00, NodeJewelE00, NodeJewelE00, NodeJewelEClr, NodeJewelE00};

	private static final int NodeJewelF00[] = 
		{37, 37, 37, 37, 37, 37, 37, 37, 37, 37};
	private static final int NodeJewelFClr[] = 
		{182, 183, 184, 185, 186, 187, 188, 189, 190, 191, 192, 193};
	private static final int NodeJewelF[][] =
		{NodeJewelF00, NodeJewelF00, NodeJewelF00, NodeJewelFClr, NodeJewelF00};
	
	private static final int NodeJewelG00[] = 
		{38, 38, 38, 38, 38, 38, 38, 38, 38, 38};
	private static final int NodeJewelGClr[] = 
		{194, 195, 196, 197, 198, 199, 200, 201, 202, 203, 204, 205};
	private static final int NodeJewelG[][] =
		{NodeJewelG00, NodeJewelG00, NodeJewelG00, NodeJewelGClr, NodeJewelG00};
	
	/**
	 * Unlike the jewels, magic nodes cycle through ten different sprites in every control except
	 * clear.
	 */
	private static final int NodeMagic00[] = 
		{112, 113, 114, 115, 116, 117, 118, 119, 120, 121};
	private static final int NodeMagic[][] =
		{NodeMagic00, NodeMagic00, NodeMagic00, NodeClear00, NodeMagic00};
	
	private static final int NodeStar00[] = 
			{532, 532, 532, 532, 532, 532, 532, 532, 532, 532};
	private static final int NodeStar[][] =
			{NodeStar00, NodeStar00, NodeStar00, NodeClear00, NodeStar00};
	
	/**
	 * Marks the controller as in use; this is separate from the node's own mIsVisible.
	 */
	protected boolean   mIsVisible;
	protected CCNode[]  mNodeList;
	/**
	 * Shared pool of all jewel controllers; index i pairs with node mNodeList(i).
	 */
	protected CCNodeJewels[] mNodeJewels;
	protected CCNode mNode;
	
	public CCNodeJewels(CCNode[] nodeList, CCNodeJewels[] node_AList, CCNode node) {
		mNodeList = nodeList;
		mNodeJewels = node_AList;
		mNode = node;
		mIsVisible = false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) { }

	@Override
	public void onUpdate(float deltatime) { NodeRun(); }
	
	// 取得節點
	public CCNode mNodeList(int Idx) { return mNodeList[Idx + CCNodeObj.NODE_JEWELS_BEG]; }
	
	// 建立寶石節點
	public int CreatNodeJewels(int Type, int x, int y) {
		CCNodeJewels element = null;	
		// First-fit search: the lowest free controller is claimed and its index returned, or -1
		// when every controller is busy.
		for (int i=0, nodeLen=mNodeJewels.length; i<nodeLen; i++) {
			element = mNodeJewels[i];
			if (element.mIsVisible == false) {
				element.mIsVisible = true;
			} else
				continue;
			
			// 綁定節點
			element.mNode = mNodeList(i);
			// The node starts at z 0 with control 0 (fall) queued by activation. The callback
			// installed next makes each of its updates run this controller's NodeRun.
			mNodeList(i).activation(x, y, 0);
			mNodeList(i).setNodeFun(mNodeJewels[i]);
			setNodeType(Type, i);
			
			return i;
		}
		return -1;
	}
	
	// 設定節點 Idx 的類型 Type
	private void setNodeType(int Type, int Idx) {
		// Jewels draw at depth 1. Every type shares the NodeJewelFun motion table and differs only
		// in frame list. A Type outside 1 to 9 installs no lists, so the node keeps whatever it
		// held.
		mNodeList(Idx).mDepth = 1;
		switch (Type) {
		case T_JEWELA:
			mNodeList(Idx).setFrameList(NodeJewelA);
			mNodeList(Idx).setNodeDataList(NodeJewelFun);
			break;
			
		case T_JEWELB:
			mNodeList(Idx).setFrameList(NodeJewelB);
			mNodeList(Idx).setNodeDataList(NodeJewelFun);
			
			break;
			
		case T_JEWELC:
			mNodeList(Idx).setFrameList(NodeJewelC);
			mNodeList(Idx).setNodeDataList(NodeJewelFun);
			break;
			
		case T_JEWELD:
			mNodeList(Idx).setFrameList(NodeJewelD);
			mNodeList(Idx).setNodeDataList(NodeJewelFun);
			break;
			
		case T_JEWELE:
			mNodeList(Idx).setFrameList(NodeJewelE);
			mNodeList(Idx).setNodeDataList(NodeJewelFun);
			break;
			
		case T_JEWELF:
			mNodeList(Idx).setFrameList(NodeJewelF);
			mNodeList(Idx).setNodeDataList(NodeJewelFun);
			break;
			
		case T_JEWELG:
			mNodeList(Idx).setFrameList(NodeJewelG);
			mNodeList(Idx).setNodeDataList(NodeJewelFun);
			break;
			
		case T_MAGIC:
			mNodeList(Idx).setFrameList(NodeMagic);
			mNodeList(Idx).setNodeDataList(NodeJewelFun);
			break;	
		
		case T_STAR:
			mNodeList(Idx).setFrameList(NodeStar);
			mNodeList(Idx).setNodeDataList(NodeJewelFun);
			break;
		}
	}

	// 刪除
	public final void clean() {
		// Frees the controller and hides and detaches its node. A node cleaned inside NodeRun is
		// skipped by that update's draw.
		mIsVisible = false;
		mNode.cleanNode();
	}
	
	// 更新節點
	public boolean NodeUpData(int Ctrl, float x, float y, float Scale) {
		// Returns false when the node is in the clear control and its animation wrapped on the
		// latest update; otherwise returns true.
		boolean bRet = false;
		
		// Position and scale are overwritten on every call, so the node's own velocity moves it
		// only between calls.
		mNode.mXVal = x;
		mNode.mYVal = y;
		mNode.mScaleX = Scale;
		mNode.mScaleY = Scale;
		// A different control is queued without Keep bits, so on the next update the new row's
		// zero velocity and acceleration replace the current ones.
		if (mNode.mCtrl != Ctrl)
			mNode.switchCtrl(Ctrl, 0);
		
		// 消除動畫結束時回傳 false
		if (mNode.mCtrl != C_CLEAR || !mNode.animationComplete()) {
			// C_THROW
			if (Ctrl == C_THROW) {
				// Each call with C_THROW picks a new horizontal direction and queues the switch
				// again, replacing any switch queued above.
				if (CCPUB.Random(2) == 1) // 0 or 1
					mNode.mXInc = CCPUB.getDeltaTime_H(60);
				else
					mNode.mXInc = -CCPUB.getDeltaTime_H(60);
				
				// A negative Y speed with a positive Y acceleration makes the node rise, then fall
				// toward larger Y, where NodeRun frees it past 480.
				mNode.mYInc = -CCPUB.getDeltaTime_H(480);
				mNode.mYAdc = CCPUB.getDeltaTime_H(1440);
				// KeepInc and KeepAdc stop switchStatus from replacing these values with the zero
				// speeds of the throw row.
				mNode.switchCtrl(Ctrl, CCNode.KeepInc|CCNode.KeepAdc);
			}
			bRet = true;
		}
		
		return bRet;
	}
	
	// 執行
	private void NodeRun() {
		// During pause the sprite id is set to -1; the first update after the pause rebuilds it
		// from the current control and frame.
		if (CCGlobal.g_CurState == CCDEF.STATE_PAUSE) {
			mNode.mSpriteId = -1;
		} else {
			// 影格位置
			if (mNode.mSpriteId == -1) {
				mNode.mSpriteId = mNode.mFrameList[mNode.mCtrl][mNode.mCurFrame]; 
			}
				
			// 位置補正
			mNode.mSetOffX = CCGlobal.g_SceneDash_X;
			mNode.mSetOffY = CCGlobal.g_SceneDash_Y;
			
			// NodeRun runs after Animation, so animationComplete here reflects a wrap made during
			// this update.
			switch (mNode.mCtrl) {
			case C_CLEAR:
				if (mNode.animationComplete()) {
					// KeepFrame set without SwitchCtrl makes switchStatus return early, so the bit
					// stays set and the clear animation stays stopped at frame 0 until another
					// control is switched in.
					mNode.mStatus |= CCNode.KeepFrame;
				}
				// 繼續檢查位置
			case C_THROW:
				// Clear falls through to this check, so both clearing and thrown nodes are freed
				// once Y exceeds 480.
				if (mNode.mYVal > 480) {
					clean();
				}
			}
		}
	}
}
