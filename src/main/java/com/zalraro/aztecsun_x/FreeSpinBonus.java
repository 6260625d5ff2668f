/*
 * Pays a bonus when the BONUS symbol shows on reels 0, 2 and 4 of a spin. testWin first runs the
 * base PayTest check. On a hit it adds the spin's BONUS symbols to the chain, animates them and
 * rebuilds the clip boxes of an OpenGlPayline, which draw later renders. The win amount is the
 * fixed payAmount, whatever the bet.
 */
package com.zalraro.aztecsun_x;

import android.content.Context;
import android.graphics.RectF;

import com.zalraro.slot.GlSprite;
import com.zalraro.slot.OpenGlPayline;
import com.zalraro.slot.PayTest;
import com.zalraro.slot.PositionedSymbol;
import com.zalraro.slot.SpinResult;

import javax.microedition.khronos.opengles.GL10;

public class FreeSpinBonus extends PayTest {
	
	GlSprite payboxSprite;
	OpenGlPayline openGlPayline;
	public FreeSpinBonus(float aspectRatio,GlSprite payboxSprite){
		this.payboxSprite = payboxSprite;
		openGlPayline = new OpenGlPayline(aspectRatio,payboxSprite);
		
	}

	@Override
	protected boolean testWin(SpinResult spinResult) {
		super.testWin(spinResult);
		// All three reels must hold a BONUS, and reels 1 and 3 are not checked; if any test fails,
		// isWinner keeps whatever super.testWin left in it.
		if(spinResult.reelHasSymbol(0, Symbols.BONUS)
				&& spinResult.reelHasSymbol(2, Symbols.BONUS)
				&& spinResult.reelHasSymbol(4, Symbols.BONUS)
		){
			isWinner = true;
			chain.addSymbols(spinResult.getSymbols(Symbols.BONUS));
			spinResult.animateSymbolsOnReel(0, Symbols.BONUS);
			spinResult.animateSymbolsOnReel(2, Symbols.BONUS);
			spinResult.animateSymbolsOnReel(4, Symbols.BONUS);
			
			// Boxes from an earlier win are cleared first, so only this chain gets boxes.
			openGlPayline.clearClipBoxes();
			
			int size = chain.size();
	        for (int i = 0; i < size; i++) {
	            PositionedSymbol s = chain.getSymbol(i);
	            // The row is flipped so that s.row 0 gets the largest top; for example, s.row 0 in
	            // column 1 gives top 0.51, left 0.267, right 0.4016 and bottom 0.711.
	            int row = 2 - s.row;
	            float top = 0.201f*row + 0.108f;
	            float left = 0.103f + 0.164f*s.column;
	            float right = left + 0.1346f;
	            float bottom = top+0.201f;
	           openGlPayline.addClipBox(new RectF(left, top, right, bottom));
	        }
		}
		
		return isWinner;
	}
	@Override
	public void draw(GL10 gl,Context context){
		openGlPayline.draw(gl);
	}
	@Override
	public int getWinningSound() {
		return 0;
	}
	@Override
	public String getPaidMessage(int winAmount) {
		return "Bonus Paid:"+winAmount;
	}

	/**
	 * bet and paylineCount are ignored, and the amount is the payAmount held by PayTest.
	 */
	@Override
	public int getWinAmount(int bet, int paylineCount){
		return payAmount;
	}
	
}
