/*
 * Integer ids for the reel symbols, each distinct, compared with == by the factory, WildSymbol and
 * FreeSpinBonus.
 */
package com.zalraro.aztecsun_x;

class Symbols {
	
	static final int WILD=1;
	static final int STATUE = 2;
	static final int BONUS=3;
	static final int JEWELS=4;
	static final int MASK=5;
	static final int FIREPOT=6;
	static final int LION=7;
	static final int PENDANT=8;
	static final int LOGO=9;
	static final int POTTERY=10;
	static final int SCATTER=12;
}
