package com.zalraro.slot;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Stand-in for the phone: starts com.zalraro.aztecsun_x.Main as the launcher does, draws its
 * frames at about 30 a second with the GL10 stand-in, and taps the screen -Dtaps times
 * (-DtestSpin=true turns the engine's test spin on). After each tap it prints what the screen
 * shows. Run it with: mvn -B test -Dtest=Phone -Dtaps=6
 */
@RunWith(RobolectricTestRunner.class)
public class Phone {

	@Test
	public void play() throws Exception {
		// Robolectric's media player plays only sources it is told of: here, every one.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		Main main = Robolectric.buildActivity(com.zalraro.aztecsun_x.Main.class).setup().get();
		final Slot slot = main.slotGame;
		slot.testSpin = Boolean.getBoolean("testSpin");
		final GlStandIn standIn = new GlStandIn();
		slot.onSurfaceCreated(standIn.gl, null);
		slot.onSurfaceChanged(standIn.gl, slot.width, slot.height);
		Thread frames = new Thread() {
			@Override
			public void run() {
				while (true) {
					slot.onDrawFrame(standIn.gl);
					Slot.pause(33);
				}
			}
		};
		frames.setDaemon(true);
		frames.start();
		int taps = Integer.getInteger("taps", 6);
		waitForIdle(slot);
		for (int tap = 1; tap <= taps; tap++) {
			main.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, slot.width / 2f, slot.height / 2f, 0));
			Slot.pause(1000);
			waitForIdle(slot);
			System.out.println("Tap " + tap + ":");
			for (int row = 2; row >= 0; row--) {
				StringBuilder line = new StringBuilder();
				for (PositionedSymbol[] reel : slot.spinResult.symbols) {
					line.append(String.format("%4d", reel[row].getId()));
				}
				System.out.println(line);
			}
			System.out.println("Credits: " + slot.displayedCredits + "  Paid: " + slot.lastPaid + "  " + (slot.centerMessage == null ? "" : slot.centerMessage));
		}
	}

	// Waits until no spin is under way, then long enough for any transition to end.
	static void waitForIdle(Slot slot) {
		for (int i = 0; i < 2; i++) {
			while (slot.spinning) {
				Slot.pause(100);
			}
			Slot.pause(i == 0 ? 8000 : 0);
		}
	}
}
