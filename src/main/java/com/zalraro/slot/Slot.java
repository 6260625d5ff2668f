/*
 * Runs a five-reel game on two threads. The GL thread calls onDrawFrame, which reads spinResult,
 * the reels, the credits and the messages. Each spin stops its reels and pays on a worker thread
 * of its own: it deducts the stake, stops the reels left to right while rebuilding spinResult,
 * tests every payline, queues the winners in winningPaylines, and counts each win into
 * displayedCredits. Subclasses supply symbols and strips through the abstract init hooks that the
 * constructor calls. The protected hooks let them change a spin.
 */
package com.zalraro.slot;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.HashMap;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The slot engine: 5 reels of 3 rows, paylines, spins, pays, sounds, and the renderer that draws
 * them. A game extends it with its symbols, strips and hooks.
 */
public abstract class Slot implements GLSurfaceView.Renderer {

	// Rows of each payline on reels 0 to 4; row 2 is the top row.
	static final int[][] PAYLINES = {
		{ 1, 1, 1, 1, 1 }, { 2, 2, 2, 2, 2 }, { 0, 0, 0, 0, 0 }, { 2, 1, 0, 1, 2 }, { 0, 1, 2, 1, 0 },
		{ 2, 2, 1, 0, 0 }, { 0, 0, 1, 2, 2 }, { 1, 2, 2, 2, 1 }, { 1, 0, 0, 0, 1 }, { 2, 1, 1, 1, 2 },
		{ 0, 1, 1, 1, 0 }, { 1, 2, 1, 0, 1 }, { 1, 0, 1, 2, 1 }, { 2, 1, 2, 1, 2 }, { 0, 1, 0, 1, 0 },
		{ 1, 1, 2, 1, 1 }, { 1, 1, 0, 1, 1 }, { 2, 2, 0, 2, 2 }, { 0, 0, 2, 0, 0 }, { 2, 0, 2, 0, 2 },
	};
	static final int COUNTER_SOUND = 2;

	public Context context;
	public DataAdapter dataAdapter;
	public String packageName;
	public AchievementManager achievementManager;

	public float aspectRatio;
	public int width;
	public int height;
	public float fontScale;
	public boolean strippedVersion;
	public boolean testSpin;
	public boolean spinning;
	public boolean inTournament;
	public boolean achievementsTabEnabled = true;

	/**
	 * credits is the real balance. displayedCredits, the one drawn, lags behind it while a win
	 * counts up and equals it again once the count ends.
	 */
	public int credits = 1000;
	public int displayedCredits = credits;
	public int lastPaid;
	int bet = 1;
	int lines;
	public int centsPerCredit = 1;
	public String centerMessage;
	float[] centerMessageColor = { 1, 1, 1 };

	public SymbolFactory symbolFactory;
	public Reel[] reels;
	public SpinResult spinResult;
	public ArrayList<Payline> paylines = new ArrayList<Payline>();
	public ArrayList<PayTest> winningPaylines = new ArrayList<PayTest>();
	public SymbolChain winningSymbols = new SymbolChain();
	public PayTest currentPayingLine;

	/**
	 * Order matters, because the sprites and the font below take their textures by index and
	 * initGl uploads all five.
	 */
	GlTexture[] textures = { new GlTexture(R.drawable.reelplate), new GlTexture(R.drawable.special_paybox),
			new GlTexture(R.drawable.scatter_paybox), new GlTexture(R.drawable.paybox), new GlTexture(R.drawable.dash_info_font) };
	GlSprite reelPlate = new GlSprite(textures[0]);
	public GlSprite specialPayboxSprite = new GlSprite(textures[1]);
	public GlSprite scatterPayboxSprite = new GlSprite(textures[2]);
	GlSprite payboxSprite = new GlSprite(textures[3]);
	public Font dashInfoFont = new DashInfoFont(textures[4]);
	ArrayList<GlTexture> texturesToRelease = new ArrayList<GlTexture>();
	ArrayList<GlTexture> texturesToLoad = new ArrayList<GlTexture>();

