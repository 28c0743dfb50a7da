/*
 * Keeps the player's settings and per-stage results for two play modes (the short mode selected by
 * CCDEF.MODE_SWAP and the long mode otherwise) across three worlds. All of it is held in static
 * fields. LoadData resets everything to defaults and then reads the save file into the byte buffer
 * Buff. LoadBuff decodes Buff into the fields, and SaveBuff encodes the fields back in exactly the
 * same order. UpDataStageInfo and UpDataRateFlag change the fields only in memory, so a caller
 * must call UpdataData afterwards to rewrite the whole file. The getters pick the matching array
 * from CCGlobal.g_PlayMode and a world selector.
 */
package com.game.JewelsLegend.Data;

import android.app.Activity;

import com.MoreGames.API.CCWebConn;
import com.game.JewelsLegend.DataAccess;
import com.rabbit.gbd.Gbd;

public class CCSave {

	// Game Now Version
	public static int g_GameVersion = CCSave.GAMEVERSIONNUM;
	/**
	 * This is a compile-time constant, so g_GameVersion above starts at 1001 even though it is
	 * declared first. LoadBuff replaces g_GameVersion with the stored value, and UpdataData writes
	 * only while the two are equal.
	 */
	private static final int GAMEVERSIONNUM = 1001;
	/**
	 * This value sizes every per-stage array and bounds every loop over them. Changing it changes
	 * the file layout and the byte count in USER_SIZE.
	 */
	private static final int LEVELMAX = 100;
	public static final int GAMEVERSION = 1;
	
	/**
	 * This must equal the bytes SaveBuff writes: 4 (version) + 3 (booleans) + 4 (rate flag) + 4
	 * (progress) = 15. Each of the six mode/world blocks adds 100 stages × 3 ints × 4 bytes + 4 =
	 * 1204, so the total is 15 + 6 × 1204 = 7239.
	 */
	public static final int USER_SIZE = 7239;
	private static final String FILENAME="JewelsStar.ini";			//User存檔檔名

	
	public static final int SOUNDSTATUS = 1;
	public static final int MUSICSTATUS = 1;
	public static final int SHAKESTATUS = 1;
	public static final int WAVETOZERO = 1;
	
	public static final int RATEFLAG = 1;
	/**
	 * g_RateFlag holds one of these four values. UpDataRateFlag sets it, and it is stored as a
	 * full int.
	 */
	public static final int RATE_WAIT = 0;
	public static final int RATE_RATE = 1;
	public static final int RATE_LATER = 2;
	public static final int RATE_NOSHOW = 3;
	
	public static final int PLAYPROGRESS = 1;
	
	//////////////////////////////////////////////////////////////////////////
	// Short Game OK
	//////////////////////////////////////////////////////////////////////////
	
	public static final int S_LASTSCOREA = 100;
	public static final int S_BESTSCOREA = 100;
	public static final int S_RATTINGA = 100;
	public static final int S_PLAYEDSTAGEA = 1;
	
	public static final int S_LASTSCOREB = 100;
	public static final int S_BESTSCOREB = 100;
	public static final int S_RATTINGB = 100;
	public static final int S_PLAYEDSTAGEB = 1;
	
	public static final int S_LASTSCOREC = 100;
	public static final int S_BESTSCOREC = 100;
	public static final int S_RATTINGC = 100;
	public static final int S_PLAYEDSTAGEC = 1;
	
	//////////////////////////////////////////////////////////////////////////
	// Long Game OK
	//////////////////////////////////////////////////////////////////////////
	
	public static final int L_LASTSCOREA = 100;
	public static final int L_BESTSCOREA = 100;
	public static final int L_RATTINGA = 100;
	public static final int L_PLAYEDSTAGEA = 1;
	
	public static final int L_LASTSCOREB = 100;
	public static final int L_BESTSCOREB = 100;
	public static final int L_RATTINGB = 100;
	public static final int L_PLAYEDSTAGEB = 1;
	
	public static final int L_LASTSCOREC = 100;
	public static final int L_BESTSCOREC = 100;
	public static final int L_RATTINGC = 100;
	public static final int L_PLAYEDSTAGEC = 1;
	
