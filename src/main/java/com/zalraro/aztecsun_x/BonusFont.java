/*
 * Maps the digits '0' to '9' onto regions of the given texture so that numbers can be drawn with
 * it.
 */
package com.zalraro.aztecsun_x;

import com.zalraro.slot.Font;
import com.zalraro.slot.GlTexture;

class BonusFont extends Font {

	protected BonusFont(GlTexture texture) {
		super(texture);
		

		// This is set after super(texture), so the Font constructor runs with the inherited
		// SPRITE_RATIO, not 1.
		SPRITE_RATIO=1;
		
		// All ten glyphs share the vertical values 0.00390625 and 0.16015625, one band of the
		// texture, and their horizontal values rise from '0' to '9'.
		addCharacter('0',
				0.0f,0.00390625f,
				0.078125f,0.16015625f
				);
		addCharacter('1',
				0.08984375f,0.00390625f,
				0.13671875f,0.16015625f
				);
        addCharacter('2',
	    	0.17578125f,0.00390625f,
			0.24609375f,0.16015625f
			);
        addCharacter('3',
		    0.26171875f,0.00390625f,
			0.328125f,0.16015625f
		 );
		 
		addCharacter('4',
		    0.3515625f,0.00390625f,
			0.4375f,0.16015625f
			);
		addCharacter('5',
		    0.4375f,0.00390625f,
			0.5f,0.16015625f
			);
		addCharacter('6',
		   0.52734375f,0.00390625f,
			0.60546875f,0.16015625f
			);
		addCharacter('7',
			0.61328125f,0.00390625f,
			0.6875f,0.16015625f
			);
		addCharacter('8',
            0.703125f,0.00390625f,
			0.78125f,0.16015625f
            );
		addCharacter('9',
			0.79296875f,0.00390625f,
			0.87109375f,0.16015625f
			);
	
		
 	}

}
