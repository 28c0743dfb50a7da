/*
 * Holds one queued message as fixed values set once by the constructor: a window handle, a message
 * code, wParam, an lParam that is stored in m_Time and returned by GetMsgTime, and a cursor
 * position.
 */
package com.game.JewelsLegend;

// 一則訊息: 視窗, 訊息, 參數與游標位置 ---------------------------------
public class C_MSG {
	private int m_hWnd;
	private int m_Message;
	private int m_wParam;
	private long m_Time;	// lParam
	private int m_CursorX, m_CursorY;

	public C_MSG(int hWnd, int message, int wParam, long lParam, int x, int y) {
		m_hWnd = hWnd;
		m_Message = message;
		m_wParam = wParam;
		m_Time = lParam;
		m_CursorX = x;
		m_CursorY = y;
	}

	public int GetMsgHWnd() { return m_hWnd; }
	public int GetMsgMessage() { return m_Message; }
	public int GetwParam() { return m_wParam; }
	public long GetMsgTime() { return m_Time; }
	public int GetCursorX() { return m_CursorX; }
	public int GetCursorY() { return m_CursorY; }
}
