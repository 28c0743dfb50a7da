/*
 * Keeps sent messages in one list in send order. A consumer reads them by index from 0 up to
 * GetMessageQueueLength and then calls RemoveAllMsgQueue, so a message sent during that pass is
 * cleared with the rest.
 */
package com.game.JewelsLegend;

import java.util.ArrayList;

// 訊息佇列: 一個畫面內送出的訊息, 由 CCMSG.MsgLoop 處理後清空 ---------------
public class C_MessageManager {
	private final ArrayList<C_MSG> m_Queue = new ArrayList<C_MSG>();

	public void SendMessage(int hWnd, int message, int wParam) {
		// The short form sends lParam and both cursor coordinates as 0.
		SendMessage(hWnd, message, wParam, 0, 0, 0);
	}

	public void SendMessage(int hWnd, int message, int wParam, int lParam, int x, int y) {
		m_Queue.add(new C_MSG(hWnd, message, wParam, lParam, x, y));
	}

	public int GetMessageQueueLength() {
		return m_Queue.size();
	}

	public C_MSG GetMessageQueue(int Idx) {
		return m_Queue.get(Idx);
	}

	public void RemoveAllMsgQueue() {
		m_Queue.clear();
	}
}
