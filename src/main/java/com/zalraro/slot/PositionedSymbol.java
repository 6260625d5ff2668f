package com.zalraro.slot;

/**
 * A symbol as it stands on screen: its reel (column) and row, where row 2 is the top row.
 */
public class PositionedSymbol {

	Symbol symbol;
	public int column;
	public int row;
	boolean animate;

	PositionedSymbol(Symbol symbol, int column, int row) {
		this.symbol = symbol;
		this.column = column;
		this.row = row;
	}

	public int getId() {
		return symbol.getId();
	}
}
