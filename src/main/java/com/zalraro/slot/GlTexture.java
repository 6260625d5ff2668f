/*
 * Holds a drawable resource id and, after loadGLTexture has run on the GL thread, the GL name of
 * the texture made from it. release deletes that texture and sets the name back to 0. A new
 * resource id takes effect only at the next load.
 */
package com.zalraro.slot;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.nio.ByteBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * A drawable uploaded as a GL texture.
 */
public class GlTexture {

	int resourceId;
	int textureName;

	public GlTexture(int resourceId) {
		this.resourceId = resourceId;
	}

	public void setResourceId(int resourceId) {
		this.resourceId = resourceId;
	}

	// Decodes the drawable, at half size when stripped, and uploads it.
	public void loadGLTexture(GL10 gl, Context context, boolean stripped) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inScaled = false;
		// inScaled false keeps the file's own pixel size with no density scaling, and a sample
		// size of 2 halves each side, so a 1024x512 image decodes to 512x256.
		options.inSampleSize = stripped ? 2 : 1;
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId, options);
		ByteBuffer pixels = ByteBuffer.allocateDirect(bitmap.getByteCount());
		bitmap.copyPixelsToBuffer(pixels);
		pixels.position(0);
		int[] names = new int[1];
		gl.glGenTextures(1, names, 0);
		textureName = names[0];
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textureName);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		gl.glTexImage2D(GL10.GL_TEXTURE_2D, 0, GL10.GL_RGBA, bitmap.getWidth(), bitmap.getHeight(), 0, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, pixels);
		bitmap.recycle();
	}

	public void release(GL10 gl) {
		gl.glDeleteTextures(1, new int[] { textureName }, 0);
		textureName = 0;
	}
}
