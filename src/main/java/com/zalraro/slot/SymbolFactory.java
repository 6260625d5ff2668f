package com.zalraro.slot;

/**
 * Builds the game's symbol for each id on a reel strip.
 */
public abstract class SymbolFactory {

	public abstract Symbol build(int symbolId);
}
