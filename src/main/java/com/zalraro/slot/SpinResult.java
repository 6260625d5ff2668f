/*
 * Snapshots the three visible rows of every reel as PositionedSymbols indexed [column][row], with
 * row 0 at the bottom, and finds symbols by id on one reel or across the whole grid.
 */
package com.zalraro.slot;

import java.util.ArrayList;

/**
 * What the 5 reels show in their 3 rows.
 */
public class SpinResult {

	PositionedSymbol[][] symbols;

	SpinResult(Reel[] reels) {
		symbols = new PositionedSymbol[reels.length][3];
		for (int column = 0; column < reels.length; column++) {
			for (int row = 0; row < 3; row++) {
				// Each snapshot makes its own PositionedSymbol objects, so the animate flags set
				// on one result are not carried into the next.
				symbols[column][row] = new PositionedSymbol(reels[column].getSymbol(row), column, row);
			}
		}
	}

	public boolean reelHasSymbol(int reel, int symbolId) {
		for (PositionedSymbol s : symbols[reel]) {
			if (s.getId() == symbolId) {
				return true;
			}
		}
		return false;
	}

	public ArrayList<PositionedSymbol> getSymbols(int symbolId) {
		ArrayList<PositionedSymbol> found = new ArrayList<PositionedSymbol>();
		for (PositionedSymbol[] reel : symbols) {
			for (PositionedSymbol s : reel) {
				if (s.getId() == symbolId) {
					found.add(s);
				}
			}
		}
		return found;
	}

	public void animateSymbolsOnReel(int reel, int symbolId) {
		for (PositionedSymbol s : symbols[reel]) {
			if (s.getId() == symbolId) {
				s.animate = true;
			}
		}
	}
}
