package com.zalraro.slot;

/**
 * Printable ASCII on a 16-column grid of dash_info_font: character c in column c % 16, row c / 16.
 */
public class DashInfoFont extends Font {

	public DashInfoFont(GlTexture texture) {
		super(texture);
		for (char c = ' '; c <= '~'; c++) {
			addCharacter(c, (c % 16) / 16f, (c / 16) / 16f, (c % 16 + 1) / 16f, (c / 16 + 1) / 16f);
		}
	}
}
