package com.zalraro.slot;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Symbols that form one win, in reel order for a payline.
 */
public class SymbolChain extends ArrayList<PositionedSymbol> {

	public PositionedSymbol getSymbol(int i) {
		return get(i);
	}

	public void addSymbols(Collection<PositionedSymbol> symbols) {
		addAll(symbols);
	}
}
