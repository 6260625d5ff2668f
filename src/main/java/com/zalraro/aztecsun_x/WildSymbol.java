/*
 * A Symbol that stands in for other symbols in pay chains, with its own pay map, rank 1 and wild
 * sound.
 */
package com.zalraro.aztecsun_x;

import com.zalraro.slot.GlSpriteSheet;
import com.zalraro.slot.PositionedSymbol;
import com.zalraro.slot.Symbol;
import com.zalraro.slot.SymbolChain;

import java.util.HashMap;

public class WildSymbol extends Symbol {

	public WildSymbol(GlSpriteSheet symbols) {
		super(Symbols.WILD,  symbols, 20, 39);
		this.rank=1;
		{
			HashMap<Integer,Integer> payMap = new HashMap<Integer,Integer>();
			// Unlike the factory's maps, this one starts at key 1, rising from 2 there to 2000 at
			// key 5.
			payMap.put(1, 2);
			payMap.put(2, 10);
			payMap.put(3, 100);
			payMap.put(4, 400);
			payMap.put(5, 2000);
			this.setPayMap(payMap);
		}
		this.addWinSound(Sounds.WILD);
	}
	
	// The wild substitutes for every symbol except scatter and bonus.
	@Override
	public boolean matches(int symbolId){
		if(symbolId==Symbols.SCATTER)return false;
		if(symbolId==Symbols.BONUS)return false;
		return true;
	}
	@Override
	public boolean continuesChain(SymbolChain chain){
		// An empty chain is always continued; otherwise only the last symbol's id is checked, so a
		// wild after a scatter or bonus ends the chain.
		if(chain.size()<1)return true;
		PositionedSymbol s = chain.getSymbol(chain.size()-1);
		return matches(s.getId());
	}
	@Override
	public boolean isWild() {
		return true;
	}

}
