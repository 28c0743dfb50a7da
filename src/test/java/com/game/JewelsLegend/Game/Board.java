package com.game.JewelsLegend.Game;

import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.game.JewelsLegend.CCGameRenderer;
import com.game.JewelsLegend.Data.CCDEF;
import com.game.JewelsLegend.Data.CCGlobal;
import com.game.JewelsLegend.Data.CCSave;
import com.game.JewelsLegend.Event.CCNodeJewels;
import com.game.JewelsLegend.GameDriver;
import com.rabbit.gbd.Gbd;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Reads and sets up the board of the running game, and plays on it by touch. */
public class Board {
	final GameDriver game;
	final CCMaze maze;

	/** Starts the program and plays world 1's level of that stage until its board rests. */
	Board(int playMode, int stage) throws Exception {
		game = new GameDriver();
		game.toMenu();
		// Both saved stage values are set to the stage being played.
		CCSave.g_S_PlayedStageA = CCSave.g_L_PlayedStageA = stage;
		game.toLevel(playMode, stage);
		if (stage == 0) {
			// World 1's first level opens the help with its start button first.
			game.until(400, () -> "help_a.tex".equals(Gbd.canvas.texts[0]));
			game.frames(30);
			game.press(80, 468);
		}
		if (playMode == 2 && (stage == 15 || stage == 22)) {
			// Swap's frozen and chained jewels levels show their help with a continue button first.
			game.until(400, () -> CCGlobal.g_CurState == CCDEF.STATE_RUNNING);
			game.frames(2);
			game.press(160, 340);
		}
		// The maze is a private field, read by reflection.
		maze = (CCMaze) get(get(CCGameRenderer.cMain, "cRun"), "cMaze");
		game.until(600, this::settled);
	}

	static Object get(Object owner, String name) throws Exception {
		Field f = owner.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(owner);
	}

	CCJewels at(int r, int c) {
		return CCMaze.cJewels[r][c];
	}

	/** Running, and every cell of the level's map above the first lock of its column holds a resting jewel. */
	boolean settled() {
		if (CCGlobal.g_CurState != CCDEF.STATE_RUNNING || maze == null || !maze.m_IsJewelsScr)
			return false;
		// Each column is checked top-down and stops at its first lock cell, so cells below a lock
		// need not be filled.
		for (int c = 0; c < CCMaze.MAP_C; c++)
			for (int r = 0; r < CCMaze.MAP_R; r++) {
				if (!maze.cScrMap.IsNull(r, c) && !CCMaze.chkCell_Ctrl(r, c, 1))
					return false;
				if (maze.cScrMap.IsScrLock(r, c))
					break;
			}
		return true;
	}

	/** Gives every jewel a type such that no two neighbours along a line match: no line, no move. */
	void paint() {
		clearProps();
		for (int r = 0; r < CCMaze.MAP_R; r++)
			for (int c = 0; c < CCMaze.MAP_C; c++)
				if (at(r, c) != null) {
					// Converts to axial coordinates for this layout, where odd columns sit lower.
					// Each neighbour changes q - ar by ±1 or ±2, never by a multiple of 3. For
					// example, (3,2) gives type 1 and its neighbour (2,1) gives type 3. floorMod
					// keeps negative differences in 0..2.
					int q = c, ar = r - (c - (c & 1)) / 2;
					at(r, c).m_Type = 1 + Math.floorMod(q - ar, 3);
				}
	}

	/** Takes off the props that the refill gives new jewels at random. */
	void clearProps() {
		for (int r = 0; r < CCMaze.MAP_R; r++)
			for (int c = 0; c < CCMaze.MAP_C; c++)
				if (at(r, c) != null)
					at(r, c).m_Prop = 0;
	}

	void setType(int type, int[]... cells) {
		for (int[] cell : cells)
			at(cell[0], cell[1]).m_Type = type;
	}

