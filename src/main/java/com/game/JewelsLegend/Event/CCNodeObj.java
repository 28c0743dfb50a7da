/*
 * Builds and drives a fixed pool of 120 nodes: indices 0 to 69 go to jewel controllers and 70 to
 * 119 to effect controllers, each controller bound to the node at its index. MakeNodeObj must run
 * before ExecNode, InitNode or ClearNode, since they index the arrays it allocates.
 */
package com.game.JewelsLegend.Event;

import com.rabbit.gbd.utils.CCTimer;

public class CCNodeObj {
	public  static final int NODE_MAX       = 120;		// 最大節點數

	public  static final int NODE_JEWELSMAX = 70;			// 寶石最大節點數
	public  static final int NODE_JEWELS_BEG = 0;	
	public  static final int NODE_JEWELS_END = NODE_JEWELSMAX;

	public  static final int NODE_EFFMAX = 50;				// 效果最大節點數
	public  static final int NODE_EFF_BEG  = NODE_JEWELS_END;
	public  static final int NODE_EFF_END  = NODE_MAX;
	
	public static CCNode[] mNode;
	public static CCNodeJewels[] mNodeJewels;
	public static CCNodeEff[]    mNodeEff;
	
	// 建造節點
	public static void MakeNodeObj() {
		mNode = new CCNode[NODE_MAX];
		mNodeJewels = new CCNodeJewels[NODE_JEWELSMAX];
		mNodeEff = new CCNodeEff[NODE_EFFMAX];
		for (int i = 0; i < NODE_MAX; i++) {
			mNode[i] = new CCNode();
		}
		// 建造寶石節點
		for (int i = 0; i < NODE_JEWELSMAX; i++) {
			// The controller array is passed in while it is still being filled; it is complete
			// once MakeNodeObj returns.
			mNodeJewels[i] = 
				new CCNodeJewels(mNode, mNodeJewels, mNode[NODE_JEWELS_BEG+i]); 
		}
		
		// 建造效果節點
		for (int i = 0; i < NODE_EFFMAX; i++) {
			mNodeEff[i] = 
				new CCNodeEff(mNode, mNodeEff, mNode[NODE_EFF_BEG+i]); 
		}
	}
	
	// 執行節點
	public static void ExecNode() {
		// One delta is read per frame and shared by every node; idle nodes return at once in
		// onUpdate.
		float deltaTime = CCTimer.getDeltaTime();
		
		for (CCNode element : mNode) {
			element.onUpdate(deltaTime);
		}
	}
	
	// 初始化節點
	public static void InitNode() {
		for (int i = 0; i < NODE_MAX; i++) { mNode[i].cleanNode(); }
		for (int i = 0; i < NODE_JEWELSMAX; i++) { mNodeJewels[i].clean(); }
		for (int i = 0; i < NODE_EFFMAX; i++) { mNodeEff[i].clean(); }
	}
	
	// 清除
	public static void ClearNode() { InitNode(); }
}
