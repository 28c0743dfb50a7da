/*
 * Static mutable state shared across the game: the pause and resume flags set by CCGameRenderer,
 * the virtual screen size and height scale set by main.onCreate, and the current mode, state,
 * stage and score values.
 */
package com.game.JewelsLegend.Data;

import java.util.Random;

public class CCGlobal {
	
	/**
	 * A separate generator from MathUtils.random, which CCGameRenderer seeds; this one keeps
	 * Random's default seeding.
	 */
	public final static Random m_random	= new Random();		// System Random	
	
	public static boolean	g_isonPause	= false;
	public static boolean	g_isonResume= false;
	
	public static boolean	g_isRate = false;	// if waitRate
	public static boolean	g_IsSave = false;
	public static boolean	g_IsPauseScr = false;
	
	public static boolean	g_IsHelp = false;
	public static boolean	g_IsFast = false;
	public static boolean	g_IsViewDark = false;
	public static boolean	g_IsViewOpen = false;


	public static int		g_ViewExec = 0;	
	/**
	 * Stays 0 on screens up to 480 pixels high; otherwise main sets it to 50, or to 50 divided by
	 * the scaled density.
	 */
	public static float     g_ScaleHeight = 0.0f;
    public static int       g_ScrHeight = 0;
    public static int       g_ScrWidth = 0;
	
	public static int 		g_PlayMode = 0, g_SelWord = 0, g_NexMode = 0, 
							g_CurMode = 0, g_CurState = 0, g_PreState = 0, g_GameStage = 0;	
	
	public static int		g_RunTime = 0, g_BestScore = 0, g_CurScore = 0, g_GameScore = 0;
	
	public static int		g_SceneDash_Idx = 0, g_SceneDash_X = 0, g_SceneDash_Y = 0, g_SceneDash_DLY = 0;
	
	public static long		g_Test1 = 0, g_Test2 = 0;
	
}