	/** Sets every cell's layer count, keeping its lock and ice. */
	void setLayers(int layer) throws Exception {
		int[][] map = (int[][]) get(maze.cScrMap, "ScrMap");
		for (int[] row : map)
			for (int c = 0; c < row.length; c++)
				if (row[c] != CCScrMap.M_NULL)
					row[c] = (row[c] & CCScrMap.ATTR_BIT) | layer;
	}

	void tap(int r, int c) {
		// Down and up go in separate frames, so each frame's ReadTouch sees one event.
		game.touch(MotionEvent.ACTION_DOWN, CCMaze.getCell_CX(c), CCMaze.getCell_CY(r, c));
		game.frames(1);
		game.touch(MotionEvent.ACTION_UP, CCMaze.getCell_CX(c), CCMaze.getCell_CY(r, c));
		game.frames(1);
	}

	/** Taps one jewel, then its neighbour, and lets the swap run. */
	void swap(int[] a, int[] b) {
		tap(a[0], a[1]);
		tap(b[0], b[1]);
		game.frames(12);
	}

	/** Drags across the cells in order and lets go. */
	void drag(int[]... cells) {
		// The first cell gets a down and every later cell a move.
		int action = MotionEvent.ACTION_DOWN;
		for (int[] cell : cells) {
			game.touch(action, CCMaze.getCell_CX(cell[1]), CCMaze.getCell_CY(cell[0], cell[1]));
			game.frames(1);
			action = MotionEvent.ACTION_MOVE;
		}
		int[] last = cells[cells.length - 1];
		game.touch(MotionEvent.ACTION_UP, CCMaze.getCell_CX(last[1]), CCMaze.getCell_CY(last[0], last[1]));
		game.frames(1);
	}

	int starR = -1, starC = -1;

	/** Where the star stands on the board, if it does. */
	boolean findStar() {
		for (int r = 0; r < CCMaze.MAP_R; r++)
			for (int c = 0; c < CCMaze.MAP_C; c++)
				if (at(r, c) != null && at(r, c).m_Type == CCNodeJewels.T_STAR) {
					starR = r;
					starC = c;
					return true;
				}
		return false;
	}

	/** The jewels under the star, with neighbours to make a chain of three. */
	int[][] chainUnderStar() {
		List<int[]> chain = new ArrayList<int[]>();
		// Takes every map cell below the star in its column. If there are fewer than three, it
		// adds neighbours of the last cell that are off that column.
		for (int r = starR + 1; r < CCMaze.MAP_R; r++)
			if (!maze.cScrMap.IsNull(r, starC))
				chain.add(new int[] {r, starC});
		for (int dire = 1; chain.size() < 3 && dire <= 6; dire++) {
			int[] last = chain.get(chain.size() - 1);
			if (CCHexagon.getHexPos(dire, last[0], last[1]) && CCHexagon.m_Hex_C != starC
					&& !maze.cScrMap.IsNull(CCHexagon.m_Hex_R, CCHexagon.m_Hex_C)) {
				chain.add(new int[] {CCHexagon.m_Hex_R, CCHexagon.m_Hex_C});
				// dire = 0 restarts the search at direction 1 from the newly added cell.
				dire = 0;
			}
		}
		return chain.toArray(new int[0][]);
	}

	/** On Link's first level: opens every cell, waits for the star and links the jewels under it away. */
	void passLevel() throws Exception {
		// Layers are set before waiting, so the refill sees the changed map.
		setLayers(CCScrMap.M_LAYER1);
		game.until(200, this::findStar);
		game.until(300, this::settled);
		drag(chainUnderStar());
		game.until(300, () -> {
			// The star's cell is tracked every frame while waiting.
			findStar();
			return CCGlobal.g_CurState == CCDEF.STATE_RESULT || CCGlobal.g_CurState == CCDEF.STATE_RATE;
		});
	}

	void assertClearing(int[]... cells) {
		for (int[] cell : cells)
			assertTrue("clearing " + cell[0] + "," + cell[1], at(cell[0], cell[1]) == null || at(cell[0], cell[1]).m_Ctrl == 3);
	}
}