	//////////////////////////////////////////////////////////////////////////
	
	// Bits of g_PlayProgress
	public static final int WORLDA_S_99 = 2;
	/**
	 * Each flag is a distinct single bit, so the flags combine with OR in g_PlayProgress and are
	 * tested with AND in SendPlayerProgressSub.
	 */
	public static final int WORLDB_S_99 = 4;
	public static final int WORLDC_S_99 = 8;
	
	public static final int WORLDA_L_99 = 16;
	public static final int WORLDB_L_99 = 32;
	public static final int WORLDC_L_99 = 64;
	
	//////////////////////////////////////////////////////////////////////////////
	
	public static boolean g_SoundStatus = true;
	public static boolean g_MusicStatus = true;
	public static boolean g_ShakeStatus = true;
	
	public static int g_RateFlag = RATE_WAIT;
	/**
	 * This is a bitmask of the progress reports already sent. It is persisted so that each report
	 * goes out at most once per save file.
	 */
	public static int g_PlayProgress = 0x00;
	
	//////////////////////////////////////////////////////////////////////////
	// Short Game
	//////////////////////////////////////////////////////////////////////////
	
	public static int[] g_S_LastScoreA = new int [LEVELMAX];
	/**
	 * Each array is indexed by a 0-based stage number, 0 to 99. The last score is always
	 * overwritten, while the best score and the rating only ever rise.
	 */
	public static int[] g_S_BestScoreA = new int [LEVELMAX];
	public static int[] g_S_RattingA = new int [LEVELMAX];
	/**
	 * This holds one more than the highest stage index recorded, so it is 0 when nothing has been
	 * played.
	 */
	public static int g_S_PlayedStageA = 0;
	
	public static int[] g_S_LastScoreB = new int [LEVELMAX];
	public static int[] g_S_BestScoreB = new int [LEVELMAX];
	public static int[] g_S_RattingB = new int [LEVELMAX];
	public static int g_S_PlayedStageB = 0;
	
	public static int[] g_S_LastScoreC = new int [LEVELMAX];
	public static int[] g_S_BestScoreC = new int [LEVELMAX];
	public static int[] g_S_RattingC = new int [LEVELMAX];
	public static int g_S_PlayedStageC = 0;
	
	//////////////////////////////////////////////////////////////////////////
	// Long Game
	//////////////////////////////////////////////////////////////////////////
	
	public static int[] g_L_LastScoreA = new int [LEVELMAX];
	public static int[] g_L_BestScoreA = new int [LEVELMAX];
	public static int[] g_L_RattingA = new int [LEVELMAX];
	public static int g_L_PlayedStageA = 0;
	
	public static int[] g_L_LastScoreB = new int [LEVELMAX];
	public static int[] g_L_BestScoreB = new int [LEVELMAX];
	public static int[] g_L_RattingB = new int [LEVELMAX];
	public static int g_L_PlayedStageB = 0;
	
	public static int[] g_L_LastScoreC = new int [LEVELMAX];
	public static int[] g_L_BestScoreC = new int [LEVELMAX];
	public static int[] g_L_RattingC = new int [LEVELMAX];
	public static int g_L_PlayedStageC = 0;
	
	
// 以下為各variable
	
	public static int i = 0;
	/**
	 * The byte image of the save file. SaveBuff fills it, LoadBuff decodes it, and DataAccess
	 * reads it from or writes it to disk.
	 */
	private static byte[] Buff = new byte[USER_SIZE];
//檔案資料
	private static int BuffIdx = 0;
	
