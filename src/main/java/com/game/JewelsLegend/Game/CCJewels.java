/*
 * Holds a jewel's board state and passes it to its pooled node through UpDataNode, adding the
 * landing bounce from ShakeTBL to the Y it sends. Only the constructor that takes a position and
 * type requests a node. Without one, UpDataNode returns true and ClearNode does nothing. ShowProp
 * draws the prop icon separately, with the same bounce and the scene shake offsets.
 */
package com.game.JewelsLegend.Game;

import com.game.JewelsLegend.Data.CCDEF;
import com.game.JewelsLegend.Data.CCGlobal;
import com.game.JewelsLegend.Event.CCNodeJewels;
import com.game.JewelsLegend.Event.CCNodeObj;
import com.game.JewelsLegend.Function.CCPUB;
import com.rabbit.gbd.Gbd;

/**
 * One jewel on the board, drawn through a node of CCNodeObj's jewel pool. m_X and m_Y are its
 * centre; m_Ctrl is one of CCNodeJewels' C_* values.
 */
public class CCJewels {
	// 一般寶石種類
	public static final int[] T_JEWELTBL = {
		CCNodeJewels.T_JEWELA, CCNodeJewels.T_JEWELB, CCNodeJewels.T_JEWELC, CCNodeJewels.T_JEWELD,
		CCNodeJewels.T_JEWELE, CCNodeJewels.T_JEWELF, CCNodeJewels.T_JEWELG
	};
	// 新寶石隨機道具: 時間, 直線閃電, 左下閃電, 右下閃電 (炸彈只由連線產生)
	public static final int[] PROP_TBL = {2, 3, 4, 5};
	// 道具圖號, 以 m_Prop 為索引
	private static final int[] PropACTTBL = {-1, 39, 40, 41, 42, 43};
	// 落地彈跳位移
	private static final int[] ShakeTBL = {0, -1, -2, -1, -4, -6};

	public float m_X, m_Y;
	public int m_Type;
	public int m_Ctrl;
	public int m_Prop;
	public int m_Tar_R;
	public float m_Scale;

	/**
	 * -1 means no node. ClearNode sets it back to -1, so a second call does nothing.
	 */
	private int m_NodeIdx = -1;
	private int m_ShakeIdx;
	private int m_ShakeDly;

	public CCJewels() {
	}

	public CCJewels(int x, int y, int Type) {
		m_X = x;
		m_Y = y;
		m_Type = Type;
		m_Ctrl = CCNodeJewels.C_FALL;
		m_Scale = 1;
		m_NodeIdx = CCNodeObj.mNodeJewels[0].CreatNodeJewels(Type, x, y);
	}

	public void setJewelsCtrl(int Ctrl) {
		m_Ctrl = Ctrl;
	}

	public void setJewelsProp(int Prop) {
		m_Prop = Prop;
	}

	// 可下落: 下落中或靜止
	public boolean isFall() {
		return m_Ctrl == CCNodeJewels.C_FALL || m_Ctrl == CCNodeJewels.C_WAIT;
	}

	public void setShake() {
		// The offset starts at the last entry and moves one entry toward 0 each time m_ShakeDly
		// reaches 2, giving -6, -4, -1, -2, -1, then 0, where it stays.
		m_ShakeIdx = ShakeTBL.length - 1;
		m_ShakeDly = 0;
	}

	public void Shake() {
		if (m_ShakeIdx > 0) {
			m_ShakeDly += CCPUB.getDeltaTime_H(1);
			if (m_ShakeDly >= 2) {
				m_ShakeDly = 0;
				m_ShakeIdx--;
			}
		}
	}

	public void ShowProp() {
		// m_Prop indexes PropACTTBL, so it must be 0 to 5. No prop is drawn while the jewel is
		// clearing.
		if (m_Prop != 0 && m_Ctrl != CCNodeJewels.C_CLEAR)
			Gbd.canvas.writeSprite(PropACTTBL[m_Prop], m_X + CCGlobal.g_SceneDash_X,
					m_Y + ShakeTBL[m_ShakeIdx] + CCGlobal.g_SceneDash_Y, CCDEF.SPD_PROP);
	}

	// 節點自行加上畫面震動; 清除動畫結束時回傳 false
	public boolean UpDataNode() {
		if (m_NodeIdx == -1)
			return true;
		return CCNodeObj.mNodeJewels[m_NodeIdx].NodeUpData(m_Ctrl, m_X, m_Y + ShakeTBL[m_ShakeIdx], m_Scale);
	}

	public void ClearNode() {
		if (m_NodeIdx != -1)
			CCNodeObj.mNodeJewels[m_NodeIdx].clean();
		m_NodeIdx = -1;
	}
}
