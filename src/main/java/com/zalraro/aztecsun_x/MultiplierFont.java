/*
 * Maps the digits '0' to '9' and a lower-case 'x' onto regions of the given texture, for drawing
 * values like a multiplier.
 */
package com.zalraro.aztecsun_x;

import com.zalraro.slot.Font;
import com.zalraro.slot.GlTexture;

class MultiplierFont extends Font {

	protected MultiplierFont(GlTexture texture) {
		super(texture);
		

		// This is set after super(texture), so the Font constructor sees the inherited
		// SPRITE_RATIO, not 1.
		SPRITE_RATIO=1;
		
		// Glyphs use the vertical band 0.203125 to 0.29296875, below BonusFont's 0.00390625 to
		// 0.16015625, so if both fonts share a texture their regions do not overlap.
		this.addCharacter('0',
				0.00390625f,0.203125f,
				0.07421875f,0.29296875f
				);
		addCharacter('1',
				0.078125f,0.203125f,
				0.12890625f,0.29296875f
				);
        addCharacter('2',
	    	0.1484375f,0.203125f,
			0.203125f,0.29296875f
			);
        addCharacter('3',
		    0.22265625f,0.203125f,
			0.2734375f,0.29296875f
		 );
		 
		addCharacter('4',
		    0.29296875f,0.203125f,
			0.359375f,0.29296875f
			);
		addCharacter('5',
		    0.3671875f,0.203125f,
			0.421875f,0.29296875f
			);
		addCharacter('6',
		   0.44140625f,0.203125f,
			0.50390625f,0.29296875f
			);
		addCharacter('7',
			0.51171875f,0.203125f,
			0.5703125f,0.29296875f
			);
		addCharacter('8',
            0.5859375f,0.203125f,
			0.6484375f,0.29296875f
            );
		addCharacter('9',
			0.66015625f,0.203125f,
			0.72265625f,0.29296875f
			);
		addCharacter('x',
			0.734375f,0.203125f,
			0.80078125f,0.29296875f
			);
	
		
 	}

}