	/**
	 * Resets everything to defaults first, so a missing file leaves default values. An existing
	 * file is read into Buff and decoded. With no file, the defaults are written out as a new
	 * file. Saving is enabled before the file is read, so the progress reports sent on loading are
	 * saved; UpdataData writes nothing before this has run.
	 */
	public static void LoadData(){
		DataAccess UserData = new DataAccess();
		
		InitData();
		
		Activity activity = (Activity) Gbd.app;
		CCGlobal.g_IsSave = true;
		
		// On success the file contents replace the defaults just encoded in Buff.
		if( UserData.OpenInputFile(activity,FILENAME) == true ){
			UserData.read(Buff);
			LoadBuff();
			UserData.CloseInputFile();
			// This runs after decoding so that the thresholds see the loaded stage counts. It may
			// call UpdataData, which writes the file again.
			SendPlayerProgress();
		}else{
			SaveBuff();
			if(UserData.OpenOutFile(activity,FILENAME) == true){
				UserData.write(Buff);
				UserData.CloseOutputFile();
			}
		}
	}
	
	
	/**
	 * Resets every field to its default and then encodes the defaults into Buff. If no file
	 * exists, Buff therefore already holds a valid default image.
	 */
	private static void InitData(){
		
		g_GameVersion = GAMEVERSIONNUM;
		g_SoundStatus = true;
		g_MusicStatus = true;
		g_ShakeStatus = true;
		g_RateFlag = RATE_WAIT;
		g_PlayProgress = 0x00;
		
		//////////////////////////////////////////////////////////////////////////
		// Short Game InitData
		//////////////////////////////////////////////////////////////////////////
		
		for( i=0; i<LEVELMAX; i++ ){
			g_S_LastScoreA[i] = 0;
			g_S_BestScoreA[i] = 0;
			g_S_RattingA[i] = 0;
		}
		g_S_PlayedStageA = 0;
		
		for( i=0; i<LEVELMAX; i++ ){
			g_S_LastScoreB[i] = 0;
			g_S_BestScoreB[i] = 0;
			g_S_RattingB[i] = 0;
		}
		g_S_PlayedStageB = 0;
		
		for( i=0; i<LEVELMAX; i++ ){
			g_S_LastScoreC[i] = 0;
			g_S_BestScoreC[i] = 0;
			g_S_RattingC[i] = 0;
		}
		g_S_PlayedStageC = 0;
		
		//////////////////////////////////////////////////////////////////////////
		// Long Game InitData
		//////////////////////////////////////////////////////////////////////////
		
		for( i=0; i<LEVELMAX; i++ ){
			g_L_LastScoreA[i] = 0;
			g_L_BestScoreA[i] = 0;
			g_L_RattingA[i] = 0;
		}
		g_L_PlayedStageA = 0;
		
		for( i=0; i<LEVELMAX; i++ ){
			g_L_LastScoreB[i] = 0;
			g_L_BestScoreB[i] = 0;
			g_L_RattingB[i] = 0;
		}
		g_L_PlayedStageB = 0;
		
		for( i=0; i<LEVELMAX; i++ ){
			g_L_LastScoreC[i] = 0;
			g_L_BestScoreC[i] = 0;
			g_L_RattingC[i] = 0;
		}
		g_L_PlayedStageC = 0;
		
		SaveBuff();
	}
	
	/**
	 * Re-encodes every field and rewrites the whole file. It does nothing if saving is off or if
	 * the stored version differs from 1001, so a file loaded with another version number is left
	 * untouched. A failed open is silently ignored.
	 */
	public static void UpdataData(){
		
		if( CCGlobal.g_IsSave == true && g_GameVersion == GAMEVERSIONNUM ){
			SaveBuff();
			DataAccess UserData = new DataAccess();
			Activity activity = (Activity) Gbd.app;
			if(UserData.OpenOutFile(activity,FILENAME) == true){
				UserData.write(Buff);
				UserData.CloseOutputFile();
			}
		}
	}
	
	
	
