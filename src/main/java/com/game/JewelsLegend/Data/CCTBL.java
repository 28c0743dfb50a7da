/*
 * Holds constant lookup tables. Most are runs of ten consecutive ints, so index n (0 to 9) gives
 * the first value plus n. EVTNULLACT is six rows that all refer to one array of 60 zeros.
 */
package com.game.JewelsLegend.Data;

public class CCTBL {

	//對應數字位置
	public static final int[] TESTNUMTBL = {	//對應數字
		12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,29								
	};
		
	/**
	 * For example, index 3 gives 418 + 3 = 421.
	 */
	public static final int[] LevelBNumTBL = {	//對應數字
		418,419,420,421,422,423,424,425,426,427								
	};
	
	public static final int[] ScoreNumTBL = {	//對應數字
		217,218,219,220,221,222,223,224,225,226								
	};
	
	public static final int[] LevelNumTBL = {	//對應數字
		327,328,329,330,331,332,333,334,335,336								
	};
	
	public static final int[] BestNumTBL = {	//對應數字
		337,338,339,340,341,342,343,344,345,346								
	};
	
	public static final int[] TimeNumTBL = {	//對應數字
		347,348,349,350,351,352,353,354,355,356								
	};
	
	public static final int[] TotalNumTBL = {	//對應數字
		357,358,359,360,361,362,363,364,365,366								
	};
	
	public static final int[] ClrScoreTBL = {	//對應數字
		367,368,369,370,371,372,373,374,375,376								
	};

	public static final int[] ComboNumATBL = {	//對應數字
		407,408,409,410,411,412,413,414,415,416								
	};
	
	//對應動畫
	static private final int[] EVTNULL00ACT		= new int[60];
	
	/**
	 * All six rows are the same array object, so a write through any one row shows in every row.
	 */
	public static final int EVTNULLACT[][] = {
			EVTNULL00ACT,  EVTNULL00ACT, EVTNULL00ACT,
			EVTNULL00ACT, EVTNULL00ACT, EVTNULL00ACT
		};

}
