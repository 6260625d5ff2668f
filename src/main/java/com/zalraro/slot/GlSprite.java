/*
 * Draws a texture, or a rectangle of it, on the unit square as a four-vertex triangle strip, so
 * callers translate and scale first. All sprites share the vertex buffer, and each sprite rewrites
 * its own texture coordinates on every draw.
 */
package com.zalraro.slot;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * A texture drawn on the unit square; callers scale it.
 */
public class GlSprite {

	static final FloatBuffer square = floatBuffer(0, 0, 1, 0, 0, 1, 1, 1);
	GlTexture texture;
	FloatBuffer textureCoordinates = floatBuffer(new float[8]);

	public GlSprite(GlTexture texture) {
		this.texture = texture;
	}

	public void draw(GL10 gl) {
		drawRegion(gl, 0, 1, 0, 1);
	}

	// Draws a region of the texture, given in fractions from its top-left.
	void drawRegion(GL10 gl, float left, float right, float top, float bottom) {
		// Corners go bottom-left, bottom-right, top-left, top-right, as in square, so the region's
		// top lands on the square's top edge at y 1.
		textureCoordinates.put(0, left).put(1, bottom).put(2, right).put(3, bottom).put(4, left).put(5, top).put(6, right).put(7, top);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture.textureName);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, square);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureCoordinates);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
	}

	static FloatBuffer floatBuffer(float... values) {
		FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		buffer.put(values).position(0);
		return buffer;
	}
}