	/**
	 * The write order here is the file format. LoadBuff must read the same fields in the same
	 * order, or every later value shifts.
	 */
	private static void SaveBuff(){
		BuffIdx = 0;
		
		// The header is the version as 4 bytes, three single-byte flags, then the rate flag and
		// the progress mask as 4 bytes each.
		SaveInt(g_GameVersion);
		SaveBln(g_SoundStatus);
		SaveBln(g_MusicStatus);
		SaveBln(g_ShakeStatus);
		
		SaveInt(g_RateFlag);
		SaveInt(g_PlayProgress);
		
		//////////////////////////////////////////////////////////////////////////
		// Short Game SaveBuff
		//////////////////////////////////////////////////////////////////////////
		
		for( i=0; i<LEVELMAX; i++ ){
			// Values are interleaved per stage (last, best, rating), and each block ends with its
			// played-stage count.
			SaveInt(g_S_LastScoreA[i]);
			SaveInt(g_S_BestScoreA[i]);
			SaveInt(g_S_RattingA[i]);
		}
		SaveInt(g_S_PlayedStageA);
		
		for( i=0; i<LEVELMAX; i++ ){
			SaveInt(g_S_LastScoreB[i]);
			SaveInt(g_S_BestScoreB[i]);
			SaveInt(g_S_RattingB[i]);
		}
		SaveInt(g_S_PlayedStageB);
		
		for( i=0; i<LEVELMAX; i++ ){
			SaveInt(g_S_LastScoreC[i]);
			SaveInt(g_S_BestScoreC[i]);
			SaveInt(g_S_RattingC[i]);
		}
		SaveInt(g_S_PlayedStageC);
		
		//////////////////////////////////////////////////////////////////////////
		// Long Game SaveBuff
		//////////////////////////////////////////////////////////////////////////
		
		for( i=0; i<LEVELMAX; i++ ){
			SaveInt(g_L_LastScoreA[i]);
			SaveInt(g_L_BestScoreA[i]);
			SaveInt(g_L_RattingA[i]);
		}
		SaveInt(g_L_PlayedStageA);
		
		for( i=0; i<LEVELMAX; i++ ){
			SaveInt(g_L_LastScoreB[i]);
			SaveInt(g_L_BestScoreB[i]);
			SaveInt(g_L_RattingB[i]);
		}
		SaveInt(g_L_PlayedStageB);
		
		for( i=0; i<LEVELMAX; i++ ){
			SaveInt(g_L_LastScoreC[i]);
			SaveInt(g_L_BestScoreC[i]);
			SaveInt(g_L_RattingC[i]);
		}
		SaveInt(g_L_PlayedStageC);
	}
	
	/**
	 * Reads in exactly SaveBuff's order, starting from offset 0. The values are taken as stored,
	 * with no range checks.
	 */
	private static void LoadBuff(){
		BuffIdx = 0;
		
		// A stored version other than 1001 is kept as it is, and it then blocks every later
		// UpdataData write.
		g_GameVersion = LoadInt();
		g_SoundStatus = LoadBln();
		g_MusicStatus = LoadBln();
		g_ShakeStatus = LoadBln();
		
		g_RateFlag = LoadInt();
		g_PlayProgress = LoadInt();
		
		//////////////////////////////////////////////////////////////////////////
		// Short Game LoadBuff
		//////////////////////////////////////////////////////////////////////////
		
		for( i=0; i<LEVELMAX; i++ ){
			g_S_LastScoreA[i] = LoadInt();
			g_S_BestScoreA[i] = LoadInt();
			g_S_RattingA[i] = LoadInt();
		}
		g_S_PlayedStageA = LoadInt();
		
		for( i=0; i<LEVELMAX; i++ ){
			g_S_LastScoreB[i] = LoadInt();
			g_S_BestScoreB[i] = LoadInt();
			g_S_RattingB[i] = LoadInt();
		}
		g_S_PlayedStageB = LoadInt();
		
		for( i=0; i<LEVELMAX; i++ ){
			g_S_LastScoreC[i] = LoadInt();
			g_S_BestScoreC[i] = LoadInt();
			g_S_RattingC[i] = LoadInt();
		}
		g_S_PlayedStageC = LoadInt();
		
		//////////////////////////////////////////////////////////////////////////
		// Long Game LoadBuff
		//////////////////////////////////////////////////////////////////////////
		
		for( i=0; i<LEVELMAX; i++ ){
			g_L_LastScoreA[i] = LoadInt();
			g_L_BestScoreA[i] = LoadInt();
			g_L_RattingA[i] = LoadInt();
		}
		g_L_PlayedStageA = LoadInt();
		
		for( i=0; i<LEVELMAX; i++ ){
			g_L_LastScoreB[i] = LoadInt();
			g_L_BestScoreB[i] = LoadInt();
			g_L_RattingB[i] = LoadInt();
		}
		g_L_PlayedStageB = LoadInt();
		
		for( i=0; i<LEVELMAX; i++ ){
			g_L_LastScoreC[i] = LoadInt();
			g_L_BestScoreC[i] = LoadInt();
			g_L_RattingC[i] = LoadInt();
		}
		g_L_PlayedStageC = LoadInt();
	}
	

