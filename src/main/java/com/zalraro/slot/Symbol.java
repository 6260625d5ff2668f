package com.zalraro.slot;

import java.util.HashMap;

import javax.microedition.khronos.opengles.GL10;

/**
 * A reel symbol: its frames in a sprite sheet, its pay map (count of symbols -> pay) and its win
 * sound.
 */
public class Symbol {

	public int rank;
	int id;
	GlSpriteSheet sheet;
	int firstFrame;
	int lastFrame;
	HashMap<Integer,Integer> payMap;
	int winSound;
	boolean isScatter;

	public Symbol(int id, GlSpriteSheet sheet, int firstFrame, int lastFrame) {
		this.id = id;
		this.sheet = sheet;
		this.firstFrame = firstFrame;
		this.lastFrame = lastFrame;
	}

	public int getId() {
		return id;
	}

	public void setPayMap(HashMap<Integer,Integer> payMap) {
		this.payMap = payMap;
	}

	public void addWinSound(int soundId) {
		winSound = soundId;
	}

	public void setIsScatter() {
		isScatter = true;
	}

	public boolean matches(int symbolId) {
		return symbolId == id;
	}

	// True when every symbol already in the chain matches this one.
	public boolean continuesChain(SymbolChain chain) {
		for (int i = 0; i < chain.size(); i++) {
			if (!chain.getSymbol(i).symbol.matches(id)) {
				return false;
			}
		}
		return true;
	}

	public boolean isWild() {
		return false;
	}

	// Draws the unit square; animated symbols cycle their frames at 20 a second.
	void draw(GL10 gl, boolean animate) {
		int frame = firstFrame;
		if (animate) {
			frame += (int) (System.currentTimeMillis() / 50 % (lastFrame - firstFrame + 1));
		}
		sheet.drawTile(gl, frame);
	}
}
