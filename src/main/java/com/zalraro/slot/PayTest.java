package com.zalraro.slot;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * A test of a spin result that may pay: a payline, a scatter or a bonus.
 */
public abstract class PayTest {

	protected boolean isWinner;
	protected SymbolChain chain = new SymbolChain();
	protected int payAmount;

	protected boolean testWin(SpinResult spinResult) {
		isWinner = false;
		chain.clear();
		payAmount = 0;
		return false;
	}

	public abstract void draw(GL10 gl, Context context);

	public abstract int getWinningSound();

	public abstract String getPaidMessage(int winAmount);

	public abstract int getWinAmount(int bet, int paylineCount);

	public void setWinAmount(int winAmount) {
		payAmount = winAmount;
	}

	// Queues this win for testPaylines and animates its symbols.
	public void applyWin(Slot slot) {
		slot.winningPaylines.add(this);
		for (PositionedSymbol s : chain) {
			s.animate = true;
		}
		slot.winningSymbols.addSymbols(chain);
	}
}