	/**
	 * Writes the int as four bytes, least significant first. For example, 1001 = 0x3E9 becomes the
	 * bytes E9 03 00 00.
	 */
	private static void SaveInt(int Data){
		byte a ,b, c ,d;
		a = (byte) (Data & 0x000000ff);
		b = (byte) ((Data >> 8) & 0x000000ff);
		c = (byte) ((Data >> 16) & 0x000000ff);
		d = (byte) ((Data >> 24) & 0x000000ff);
		Buff[BuffIdx++] = a;
		Buff[BuffIdx++] = b;
		Buff[BuffIdx++] = c;
		Buff[BuffIdx++] = d;
	}
	
	/**
	 * A boolean takes one byte, 1 for true and 0 for false.
	 */
	private static void SaveBln(boolean Data){
		if(Data==true){
			Buff[BuffIdx++] = 1;
		}else{
			Buff[BuffIdx++] = 0;
		}
	}
	
	private static int LoadInt(){		
		byte a ,b, c ,d;
		int Data;
		a = Buff[BuffIdx++];
		b = Buff[BuffIdx++];
		c = Buff[BuffIdx++];
		d = Buff[BuffIdx++];			
		// Each byte is masked with 0xff before shifting, so a signed byte does not spread sign
		// bits. For example, E9 read as byte −23 becomes 233, and E9 03 00 00 rebuilds 1001.
		Data = ((a & 0x000000ff)) | 
			   ((b & 0x000000ff) << 8) |
			   ((c & 0x000000ff) << 16) |
			   ((d & 0x000000ff) << 24);
		
		return Data;
	}
	
	/**
	 * Only a byte equal to 1 reads as true. Any other value reads as false.
	 */
	private static boolean LoadBln(){
		Boolean Data;
		if( Buff[BuffIdx++] == 1 ){
			Data = true;
		}else{
			Data = false;
		}
		return Data;
	}
	
	
	/**
	 * Changes the flag in memory only. It reaches the file on the next UpdataData.
	 */
	public static void UpDataRateFlag(int RateFlag){
		g_RateFlag = RateFlag;
	}
	
	/**
	 * A stage count of 98 or more means the player recorded a result on stage index 97 or higher
	 * (97 + 1 = 98). Only short-mode worlds A and B and long-mode world A are checked here.
	 */
	private static void SendPlayerProgress(){
		if( g_S_PlayedStageA >= 98){
			SendPlayerProgressSub(WORLDA_S_99,"http://stats.example/w/BasCount/cust1?pd=");
		}
		if( g_S_PlayedStageB >= 98){
			SendPlayerProgressSub(WORLDB_S_99,"http://stats.example/w/BasCount/cust2?pd=");
		}
		if( g_L_PlayedStageA >= 98){
			SendPlayerProgressSub(WORLDA_L_99,"http://stats.example/w/BasCount/cust3?pd=");
		}
	}
	
	public static void SendPlayerProgressSub(int Flag, String Str){
		// The report is sent only if the flag bit is not already set in the mask.
		if( (g_PlayProgress & Flag) != Flag){
			g_PlayProgress |= Flag;
			Activity activity = (Activity) Gbd.app;
			CCWebConn.connectServer(activity,
					Str + activity.getPackageName());
			// Saves the newly set bit at once so that the report is not sent again on the next
			// load.
			UpdataData();
		}
	}
	
	
	
