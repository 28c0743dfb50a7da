/*
 * Fixed jewel data for tests and tutorial stages: a full 8 by 7 board of type values, and a
 * MakeJewels that picks one jewel type for each of tutorial stages 0 to 2.
 */
package com.game.JewelsLegend.Game;

import com.game.JewelsLegend.Data.CCGlobal;

public class CCTest {
	public final int T_JEWELA = 0x01;
	public final int T_JEWELB = 0x02;
	public final int T_JEWELC = 0x03;
	public final int T_JEWELD = 0x04;
	public final int T_JEWELE = 0x05;
	public final int T_JEWELF = 0x06;
	public final int T_JEWELG = 0x07;
	public final int T_MAGIC  = 0x08;
	
	public final int T_STAR   = 0x09;

	public final int P_BOMB 	 = 0x04;
	public final int P_TIME 	 = 0x02;

	public final int P_BLITZ_V = 0x03;
	public final int P_BLITZ_LD = 0x04;
	public final int P_BLITZ_RD = 0x05;
	public final int P_BLITZ_R = 0x06;
	
	/**
	 * Rows match MAP_R and columns match MAP_C of the board, and each entry is one of the T_
	 * values above.
	 */
	public final int JewelsTestTBL[][] = {
		{T_JEWELA,T_JEWELD,T_JEWELC,T_JEWELD,T_JEWELF,T_JEWELA,T_JEWELD},
		{T_JEWELA,T_JEWELD,T_JEWELC,T_JEWELD,T_JEWELF,T_JEWELA,T_JEWELD},
		{T_JEWELB,T_JEWELE,T_JEWELB,T_JEWELC,T_JEWELE,T_JEWELB,T_JEWELE},
		{T_JEWELB,T_JEWELE,T_JEWELB,T_JEWELC,T_JEWELE,T_JEWELB,T_JEWELE},
		{T_JEWELC,T_JEWELF,T_JEWELG,T_JEWELB,T_JEWELD,T_JEWELC,T_JEWELF},
		{T_JEWELC,T_JEWELF,T_JEWELG,T_JEWELB,T_JEWELD,T_JEWELC,T_JEWELF},
		{T_JEWELD,T_JEWELA,T_JEWELF,T_JEWELA,T_JEWELC,T_JEWELD,T_MAGIC},
		{T_JEWELD,T_JEWELA,T_JEWELF,T_JEWELA,T_JEWELC,T_JEWELD,T_JEWELA}};

	public int JewelsCount = 0;

	public void Init()
	{
		JewelsCount = 0;
	}
	
	/**
	 * Stages above 2 in a tutorial level, and every non-tutorial level, fall through to -1.
	 */
	public int MakeJewels(int Row, int Col)
	{
		if(CCMaze.IsTutorialLevel())
		{
			switch(CCGlobal.g_GameStage)
			{
			case 0:
				return T_JEWELA;
			case 1:
				return T_JEWELD;
			case 2:
				return T_JEWELC;
			}
		}

		return -1;
	}
}
