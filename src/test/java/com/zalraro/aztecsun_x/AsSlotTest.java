package com.zalraro.aztecsun_x;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.view.MotionEvent;

import com.zalraro.slot.GlStandIn;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class AsSlotTest {

	Main main;
	AsSlot slot;
	Throwable frameError;

	@Before
	public void start() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		main = Robolectric.buildActivity(Main.class).setup().get();
		slot = (AsSlot) main.slotGame;
	}

	void tap() {
		main.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
	}

	static void waitUntil(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 150000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
			}
		}
	}

	void waitForPayment(String message) {
		waitUntil(() -> message.equals(slot.centerMessage) && slot.displayedCredits == slot.credits);
	}

	// Draws frames at about 30 a second, as the GL thread would; a draw that throws stops them.
	GlStandIn drawFrames() {
		GlStandIn standIn = new GlStandIn();
		slot.onSurfaceCreated(standIn.gl, null);
		slot.onSurfaceChanged(standIn.gl, 800, 480);
		Thread frames = new Thread(() -> {
			try {
				while (true) {
					slot.onDrawFrame(standIn.gl);
					Thread.sleep(33);
				}
			} catch (Throwable t) {
				frameError = t;
			}
		});
		frames.setDaemon(true);
		frames.start();
		return standIn;
	}

	// Shows the given base-strip positions, as a spin that stopped there would.
	void show(int... positions) {
		slot.setReelPositions(positions);
		slot.buildSpinResults();
	}

	int count(String sql, Object... args) {
		String[] values = Arrays.stream(args).map(String::valueOf).toArray(String[]::new);
		try (Cursor c = slot.dataAdapter.getReadableDatabase().rawQuery(sql, values)) {
			return c.moveToFirst() ? c.getInt(0) : -1;
		}
	}

	int progress(int achievement) {
		return count("SELECT progress FROM achievements WHERE _id = ?", achievement);
	}

	@Test
	public void startBuildsTheGameAndDrawsItsFrames() {
		for (int sound : new int[] { 2, 3, 4, 5, 6, 11, 13, 14, 15, 16, 17, 18, 22, 24 }) {
			assertTrue("sound " + sound, slot.soundPoolMap.containsKey(sound));
		}
		assertTrue(slot.storyBoardPlayer.isPlaying());
		GlStandIn standIn = new GlStandIn();
		slot.onSurfaceCreated(standIn.gl, null);
		slot.onSurfaceChanged(standIn.gl, 800, 480);
		// The engine's five textures, then the game's symbols, free-spin symbols and atlas.
		assertEquals(8, (int) standIn.calls.get("glTexImage2D"));
		slot.onDrawFrame(standIn.gl);
		// 15 symbols, the reel plate, 2 skittles and the credits text.
		assertTrue(standIn.calls.get("glDrawArrays") > 18);
	}

	@Test
	public void aTapSpinsAndPaysItsLines() {
		tap();
		assertEquals(980, slot.credits);
		waitUntil(() -> !slot.spinning);
		assertEquals(980 + slot.lastPaid, slot.credits);
		assertEquals(slot.credits, slot.displayedCredits);

		// Wilds on reels 0 and 1 start 7 paying lines, 24400 in all, as a spin that stopped here.
		// The tap's wins are dropped first, as spin() does.
		slot.winningPaylines.clear();
		show(16, 7, 1, 0, 0);
		for (com.zalraro.slot.Payline line : slot.paylines) {
			if (line.testWin(slot.spinResult)) {
				line.applyWin(slot);
			}
		}
		int before = slot.credits;
		slot.testPaylines();
		assertEquals(24400, slot.lastPaid);
		assertEquals(before + 24400, slot.credits);
		assertEquals(slot.credits, slot.displayedCredits);
		assertTrue(shadowOf(slot.soundPool).wasResourcePlayed(R.raw.digicnt));
		assertTrue(shadowOf(slot.soundPool).wasResourcePlayed(R.raw.jewels));
	}

	@Test
	public void tapsSpinOnlyWhenIdleWithCredits() {
		slot.credits = 19;
		tap();
		assertFalse(slot.spinning);
		slot.credits = 20;
		tap();
		tap();
		assertEquals(0, slot.credits);
		waitUntil(() -> !slot.spinning);
	}

	@Test
	public void scattersPayAnywhere() {
		show(12, 30, 12, 0, 0);
		slot.multiplier = 4;
		assertTrue(slot.prePaylineTest());
		slot.testPaylines();
		// 3 scatters pay 3, times 20 lines, 3 symbols and multiplier 4.
		assertEquals(1000 + 720, slot.credits);
		assertEquals("Win:720", slot.centerMessage);
		assertTrue(shadowOf(slot.soundPool).wasResourcePlayed(R.raw.scatter));
	}

	@Test
	public void paylinesFollowTheChainAndWildRules() {
		com.zalraro.slot.Payline middle = slot.paylines.get(0);
		slot.multiplier = 3;
		// Wild, wild, mask: the mask pays 5 for 3, and the wilds double it once.
		show(16, 7, 1, 0, 0);
		assertTrue(middle.testWin(slot.spinResult));
		assertEquals(600, middle.getWinAmount(1, 20));
		// A wild alone pays 2 for one, doubled.
		show(16, 30, 0, 0, 0);
		assertTrue(middle.testWin(slot.spinResult));
		assertEquals(240, middle.getWinAmount(1, 20));
		// Statue, statue, statue, mask: the chain stops at the mask and pays 20 for 3.
		show(1, 4, 4, 5, 0);
		assertTrue(middle.testWin(slot.spinResult));
		assertEquals(1200, middle.getWinAmount(1, 20));
		// Two statues have no pay, and no chain starts on a scatter.
		show(1, 4, 1, 0, 0);
		assertFalse(middle.testWin(slot.spinResult));
		show(12, 30, 12, 0, 0);
		assertFalse(middle.testWin(slot.spinResult));
	}

	@Test
	public void freeSpinBonusRunsToItsPayment() {
		GlStandIn standIn = drawFrames();
		slot.testSpin = true;
		tap();
		waitUntil(() -> slot.doingFreeSpins);
		tap();
		waitUntil(() -> slot.showingCongratsScreen);
		assertEquals(0, slot.freeSpins);
		assertEquals(10, slot.multiplier);
		assertEquals(980, slot.credits);
		int score = slot.freeSpinScore;
		// The second tap on the award screen is ignored: one bonus round is recorded.
		tap();
		tap();
		waitForPayment("Bonus Paid:" + score);
		assertEquals(980 + score, slot.credits);
		assertEquals(1, count("SELECT COUNT(*) FROM bonus_rounds WHERE score = ?", score));
		assertEquals(1, progress(22));
		assertEquals(-1, progress(24));
		assertEquals(null, frameError);
		// 8 textures at start; the bonus loads 6 and releases 6, on the frame thread.
		assertEquals(14, (int) standIn.calls.get("glTexImage2D"));
		assertEquals(6, (int) standIn.calls.get("glDeleteTextures"));
	}

	@Test
	public void bonusRetriggersAndIgnoresTaps() {
		slot.doingFreeSpins = true;
		slot.freeSpins = 3;
		tap();
		assertFalse(slot.spinning);
		show(5, 0, 5, 0, 5);
		assertTrue(slot.prePaylineTest());
		assertEquals(13, slot.freeSpins);
	}

	// Taps the award screen of a bonus of 50 credits that reached multiplier 20, and waits for
	// its payment.
	void endBonus(boolean tournament) {
		slot.inTournament = tournament;
		slot.centsPerCredit = 2;
		slot.reelPositions = slot.getReelPositions();
		slot.originalSpinResult = slot.spinResult;
		slot.doingFreeSpins = true;
		slot.showingCongratsScreen = true;
		slot.freeSpinScore = 50;
		slot.multiplier = 20;
		tap();
		waitForPayment("Bonus Paid:50");
		assertEquals(1, count("SELECT COUNT(*) FROM bonus_rounds WHERE score = ?", 50));
	}

	@Test
	public void endingABonusRecordsItsProgress() {
		endBonus(false);
		assertEquals(1, progress(22));
		assertEquals(100, progress(26));
		assertEquals(1, progress(24));
	}

	@Test
	public void aTournamentBonusIsRecordedWithoutProgress() {
		endBonus(true);
		assertEquals(0, count("SELECT COUNT(*) FROM achievements"));
	}

	@Test
	public void testSpinStopsOnTheBonus() {
		slot.initialFreeSpins = 1;
		slot.testSpin = true;
		tap();
		waitUntil(() -> slot.showingCongratsScreen);
		assertEquals(5, slot.reelPositions[0]);
		assertEquals(5, slot.reelPositions[2]);
		assertEquals(5, slot.reelPositions[4]);
		assertTrue(shadowOf(slot.soundPool).wasResourcePlayed(R.raw.bonustrig3));
	}
}