	/**
	 * Records one finished stage for the current mode and CCGlobal.g_SelWord. stage must be 0 to
	 * 99, or the array access throws. It changes memory only, so call UpdataData to persist. Any
	 * world value other than B or C falls to world A.
	 */
	public static void UpDataStageInfo(int stage, int Scores, int Rating){
		
		// play mode 2 is the short game, world 2 is B, world 3 is C
		if( CCGlobal.g_PlayMode == CCDEF.MODE_SWAP ){
			switch ( CCGlobal.g_SelWord ){
			case CCDEF.SEL_WORDB:
				g_S_LastScoreB[stage] = Scores;
				if ( g_S_BestScoreB[stage] < Scores ){
					g_S_BestScoreB[stage] = Scores;
				}
				if ( g_S_RattingB[stage] < Rating ){
					g_S_RattingB[stage] = Rating;
				}
				// For example, finishing stage 4 when the count is 3 raises it to 5. Replaying an
				// earlier stage leaves it unchanged.
				if ( stage+1 > g_S_PlayedStageB ){
					g_S_PlayedStageB = stage + 1;
				}
				break;
				
			case CCDEF.SEL_WORDC:
				g_S_LastScoreC[stage] = Scores;
				if ( g_S_BestScoreC[stage] < Scores){
					g_S_BestScoreC[stage] = Scores;
				}
				if( g_S_RattingC[stage] < Rating ){
					g_S_RattingC[stage] = Rating;
				}
				if( stage+1 > g_S_PlayedStageC ){
					g_S_PlayedStageC = stage + 1;
				}
				break;
				
			default:
				g_S_LastScoreA[stage] = Scores;
				if ( g_S_BestScoreA[stage] < Scores){
					g_S_BestScoreA[stage] = Scores;
				}
				if( g_S_RattingA[stage] < Rating ){
					g_S_RattingA[stage] = Rating;
				}
				if( stage+1 > g_S_PlayedStageA ){
					g_S_PlayedStageA = stage + 1;
				}
				break;
			}
		}else{
			// Every mode other than MODE_SWAP is stored in the long-mode arrays.
			switch ( CCGlobal.g_SelWord ){
			case CCDEF.SEL_WORDB:
				g_L_LastScoreB[stage] = Scores;
				if ( g_L_BestScoreB[stage] < Scores ){
					g_L_BestScoreB[stage] = Scores;
				}
				if ( g_L_RattingB[stage] < Rating ){
					g_L_RattingB[stage] = Rating;
				}
				if ( stage+1 > g_L_PlayedStageB ){
					g_L_PlayedStageB = stage + 1;
				}
				break;
				
			case CCDEF.SEL_WORDC:
				g_L_LastScoreC[stage] = Scores;
				if ( g_L_BestScoreC[stage] < Scores){
					g_L_BestScoreC[stage] = Scores;
				}
				if( g_L_RattingC[stage] < Rating ){
					g_L_RattingC[stage] = Rating;
				}
				if( stage+1 > g_L_PlayedStageC ){
					g_L_PlayedStageC = stage + 1;
				}
				break;
				
			default:
				g_L_LastScoreA[stage] = Scores;
				if ( g_L_BestScoreA[stage] < Scores){
					g_L_BestScoreA[stage] = Scores;
				}
				if( g_L_RattingA[stage] < Rating ){
					g_L_RattingA[stage] = Rating;
				}
				if( stage+1 > g_L_PlayedStageA ){
					g_L_PlayedStageA = stage + 1;
				}
				break;
			}
		}
	}
	
	
	//////////////////////////////////////////////////////////////////////////////////////////
	
	public static int getPlayedStage( int SelWord ){
		
		// Unlike the per-stage getters below, this uses the SelWord argument rather than
		// CCGlobal.g_SelWord. The mode still comes from CCGlobal.g_PlayMode.
		int played;
		
		if ( CCGlobal.g_PlayMode == CCDEF.MODE_SWAP ){
			switch( SelWord ){
			case CCDEF.SEL_WORDB:
				played = g_S_PlayedStageB;
				break;
				
			case CCDEF.SEL_WORDC:
				played = g_S_PlayedStageC;
				break;
				
			default:
				played = g_S_PlayedStageA;
				break;
			}
		}else{
			switch( SelWord ){
			case CCDEF.SEL_WORDB:
				played = g_L_PlayedStageB;
				break;

			case CCDEF.SEL_WORDC:
				played = g_L_PlayedStageC;
				break;

			default:
				played = g_L_PlayedStageA;
				break;
			}			
		}
			
		return played;
		
	}
	
	
	/**
	 * Returns the most recent score for a 0-based stage in the current mode and world. A stage
	 * that has never been played returns 0.
	 */
	public static int getLastScores( int stage ){
		
		int score;
	
		if ( CCGlobal.g_PlayMode == CCDEF.MODE_SWAP ){
			switch ( CCGlobal.g_SelWord ){
			case CCDEF.SEL_WORDB:
				score = g_S_LastScoreB[stage];
				break;
				
			case CCDEF.SEL_WORDC:
				score = g_S_LastScoreC[stage];
				break;
				
			default:
				score = g_S_LastScoreA[stage];
				break;
			}
		}else{
			switch ( CCGlobal.g_SelWord ){
			case CCDEF.SEL_WORDB:
				score = g_L_LastScoreB[stage];
				break;

			case CCDEF.SEL_WORDC:
				score = g_L_LastScoreC[stage];
				break;

			default:
				score = g_L_LastScoreA[stage];
				break;
			}			
		}
		
		return score;
	}
	

