/*
 * Double-buffers input between threads. Writer calls store into the _W fields under the class
 * lock, and ReadTouch copies them to the frame fields, then clears the flags, down count and Back
 * so each event reaches one frame. Events arriving between frames are merged: flags are ORed, each
 * kind keeps only its latest position, and downs are counted.
 */
package com.game.JewelsLegend.Function;

import com.game.JewelsLegend.Data.CCDEF;

/**
 * Touch and Back between the UI thread and the frame. The *_W calls record what came in; ReadTouch
 * at the start of a frame takes it over, so the chk and get calls answer for that frame only.
 */
public class CCTouch
{
	private static final int DOWN = 0, MOVE = 1, UP = 2;
	/**
	 * Indexed by DOWN, MOVE and UP to get each kind's flag bit.
	 */
	private static final int[] TOUCHBIT = { CCDEF.TOUCHDOWN, CCDEF.TOUCHMOVE, CCDEF.TOUCHUP };

	// 寫入中 (UI)
	private static int m_Flag_W;
	private static int[] m_X_W = new int[3], m_Y_W = new int[3];
	private static int m_DownCount_W;
	private static boolean m_KeyBack_W;

	// 本畫面
	private static int m_Flag;
	private static int[] m_X = new int[3], m_Y = new int[3];
	private static int m_DownCount;
	private static boolean m_KeyBack;

	private static synchronized void Touch_W(int Kind, int x, int y)
	{
		m_Flag_W |= TOUCHBIT[Kind];
		m_X_W[Kind] = x;
		m_Y_W[Kind] = y;
	}

	public static synchronized void TouchDown_W(int x, int y)
	{
		Touch_W(DOWN, x, y);
		m_DownCount_W++;
	}

	/**
	 * This method is not marked synchronized, but it only calls the synchronized Touch_W, so the
	 * write still happens under the lock.
	 */
	public static void TouchMove_W(int x, int y) { Touch_W(MOVE, x, y); }

	public static void TouchUp_W(int x, int y) { Touch_W(UP, x, y); }

	public static synchronized void KeyBack(boolean Flag)
	{
		m_KeyBack_W = Flag;
	}

	// 取得本畫面的觸控
	public static synchronized void ReadTouch()
	{
		m_Flag = m_Flag_W;
		m_DownCount = m_DownCount_W;
		m_KeyBack = m_KeyBack_W;
		for (int i = 0; i < 3; i++)
		{
			m_X[i] = m_X_W[i];
			m_Y[i] = m_Y_W[i];
		}
		// Positions are not cleared, so a get call in a frame without that event returns the last
		// recorded position.
		m_Flag_W = 0;
		m_DownCount_W = 0;
		m_KeyBack_W = false;
	}

	public static synchronized void InitTouch()
	{
		m_Flag_W = m_Flag = 0;
		m_DownCount_W = m_DownCount = 0;
		m_KeyBack_W = m_KeyBack = false;
	}

	/**
	 * These read only the frame copies, which only ReadTouch and InitTouch change.
	 */
	public static boolean chkTouchDown() { return (m_Flag & CCDEF.TOUCHDOWN) != 0; }
	public static boolean chkTouchMove() { return (m_Flag & CCDEF.TOUCHMOVE) != 0; }
	public static boolean chkTouchUp() { return (m_Flag & CCDEF.TOUCHUP) != 0; }

	public static int getTouchDown_X() { return m_X[DOWN]; }
	public static int getTouchDown_Y() { return m_Y[DOWN]; }
	public static int getTouchMove_X() { return m_X[MOVE]; }
	public static int getTouchMove_Y() { return m_Y[MOVE]; }
	public static int getTouchUp_X() { return m_X[UP]; }
	public static int getTouchUp_Y() { return m_Y[UP]; }

	public static int getTouchDownCount() { return m_DownCount; }

	public static boolean getKeyBack() { return m_KeyBack; }
}
