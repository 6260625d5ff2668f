package com.zalraro.slot;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * A texture cut into tiles: free ones from addTile, or an n x n grid of frames numbered row by
 * row.
 */
public class GlSpriteSheet extends GlSprite {

	ArrayList<float[]> tiles = new ArrayList<float[]>();

	public GlSpriteSheet(GlTexture texture) {
		super(texture);
	}

	public GlSpriteSheet(GlTexture texture, int n) {
		super(texture);
		for (int i = 0; i < n * n; i++) {
			addTile((i % n) / (float) n, (i % n + 1) / (float) n, (i / n) / (float) n, (i / n + 1) / (float) n);
		}
	}

	public int addTile(float left, float right, float top, float bottom) {
		tiles.add(new float[] { left, right, top, bottom });
		return tiles.size() - 1;
	}

	public void drawTile(GL10 gl, int tile) {
		float[] t = tiles.get(tile);
		drawRegion(gl, t[0], t[1], t[2], t[3]);
	}
}
