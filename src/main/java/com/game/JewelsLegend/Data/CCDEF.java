/*
 * Holds the game's shared integer codes: modes, states, message ids, button ids, directions,
 * alignments, touch flags, timing units and a few fixed switches. Each group is its own number
 * range, and some values repeat across groups or within one. A code therefore only has meaning
 * together with the field or message it is compared against.
 */
package com.game.JewelsLegend.Data;

public class CCDEF {
	/**
	 * Error, NULL and NULLACT are all -1, so a check against one of them also matches the others.
	 */
	public static final int Error	= -1;

	public static final int SCROFFSET	= 48;					// 畫面偏移量
	public static final int AD_H		= 48;					// 廣告區域高度(pixel)
 
	/**
	 * Time is counted at 1000 units per second, so MM is 60000 and HH is 3600000, which still fits
	 * in an int.
	 */
	public static final int SS			= 1000;					// 秒
	public static final int MM			= 60*SS;				// 分
	public static final int HH			= 60*MM;				// 時
	public static final float FadeDLY	= 0.3f;					// FadeInOut動作的單位時間
	
	/**
	 * These switches are fixed at false; as compile-time constants, any code branching on them
	 * sees a constant false.
	 */
	public static final boolean T_DELTATIME_DEBUG = false;
	public static final boolean T_KEYBACK = false;
	public static final boolean T_STAGEUNLOCK = false;
	public static final boolean T_ADValid = false;
	
	public static final int NULL		= -1;
	public static final int NULLACT		= -1;

	/**
	 * MODE_INIT and MODE_LINK both equal 1, so a mode compared against either matches both; the
	 * remaining modes run from 2 to 9.
	 */
	public static final int MODE_INIT	= 1;
	public static final int MODE_LINK	= 1;
	public static final int MODE_LOGO	= 2;
	public static final int MODE_MENU	= 3;
	public static final int MODE_RUN	= 4;
	public static final int MODE_RUN_RES	= 5;
	public static final int MODE_LEVEL	= 6;
	public static final int MODE_HELP	= 7;
	public static final int MODE_EXIT	= 8;

	public static final int MODE_SELWORD= 9;

	/**
	 * States run from 1 to 14, then jump to 32 through 37 for the scene, new-game, continue and
	 * back states.
	 */
	public static final int STATE_INIT	= 1;
	public static final int STATE_INITAGAIN	= 2;
	public static final int STATE_NEXT	= 3;
	public static final int STATE_RESET	= 4;
	public static final int STATE_LEVEL	= 5;
	public static final int STATE_RUNNING	= 6;

	public static final int STATE_PASS	= 7;
	public static final int STATE_FAIL	= 8;
	public static final int STATE_PAUSE	= 9;
	public static final int STATE_RESULT	= 10;
	public static final int STATE_OVER	= 11;
	
	public static final int STATE_HELP	= 12;
	public static final int STATE_RATE	= 13;
	public static final int STATE_GO	= 14;

	public static final int STATE_SCENE1	= 32;
	public static final int STATE_SCENE2	= 33;
	public static final int STATE_SCENE3	= 34;
	public static final int STATE_NEWGAME	= 35;
	public static final int STATE_CONTINUE	= 36;
	public static final int STATE_BACK		= 37;
	
	/**
	 * Several SPD_ values share a number; for example, SPD_SCRATTR and SPD_PROP are both 2, so
	 * these values cannot be used to tell items apart.
	 */
	public static final int SPD_SCRATTR	= 2;
	public static final int SPD_SCRMAP	= 0;
	public static final int SPD_JEWEL	= 1;
	public static final int SPD_Eff	= 4;

	public static final int SPD_PROP	= 2;
	public static final int SPD_ARROW	= 3;
	public static final int SPD_INFO	= 3;
	public static final int SPD_OVER	= 4;
	public static final int SPD_RESULT	= 4;
	public static final int SPD_BTN		= 6;
	public static final int SPD_PAUSE	= 5;
	public static final int SPD_MENU	= 3;
	public static final int SPD_SELBOX	= 3;
	
	public static final int ACT_BTNFLASH	= 246;
	public static final int ACT_MENUFLASH	= 242;
	public static final int ACT_DIALOGFLASH	= 388;
	
	/**
	 * Each touch flag is a different single bit, so flags can be combined with |. For example,
	 * TOUCHDOWN | ISTOUCH gives 6, and a test such as (v & TOUCHUP) != 0 picks out one flag.
	 */
	public static final int ISTOUCH		= 0x00000002;
	public static final int TOUCHDOWN	= 0x00000004;
	public static final int TOUCHUP		= 0x00000008;
	public static final int TOUCHMOVE	= 0x00000010;

