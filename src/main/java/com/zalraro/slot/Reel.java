package com.zalraro.slot;

import javax.microedition.khronos.opengles.GL10;

/**
 * One reel: its strip of symbols and the position shown in the bottom row. Position p shows
 * strip[p], strip[p+1] and strip[p+2] (wrapping) in rows 0, 1 and 2.
 */
public class Reel {

	int index;
	Slot slot;
	Symbol[] symbols;
	int position;
	boolean spinning;
	float scroll;

	public Reel(int index, Slot slot, int... strip) {
		this.index = index;
		this.slot = slot;
		symbols = new Symbol[strip.length];
		for (int i = 0; i < strip.length; i++) {
			symbols[i] = slot.symbolFactory.build(strip[i]);
		}
	}

	Symbol getSymbol(int row) {
		return symbols[(position + row) % symbols.length];
	}

	public boolean hasSymbol(int symbolId) {
		for (int row = 0; row < 3; row++) {
			if (getSymbol(row).getId() == symbolId) {
				return true;
			}
		}
		return false;
	}

	// Draws this reel's column: a spinning reel scrolls its strip down, a stopped one shows the
	// spin result.
	void draw(GL10 gl, SpinResult spinResult) {
		float cellHeight = 0.201f * slot.height;
		float bottom = (1 - 0.108f - 3 * 0.201f) * slot.height;
		if (spinning) {
			scroll += 0.4f;
			int first = (int) scroll;
			for (int k = 0; k < 4; k++) {
				drawSymbol(gl, symbols[(position + first + k) % symbols.length], false, bottom + cellHeight * (k + first - scroll));
			}
		} else {
			for (PositionedSymbol s : spinResult.symbols[index]) {
				drawSymbol(gl, s.symbol, s.animate, bottom + cellHeight * s.row);
			}
		}
	}

	private void drawSymbol(GL10 gl, Symbol symbol, boolean animate, float y) {
		gl.glPushMatrix();
		gl.glTranslatef((0.103f + 0.164f * index) * slot.width, y, 0);
		gl.glScalef(0.1346f * slot.width, 0.201f * slot.height, 1);
		symbol.draw(gl, animate);
		gl.glPopMatrix();
	}
}
