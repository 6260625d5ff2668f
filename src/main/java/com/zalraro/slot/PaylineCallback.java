package com.zalraro.slot;

/**
 * Lets the game work out what a payline win pays.
 */
public abstract class PaylineCallback {

	protected Slot slotGame;

	public PaylineCallback(Slot slotGame) {
		this.slotGame = slotGame;
	}

	public abstract int getWinAmount(int basePayment, int linesBet, int chainLength, SymbolChain chain);
}
