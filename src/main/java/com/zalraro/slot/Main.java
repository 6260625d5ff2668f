/*
 * Subclasses set slotGame in createSlotGame, and onCreate then starts its sounds and hands it to a
 * GLSurfaceView as the renderer, placed in the layout's flipper. Presses go to the game, and pause
 * and resume reach both the GL view and the music.
 */
package com.zalraro.slot;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ViewFlipper;

/**
 * The launcher activity: creates the game and shows it in a GL view; a touch goes to the game.
 */
public abstract class Main extends Activity {

	public Slot slotGame;
	public DataAdapter dataAdapter;
	GLSurfaceView glView;

	protected abstract void createSlotGame();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Made before createSlotGame so the game can be built with it.
		dataAdapter = new DataAdapter(this);
		createSlotGame();
		slotGame.initSounds();
		setContentView(R.layout.main);
		glView = new GLSurfaceView(this);
		glView.setRenderer(slotGame);
		((ViewFlipper) findViewById(R.id.flipper)).addView(glView);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			slotGame.handleTouchEvent(event.getX(), event.getY());
		}
		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		glView.onPause();
		slotGame.disableStoryboard();
	}

	@Override
	protected void onResume() {
		super.onResume();
		glView.onResume();
		slotGame.enableStoryboard();
	}
}
