package com.zalraro.aztecsun_x;

/**
 * Sound ids used by the symbol factory and AsSlot. The bonus symbol passes 0, which no constant
 * here uses.
 */
class Sounds {

	
	public static final int REEL_STOP=1;
	public static final int WILD=11;
	public static final int COUNTER=2;
	public static final int BONUS_TRIG1=3;
	public static final int BONUS_TRIG2=4;
	public static final int BONUS_TRIG3=5;
	public static final int DOOR_TRANSITION=6;
	public static final int FIREPOT=13;
	public static final int JEWELS=14;
	public static final int LION=15;
	public static final int LOGO=16;
	public static final int PENDANT=17;
	public static final int STATUE=18;
	public static final int BONUS=24;
	public static final int SCATTER=22;
}
