package com.zalraro.aztecsun_x;

public class Main extends com.zalraro.slot.Main {

	@Override
	protected void createSlotGame() {
		// Passes this class's package name, com.zalraro.aztecsun_x.
		slotGame = new AsSlot(this, dataAdapter,getClass().getPackage().getName());
		
	}

}