	public SoundPool soundPool;
	public HashMap<Integer,Integer> soundPoolMap;
	public MediaPlayer storyBoardPlayer;

	public Slot(Context context, DataAdapter dataAdapter, String packageName) {
		this.context = context;
		this.dataAdapter = dataAdapter;
		this.packageName = packageName;
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		width = metrics.widthPixels;
		height = metrics.heightPixels;
		aspectRatio = (float) width / height;
		fontScale = height / 320f;
		initAssets();
		// The factory must exist before initReels, since each Reel builds its symbols through
		// slot.symbolFactory.
		initSymbolFactory();
		reels = new Reel[5];
		initReels();
		buildSpinResults();
		lines = getMaxPaylines();
		for (int i = 0; i < lines; i++) {
			// Line i takes PAYLINES[i], so getMaxPaylines can be at most 20. onAddPayline may wrap
			// or replace each line before it is kept.
			paylines.add(onAddPayline(new Payline(PAYLINES[i], aspectRatio, payboxSprite)));
		}
		achievementManager = new AchievementManager(dataAdapter);
	}

	protected abstract void initAssets();

	protected abstract void initSymbolFactory();

	protected abstract void initReels();

	public int getMaxPaylines() {
		return PAYLINES.length;
	}

	protected Payline onAddPayline(Payline payline) {
		return payline;
	}

	protected void onPreSpin() {
	}

	protected void onDeductCredits() {
		credits -= bet * lines;
		displayedCredits -= bet * lines;
	}

	/**
	 * The whole win goes into credits here. The returned sum is the one that is shown and counted
	 * into displayedCredits.
	 */
	protected int onWinCredits(int winAmount) {
		credits += winAmount;
		return winAmount;
	}

	protected void onIncrementCreditsWon(int creditsToPay) {
		displayedCredits += creditsToPay;
		lastPaid += creditsToPay;
	}

	// False skips the paylines of this spin.
	public boolean prePaylineTest() {
		return true;
	}

	protected void onReelStop(int idx) {
	}

	// False when the game has taken over the end of the spin.
	protected boolean onTestPaylinesComplete() {
		return true;
	}

	protected void drawLeftSkittle(GL10 gl) {
	}

	protected void drawRightSkittle(GL10 gl) {
	}

	public void onPostDrawReelPlate(GL10 gl) {
	}

	public void onPostDraw(GL10 gl) {
	}

	protected int[] getTestSpin() {
		return randomStops();
	}

	private int[] randomStops() {
		int[] stops = new int[reels.length];
		for (int i = 0; i < reels.length; i++) {
			stops[i] = (int) (Math.random() * reels[i].symbols.length);
		}
		return stops;
	}

	public void handleTouchEvent(float x, float y) {
		// With bet 1 and 20 lines, 19 credits is refused and 20 is enough.
		if (!spinning && credits >= bet * lines) {
			spin();
		}
	}

	// Starts a spin; the reels stop left to right on a thread of their own, then the paylines are
	// tested and paid.
	public void spin() {
		// Set first so that taps during this spin are refused. Only testPaylines clears it, and
		// then only when onTestPaylinesComplete returns true.
		spinning = true;
		clearCurrentPayline();
		winningPaylines.clear();
		winningSymbols.clear();
		centerMessage = null;
		onDeductCredits();
		onPreSpin();
		final int[] stops = testSpin ? getTestSpin() : randomStops();
		for (Reel reel : reels) {
			reel.scroll = 0;
			reel.spinning = true;
		}
		new Thread() {
			@Override
			public void run() {
				for (int i = 0; i < reels.length; i++) {
					// Reel 0 stops after 600 ms and each later reel 300 ms after the one before
					// it, 1800 ms in all.
					pause(i == 0 ? 600 : 300);
					reels[i].position = stops[i];
					reels[i].spinning = false;
					// Rebuilt after each stop so frames draw the stopped reels' new symbols, and
					// onReelStop sees reels 0 to i at their stops.
					buildSpinResults();
					onReelStop(i);
				}
				// When prePaylineTest returns false, no line is tested and testPaylines is not
				// called here, so spinning stays true until the game ends the spin itself.
				if (prePaylineTest()) {
					for (Payline payline : paylines) {
						// testWin runs on every line, winner or not, since it first resets that
						// line's chain and pay.
						if (payline.testWin(spinResult)) {
							payline.applyWin(Slot.this);
						}
					}
					testPaylines();
				}
			}
		}.start();
	}

