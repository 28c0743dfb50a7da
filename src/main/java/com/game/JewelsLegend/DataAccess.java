/*
 * Reads and writes byte buffers in the app's private file storage. One input stream and one output
 * stream are kept as fields, so each must be opened before read or write and closed afterwards,
 * one file per direction at a time. Errors in read, write and close are printed and swallowed, so
 * a caller sees a short count or nothing at all.
 */
package com.game.JewelsLegend;

import android.app.Activity;
import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

// 存檔讀寫: App 私有檔案 ------------------------------------------------
public class DataAccess {
	private FileInputStream m_Input;
	private FileOutputStream m_Output;

	// 檔案存在並已開啟時回傳 true
	public boolean OpenInputFile(Activity activity, String name) {
		if (!activity.getFileStreamPath(name).exists())
			return false;
		try {
			m_Input = activity.openFileInput(name);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	// 讀滿緩衝區, 檔案較短時讀到檔尾為止
	public int read(byte[] Buff) {
		int Len = 0;
		try {
			// InputStream.read returns -1 at end of file and the loop needs n > 0, so a shorter
			// file stops the loop with Len under Buff.length; an empty file returns 0.
			for (int n; Len < Buff.length && (n = m_Input.read(Buff, Len, Buff.length - Len)) > 0;)
				Len += n;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return Len;
	}

	public void CloseInputFile() {
		try {
			m_Input.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public boolean OpenOutFile(Activity activity, String name) {
		try {
			// MODE_PRIVATE replaces any existing file of that name rather than appending.
			m_Output = activity.openFileOutput(name, Context.MODE_PRIVATE);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public void write(byte[] Buff) {
		try {
			m_Output.write(Buff);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void CloseOutputFile() {
		try {
			m_Output.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
