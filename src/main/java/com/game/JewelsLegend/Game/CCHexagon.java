package com.game.JewelsLegend.Game;

/**
 * Neighbours on the hex board that CCMaze lays out: columns MAP_HS apart, odd columns half a cell
 * (MAP_CY) lower. Directions: 1 up, 2 left-up, 3 left-down, 4 down, 5 right-up, 6 right-down.
 */
public class CCHexagon {
	// 方向:          -  U   LU  LD  D   RU  RD
	private static final int[] REVERSETBL = {0, 4, 6, 5, 1, 3, 2};
	private static final int[] DIRE_C     = {0, 0, -1, -1, 0, 1, 1};
	// 偶數行的列差, 奇數行較低半格所以左右方向的列差加 1
	private static final int[] DIRE_R     = {0, -1, -1, 0, 1, -1, 0};
	private static final int[] DIRE_X     = {0, 0, -CCMaze.MAP_HS, -CCMaze.MAP_HS, 0, CCMaze.MAP_HS, CCMaze.MAP_HS};
	private static final int[] DIRE_Y     = {0, -CCMaze.MAP_VS, -CCMaze.MAP_CY, CCMaze.MAP_CY, CCMaze.MAP_VS,
											-CCMaze.MAP_CY, CCMaze.MAP_CY};

	public static int m_Hex_R;
	public static int m_Hex_C;

	public static void Init() {
		m_Hex_R = 0;
		m_Hex_C = 0;
	}

	/**
	 * Always stores the neighbour in m_Hex_R/m_Hex_C, even off the board; returns whether it is on
	 * the board.
	 */
	public static boolean getHexPos(int Dire, int Row, int Col) {
		m_Hex_C = Col + DIRE_C[Dire];
		m_Hex_R = Row + DIRE_R[Dire];
		// Columns that sit lower add a row to side steps. For example, from (3,3) left-down gives
		// (4,2), and from (3,2) it gives (3,1).
		if (DIRE_C[Dire] != 0 && CCMaze.IsSetOffY_D(Col))
			m_Hex_R++;
		return m_Hex_R >= 0 && m_Hex_R < CCMaze.MAP_R && m_Hex_C >= 0 && m_Hex_C < CCMaze.MAP_C;
	}

	/**
	 * The cell whose hexagon holds the point: the nearest centre, if no farther than half a cell's
	 * width (a hexagon's corner).
	 */
	public static boolean getHexagonPos(int X, int Y) {
		// Starting just above MAP_CX² means only centres within MAP_CX can win. Ties go to the
		// first cell in row order. When nothing is found, m_Hex_R and m_Hex_C keep their earlier
		// values.
		int Best = CCMaze.MAP_CX * CCMaze.MAP_CX + 1;
		for (int R = 0; R < CCMaze.MAP_R; R++)
			for (int C = 0; C < CCMaze.MAP_C; C++) {
				int DX = X - CCMaze.getCell_CX(C);
				int DY = Y - CCMaze.getCell_CY(R, C);
				if (DX * DX + DY * DY < Best) {
					Best = DX * DX + DY * DY;
					m_Hex_R = R;
					m_Hex_C = C;
				}
			}
		return Best <= CCMaze.MAP_CX * CCMaze.MAP_CX;
	}

	// 第二格在第一格的方向, 不相鄰時 -1
	public static int chkNext(int R1, int C1, int R2, int C2) {
		// Overwrites m_Hex_R and m_Hex_C on every try.
		for (int Dire = 1; Dire <= 6; Dire++)
			if (getHexPos(Dire, R1, C1) && m_Hex_R == R2 && m_Hex_C == C2)
				return Dire;
		return -1;
	}

	public static boolean IsNext(int R1, int C1, int R2, int C2) {
		return chkNext(R1, C1, R2, C2) != -1;
	}

	public static boolean IsReverse(int Dire1, int Dire2) {
		return REVERSETBL[Dire1] == Dire2;
	}

	// 畫面角度 (y 向下), 從格子中心到該方向鄰格中心
	public static double getHexRadian(int Dire) {
		// Y points down, so up (1) is -90 degrees.
		return Math.atan2(DIRE_Y[Dire], DIRE_X[Dire]);
	}

	public static float getHexAngle(int Dire) {
		return (float) Math.toDegrees(getHexRadian(Dire));
	}
}
