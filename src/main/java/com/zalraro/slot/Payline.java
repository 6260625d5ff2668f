package com.zalraro.slot;

import android.content.Context;
import android.graphics.RectF;

import javax.microedition.khronos.opengles.GL10;

/**
 * One payline: the row it takes on each reel. A chain runs from reel 0 while each next symbol
 * continues it, and pays by the pay map of its first symbol that is not wild.
 */
public class Payline extends PayTest {

	int[] rows;
	PaylineCallback callback;
	OpenGlPayline openGlPayline;
	Symbol payingSymbol;

	public Payline(int[] rows, float aspectRatio, GlSprite paybox) {
		this.rows = rows;
		openGlPayline = new OpenGlPayline(aspectRatio, paybox);
	}

	public void setCallback(PaylineCallback callback) {
		this.callback = callback;
	}

	@Override
	public boolean testWin(SpinResult spinResult) {
		super.testWin(spinResult);
		buildChain(spinResult);
		if (chain.isEmpty()) {
			return false;
		}
		payingSymbol = chain.getSymbol(0).symbol;
		for (PositionedSymbol s : chain) {
			if (!s.symbol.isWild()) {
				payingSymbol = s.symbol;
				break;
			}
		}
		Integer pay = payingSymbol.payMap.get(chain.size());
		if (pay == null) {
			return false;
		}
		isWinner = true;
		payAmount = pay;
		openGlPayline.clearClipBoxes();
		for (PositionedSymbol s : chain) {
			float left = 0.103f + 0.164f * s.column;
			float top = 0.108f + 0.201f * (2 - s.row);
			openGlPayline.addClipBox(new RectF(left, top, left + 0.1346f, top + 0.201f));
		}
		return true;
	}

	// A chain never starts on a scatter.
	void buildChain(SpinResult spinResult) {
		for (int column = 0; column < rows.length; column++) {
			PositionedSymbol s = spinResult.symbols[column][rows[column]];
			if (chain.isEmpty() ? s.symbol.isScatter : !s.symbol.continuesChain(chain)) {
				break;
			}
			chain.add(s);
		}
	}

	@Override
	public int getWinAmount(int bet, int paylineCount) {
		if (callback != null) {
			return callback.getWinAmount(payAmount, paylineCount, chain.size(), chain);
		}
		return payAmount * bet;
	}

	@Override
	public void draw(GL10 gl, Context context) {
		openGlPayline.draw(gl);
	}

	@Override
	public int getWinningSound() {
		return payingSymbol.winSound;
	}

	@Override
	public String getPaidMessage(int winAmount) {
		return "Win:" + winAmount;
	}
}