	// Pays each queued win, counting it up into the displayed credits.
	public void testPaylines() {
		lastPaid = 0;
		for (PayTest payTest : winningPaylines) {
			currentPayingLine = payTest;
			// getWinAmount sees the current bet and line count, and onWinCredits may change the
			// sum before it is shown and counted.
			int win = onWinCredits(payTest.getWinAmount(bet, lines));
			centerMessage = payTest.getPaidMessage(win);
			playSound(payTest.getWinningSound());
			// Counts in about 20 steps. A win of 600 steps by 30 for 20 steps. A win of 45 steps
			// by 2 and ends with a step of 1, so displayedCredits rises by exactly the win. A win
			// below 20 steps by 1.
			int step = Math.max(1, win / 20);
			for (int paid = 0; paid < win; paid += step) {
				onIncrementCreditsWon(Math.min(step, win - paid));
				playSound(COUNTER_SOUND);
				pause(40);
			}
		}
		if (onTestPaylinesComplete()) {
			spinning = false;
		}
	}

	static void pause(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
		}
	}

	public SpinResult getSpinResult() {
		return new SpinResult(reels);
	}

	public void buildSpinResults() {
		// The reference is swapped whole, so a frame always reads one complete result.
		spinResult = getSpinResult();
	}

	public int[] getReelPositions() {
		int[] positions = new int[reels.length];
		for (int i = 0; i < reels.length; i++) {
			positions[i] = reels[i].position;
		}
		return positions;
	}

	/**
	 * spinResult is not rebuilt here, so call buildSpinResults afterwards to show the new
	 * positions.
	 */
	public void setReelPositions(int[] positions) {
		for (int i = 0; i < reels.length; i++) {
			reels[i].position = positions[i];
		}
	}

	public void clearCurrentPayline() {
		currentPayingLine = null;
	}

	public void setCenterMessageColor(float r, float g, float b) {
		centerMessageColor = new float[] { r, g, b };
	}

	public void initSounds() {
		soundPool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
		soundPoolMap = new HashMap<Integer,Integer>();
		soundPoolMap.put(COUNTER_SOUND, soundPool.load(context, R.raw.digicnt, 1));
		storyBoardPlayer = new MediaPlayer();
		storyBoardPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		try {
			storyBoardPlayer.setDataSource(context, Uri.parse("android.resource://" + packageName + "/" + R.raw.storyboard));
			storyBoardPlayer.prepare();
		} catch (Exception e) {
		}
		storyBoardPlayer.setLooping(true);
		enableStoryboard();
	}

	public void playSound(int soundId) {
		Integer poolId = soundPoolMap.get(soundId);
		if (poolId != null) {
			soundPool.play(poolId, 1, 1, 1, 0, 1);
		}
	}

	public void enableStoryboard() {
		storyBoardPlayer.start();
	}

	public void disableStoryboard() {
		storyBoardPlayer.pause();
	}

	// Textures load and release on the GL thread, at the start of the next frame.
	public void loadTexture(GlTexture texture) {
		// Queued because GL calls work only on the GL thread; the next onDrawFrame drains the
		// queue.
		synchronized (texturesToLoad) {
			texturesToLoad.add(texture);
		}
	}

	public void releaseTexture(GlTexture texture) {
		synchronized (texturesToLoad) {
			texturesToRelease.add(texture);
		}
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		// Runs whenever GLSurfaceView creates a GL context, so the five engine textures are
		// uploaded again each time.
		initGl(gl, context);
	}

	public void initGl(GL10 gl, Context c) {
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		for (GlTexture texture : textures) {
			texture.loadGLTexture(gl, c, strippedVersion);
		}
	}

	// A pixel projection with the origin at the bottom-left.
	@Override
	public void onSurfaceChanged(GL10 gl, int w, int h) {
		width = w;
		height = h;
		fontScale = h / 320f;
		gl.glViewport(0, 0, w, h);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		gl.glOrthof(0, w, 0, h, -1, 1);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		synchronized (texturesToLoad) {
			// Releases run before loads, so a texture queued for both in one frame ends up loaded
			// under a new name.
			for (GlTexture texture : texturesToRelease) {
				texture.release(gl);
			}
			for (GlTexture texture : texturesToLoad) {
				texture.loadGLTexture(gl, context, strippedVersion);
			}
			texturesToRelease.clear();
			texturesToLoad.clear();
		}
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		// Read once into a local, so every reel in this frame draws the same result even if the
		// spin thread swaps spinResult in the middle of the frame.
		SpinResult shown = spinResult;
		for (Reel reel : reels) {
			reel.draw(gl, shown);
		}
		// The plate covers the whole surface after the reels, so the reels show only where the
		// plate is transparent.
		gl.glPushMatrix();
		gl.glScalef(width, height, 1);
		reelPlate.draw(gl);
		gl.glPopMatrix();
		onPostDrawReelPlate(gl);

		// The skittles stand beside the reel window, each drawn on its unit square.
		float reelsBottom = (1 - 0.108f - 3 * 0.201f) * height;
		gl.glPushMatrix();
		gl.glTranslatef(0, reelsBottom, 0);
		gl.glScalef(0.103f * width, 3 * 0.201f * height, 1);
		drawLeftSkittle(gl);
		gl.glPopMatrix();
		gl.glPushMatrix();
		// The right strip starts at reel 4's right edge, 0.103 + 4 * 0.164 + 0.1346 = 0.8936 of
		// the width, and is the remaining 0.1064 wide. Both strips span the rows from 0.289 to
		// 0.892 of the height.
		gl.glTranslatef((0.103f + 4 * 0.164f + 0.1346f) * width, reelsBottom, 0);
		gl.glScalef((1 - 0.103f - 4 * 0.164f - 0.1346f) * width, 3 * 0.201f * height, 1);
		drawRightSkittle(gl);
		gl.glPopMatrix();

		// Read once so that the spin thread changing it between the check and the draw cannot
		// cause a null call.
		PayTest line = currentPayingLine;
		if (line != null) {
			gl.glPushMatrix();
			gl.glScalef(width, height, 1);
			line.draw(gl, context);
			gl.glPopMatrix();
		}

		int size = (int) (16 * fontScale);
		dashInfoFont.renderText(gl, size, (int) (0.05f * width), (int) (0.03f * height), "Credits: " + displayedCredits, Font.ALIGN_LEFT);
		dashInfoFont.renderText(gl, size, (int) (0.95f * width), (int) (0.03f * height), "Paid: " + lastPaid, Font.ALIGN_RIGHT);
		String message = centerMessage;
		if (message != null) {
			float[] color = centerMessageColor;
			// Tints all text drawn after it, so the colour is set back to white straight after the
			// message.
			gl.glColor4f(color[0], color[1], color[2], 1);
			dashInfoFont.renderText(gl, size, width / 2, (int) (0.92f * height), message, Font.ALIGN_CENTER);
			gl.glColor4f(1, 1, 1, 1);
		}
		onPostDraw(gl);
	}
}