	/**
	 * Returns the highest score ever recorded for the stage, 0 if there is none.
	 */
	public static int getBestScores( int stage ){
		
		int score;
	
		if ( CCGlobal.g_PlayMode == CCDEF.MODE_SWAP ){
			switch ( CCGlobal.g_SelWord ){
			case CCDEF.SEL_WORDB:
				score = g_S_BestScoreB[stage];
				break;
				
			case CCDEF.SEL_WORDC:
				score = g_S_BestScoreC[stage];
				break;
				
			default:
				score = g_S_BestScoreA[stage];
				break;
			}
		}else{
			switch ( CCGlobal.g_SelWord ){
			case CCDEF.SEL_WORDB:
				score = g_L_BestScoreB[stage];
				break;

			case CCDEF.SEL_WORDC:
				score = g_L_BestScoreC[stage];
				break;

			default:
				score = g_L_BestScoreA[stage];
				break;
			}			
		}
		
		return score;
	}
	
	
	/**
	 * Returns the highest rating recorded for the stage, 0 if there is none.
	 */
	public static int getRating( int stage ){
		
		int rating;
	
		if ( CCGlobal.g_PlayMode == CCDEF.MODE_SWAP ){
			switch ( CCGlobal.g_SelWord ){
			case CCDEF.SEL_WORDB:
				rating = g_S_RattingB[stage];
				break;
				
			case CCDEF.SEL_WORDC:
				rating = g_S_RattingC[stage];
				break;
				
			default:
				rating = g_S_RattingA[stage];
				break;
			}
		}else{
			switch ( CCGlobal.g_SelWord ){
			case CCDEF.SEL_WORDB:
				rating = g_L_RattingB[stage];
				break;

			case CCDEF.SEL_WORDC:
				rating = g_L_RattingC[stage];
				break;

			default:
				rating = g_L_RattingA[stage];
				break;
			}			
		}
		
		return rating;
	}
	

	/**
	 * Adds up the ratings of all 100 stages of the given world. It uses the shared static counter
	 * i, so no other loop over i may run during the call.
	 */
	public static int getWorldRatingNum( int WorldIdx ){
		
		int Count = 0;
		
		if ( CCGlobal.g_PlayMode == CCDEF.MODE_SWAP ){
			switch ( WorldIdx ){
			case CCDEF.SEL_WORDB:
				for(i=0; i<LEVELMAX; i++){
					Count += g_S_RattingB[i];
				}
				break;
				
			case CCDEF.SEL_WORDC:
				for(i=0; i<LEVELMAX; i++){
					Count += g_S_RattingC[i];
				}				
				break;
				
			default:
				for(i=0; i<LEVELMAX; i++){
					Count += g_S_RattingA[i];
				}			
				break;
			}	
		}else{
			switch ( WorldIdx ){
			case CCDEF.SEL_WORDB:
				for(i=0; i<LEVELMAX; i++){
					Count += g_L_RattingB[i];
				}
				break;

			case CCDEF.SEL_WORDC:
				for(i=0; i<LEVELMAX; i++){
					Count += g_L_RattingC[i];
				}				
				break;

			default:
				for(i=0; i<LEVELMAX; i++){
					Count += g_L_RattingA[i];
				}			
				break;
			}	
		}
		return Count;
	}
	
	/**
	 * The result is always 100, whatever world is passed.
	 */
	public static int getMaxLevel( int WorldIdx ){
		return LEVELMAX;
	}
}
