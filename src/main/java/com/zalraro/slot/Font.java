package com.zalraro.slot;

import java.util.HashMap;

import javax.microedition.khronos.opengles.GL10;

/**
 * Text from glyphs cut out of a texture. A glyph is size pixels high; its width keeps its shape
 * in the texture, times SPRITE_RATIO (the texture's width over its height).
 */
public class Font {

	public static final int ALIGN_LEFT = 0;
	public static final int ALIGN_CENTER = 1;
	public static final int ALIGN_RIGHT = 2;

	protected float SPRITE_RATIO = 1;
	GlSpriteSheet sheet;
	HashMap<Character,Integer> glyphs = new HashMap<Character,Integer>();

	public Font(GlTexture texture) {
		sheet = new GlSpriteSheet(texture);
	}

	public void addCharacter(char c, float left, float top, float right, float bottom) {
		glyphs.put(c, sheet.addTile(left, right, top, bottom));
	}

	// Characters not added leave a space half a glyph wide.
	float glyphWidth(int size, char c) {
		Integer tile = glyphs.get(c);
		if (tile == null) {
			return size / 2f;
		}
		float[] t = sheet.tiles.get(tile);
		return size * SPRITE_RATIO * (t[1] - t[0]) / (t[3] - t[2]);
	}

	// x, y is the left, centre or right (by align) of the text's bottom edge.
	public void renderText(GL10 gl, int size, int x, int y, String text, int align) {
		float width = 0;
		for (char c : text.toCharArray()) {
			width += glyphWidth(size, c);
		}
		float left = x - width * align / 2;
		for (char c : text.toCharArray()) {
			float w = glyphWidth(size, c);
			Integer tile = glyphs.get(c);
			if (tile != null) {
				gl.glPushMatrix();
				gl.glTranslatef(left, y, 0);
				gl.glScalef(w, size, 1);
				sheet.drawTile(gl, tile);
				gl.glPopMatrix();
			}
			left += w;
		}
	}
}