	public static final int MODE_SWAP	= 2;

	public static final int ALIGN_LEFT		= 1;
	public static final int ALIGN_RIGHT		= 2;
	public static final int ALIGN_UP		= 3;
	public static final int ALIGN_DOWN		= 4;
	public static final int ALIGN_MID		= 5;
	
	public static final int DIRE_H			= 7;
	public static final int DIRE_V			= 8;

	/**
	 * LEFT to DOWN use the same values 1 to 4 as ALIGN_LEFT to ALIGN_DOWN, and HEX_L and HEX_R
	 * continue at 5 and 6.
	 */
	public static final int LEFT			= 1;
	public static final int RIGHT			= 2;
	public static final int UP				= 3;
	public static final int DOWN			= 4;
	public static final int HEX_L			= 5;
	public static final int HEX_R			= 6;

	public static final int LEVELMAX		= 100;
	
	/**
	 * Message ids 100 to 102 reuse the numbers of BTN_PAUSE, BTN_RESUME and BTN_FAST. The other
	 * messages use 10, 20, 30 and 43 to 70, with gaps.
	 */
	public static final int MSG_OPERATE		= 100;
	public static final int MSG_BLITZ		= 101;
	public static final int MSG_SCRCLR		= 102;

	public static final int MSG_STATE		= 20;
	public static final int MSG_MODE		= 30;
	public static final int MSG_BTNEXEC		= 10;
	public static final int MSG_GETSCORE	= 43;
	public static final int MSG_BOMB		= 44;
	public static final int MSG_BLITZ_V		= 45;
	public static final int MSG_BLITZ_LD	= 46;
	public static final int MSG_BLITZ_RD	= 47;
	public static final int MSG_SCRLOCK		= 49;
	public static final int MSG_SCRICE		= 50;
	public static final int MSG_SCORE		= 51;
	public static final int MSG_JEWELSSTAR_IN = 52;
	public static final int MSG_JEWELSSTAR_OUT = 53;
	public static final int MSG_NOMOREMOVE	= 54;
	public static final int MSG_INITMAPAGAIN= 55;
	public static final int MSG_RATESTAR	= 56;
	public static final int MSG_CLRJEWELS	= 57;
	public static final int MSG_TIMESTAR	= 58;
	public static final int MSG_SCORESTAR	= 59;
	public static final int MSG_COMBO		= 60;
	public static final int MSG_LEVEL		= 61;
	public static final int MSG_LEVELUP		= 62;
	public static final int MSG_LAYERCLR	= 63;
	public static final int MSG_LAYERCLRB	= 64;	// Batch
	public static final int MSG_CLEARED		= 65;
	public static final int MSG_STAREFF		= 69;
	public static final int MSG_THUNDERSTAR	= 70;

	/**
	 * Button ids fall into the groups 2 to 15, 100 to 107, 201 to 203 and 300, and within each
	 * group every value is distinct.
	 */
	public static final int BTN_PAUSE	= 100;
	public static final int BTN_RESUME	= 101;
	public static final int BTN_SWAP	= 2;
	public static final int BTN_LINK	= 3;
	public static final int BTN_MORE	= 4;	// More Games
	public static final int BTN_HELP	= 5;
	public static final int BTN_MENU	= 6;
	public static final int BTN_SOUND	= 7;
	public static final int BTN_MUSIC	= 8;
	public static final int BTN_WORDA	= 9;
	public static final int BTN_WORDB	= 10;
	public static final int BTN_WORDC	= 11;
	public static final int BTN_NEWGAME	= 12;
	public static final int BTN_BACK	= 13;
	public static final int BTN_START	= 14;
	public static final int BTN_EXIT	= 15;
	
	public static final int BTN_CONTINUE	= 106;
	public static final int BTN_RESTART	= 103;
	public static final int BTN_FAST	= 102;
	public static final int BTN_NEXT	= 104;
	public static final int BTN_QUIT	= 105;
	public static final int BTN_HELPCONTINUE = 107;
	
	public static final int BTN_LATER	= 202;
	public static final int BTN_RATE	= 201;
	public static final int BTN_NOSHOW	= 203;
	public static final int BTN_LEVEL	= 300;

	public static final int BTN_H		= 25;
	public static final int BTNDLY	= 16;
	public static final int BTNCNT1	= 8;
	public static final int BTNCNT2	= 4;

	/**
	 * SEL_WORDA to SEL_WORDC are 1 to 3, not the 9 to 11 used by BTN_WORDA to BTN_WORDC, so a
	 * button id and a selection value cannot stand in for each other.
	 */
	public static final int SEL_WORDA	= 1;
	public static final int SEL_WORDB	= 2;
	public static final int SEL_WORDC	= 3;	
}
