package com.zalraro.slot;

/**
 * Pays for one symbol anywhere on screen, by its pay map at the count shown.
 */
public class ScatterPayline extends Payline {

	int symbolId;

	public ScatterPayline(int symbolId, float aspectRatio, GlSprite paybox) {
		super(null, aspectRatio, paybox);
		this.symbolId = symbolId;
	}

	@Override
	void buildChain(SpinResult spinResult) {
		chain.addSymbols(spinResult.getSymbols(symbolId));
	}
}
