/*
 * Builds the Symbol for a reel-symbol id by testing it against the Symbols constants in one
 * if/else chain. Each branch creates a Symbol over the shared sprite sheet with its own pair of
 * ints. Where a branch has them, it then sets a rank, a pay map and a win sound. The wild id is
 * handed to WildSymbol, which sets those things itself. Every Symbol built draws from the one
 * GlSpriteSheet given to the constructor.
 */
package com.zalraro.aztecsun_x;

import com.zalraro.slot.GlSpriteSheet;
import com.zalraro.slot.Symbol;
import com.zalraro.slot.SymbolFactory;

import java.util.HashMap;

class AsSymbolFactory extends SymbolFactory{
	
	/**
	 * Sprite sheet passed to every Symbol this factory creates; the field holds it by reference.
	 */
	GlSpriteSheet symbols;
	
	AsSymbolFactory(GlSpriteSheet symbols){
		this.symbols = symbols;
	}

	/**
	 * Each call returns a fresh Symbol, so no two calls share an instance; an id matching none of
	 * the branches leaves s null, and null is returned.
	 */
	@Override
	public Symbol build(int symbolId) {
		Symbol s = null;
		
		if(symbolId == Symbols.STATUE){
			s=new Symbol(symbolId,  symbols, 0, 19);
			s.rank = 5;
			{
				// Each pay map is a new HashMap that is filled before setPayMap is called, keyed
				// here by 3, 4 and 5; for example, STATUE holds 50 under key 4.
				HashMap<Integer,Integer> payMap = new HashMap<Integer,Integer>();
				payMap.put(3, 20);
				payMap.put(4, 50);
				payMap.put(5, 250);
				s.setPayMap(payMap);
			}
			s.addWinSound(Sounds.STATUE);
		}else if(symbolId == Symbols.WILD){
			// The wild's sheet pair, rank, pay map and sound are all set inside the WildSymbol
			// constructor, not here.
			s = new WildSymbol(symbols);
		}else if(symbolId == Symbols.SCATTER){
			s=new Symbol(symbolId,  symbols, 40, 59);
			// Scatter is the only branch here that calls setIsScatter, and the only one whose map
			// also has key 2, holding 1.
			s.setIsScatter();
			{
				HashMap<Integer,Integer> payMap = new HashMap<Integer,Integer>();
				payMap.put(2, 1);
				payMap.put(3, 3);
				payMap.put(4, 10);
				payMap.put(5, 50);
				s.setPayMap(payMap);
			}
			s.addWinSound(Sounds.SCATTER);
		}else if(symbolId == Symbols.PENDANT){
			s=new Symbol(symbolId,  symbols, 60, 79);
			s.rank = 4;
			{
				HashMap<Integer,Integer> payMap = new HashMap<Integer,Integer>();
				payMap.put(3, 20);
				payMap.put(4, 75);
				payMap.put(5, 250);
				s.setPayMap(payMap);
			}
			s.addWinSound(Sounds.PENDANT);
		}else if(symbolId == Symbols.LOGO){
			s=new Symbol(symbolId,  symbols, 80, 99);
			s.rank = 2;
			{
				HashMap<Integer,Integer> payMap = new HashMap<Integer,Integer>();
				payMap.put(3, 40);
				payMap.put(4, 80);
				payMap.put(5, 400);
				s.setPayMap(payMap);
			}
			s.addWinSound(Sounds.LOGO);
		}else if(symbolId == Symbols.LION){
			s=new Symbol(symbolId,  symbols, 100, 119);
			s.rank = 7;
			{
				HashMap<Integer,Integer> payMap = new HashMap<Integer,Integer>();
				payMap.put(3, 10);
				payMap.put(4, 25);
				payMap.put(5, 150);
				s.setPayMap(payMap);
			}
			s.addWinSound(Sounds.LION);
		}else if(symbolId == Symbols.JEWELS){
			s=new Symbol(symbolId,  symbols, 120, 139);
			s.rank = 3;
			{
				HashMap<Integer,Integer> payMap = new HashMap<Integer,Integer>();
				payMap.put(3, 40);
				payMap.put(4, 80);
				payMap.put(5, 400);
				s.setPayMap(payMap);
			}
			s.addWinSound(Sounds.JEWELS);
		}else if (symbolId == Symbols.BONUS){
			// BONUS gets an empty pay map and win sound 0, and no rank is set; its award is
			// handled by FreeSpinBonus, which looks for this id on reels 0, 2 and 4.
			s=new Symbol(symbolId,  symbols, 140, 179);
			{
				HashMap<Integer,Integer> payMap = new HashMap<Integer,Integer>();
				s.setPayMap(payMap);
			}
			s.addWinSound(0);
		}else if(symbolId == Symbols.FIREPOT){
			s=new Symbol(symbolId,  symbols, 180, 199);
			s.rank = 6;
			{
				HashMap<Integer,Integer> payMap = new HashMap<Integer,Integer>();
				payMap.put(3, 10);
				payMap.put(4, 40);
				payMap.put(5, 150);
				s.setPayMap(payMap);
			}
			s.addWinSound(Sounds.FIREPOT);
		}else if(symbolId == Symbols.POTTERY){
			// POTTERY and MASK pass the same int twice and add no win sound; MASK also sets no
			// rank, so it keeps the rank Symbol starts with.
			s=new Symbol(symbolId,  symbols, 229, 229);
			s.rank = 8;
			{
				HashMap<Integer,Integer> payMap = new HashMap<Integer,Integer>();
				payMap.put(3, 5);
				payMap.put(4, 20);
				payMap.put(5, 75);
				s.setPayMap(payMap);
			}
		}else if(symbolId == Symbols.MASK){
			s=new Symbol(symbolId,  symbols, 230, 230);
			{
				HashMap<Integer,Integer> payMap = new HashMap<Integer,Integer>();
				payMap.put(3, 5);
				payMap.put(4, 10);
				payMap.put(5, 50);
				s.setPayMap(payMap);
			}
		}

		
		return s;
	}

}
