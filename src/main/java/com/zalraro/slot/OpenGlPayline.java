package com.zalraro.slot;

import android.graphics.RectF;

import java.util.concurrent.CopyOnWriteArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the paybox sprite on each clip box. Boxes are screen fractions from the top-left; the
 * model view is scaled to the screen, with GL's origin at the bottom-left.
 */
public class OpenGlPayline {

	GlSprite paybox;
	// Boxes change on the spin thread while frames draw them.
	CopyOnWriteArrayList<RectF> clipBoxes = new CopyOnWriteArrayList<RectF>();

	public OpenGlPayline(float aspectRatio, GlSprite paybox) {
		this.paybox = paybox;
	}

	public void addClipBox(RectF box) {
		clipBoxes.add(box);
	}

	public void clearClipBoxes() {
		clipBoxes.clear();
	}

	public void draw(GL10 gl) {
		for (RectF box : clipBoxes) {
			gl.glPushMatrix();
			gl.glTranslatef(box.left, 1 - box.bottom, 0);
			gl.glScalef(box.width(), box.height(), 1);
			paybox.draw(gl);
			gl.glPopMatrix();
		}
	}
}
