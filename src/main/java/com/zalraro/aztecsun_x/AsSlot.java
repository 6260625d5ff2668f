/*
 * Extends a five-reel slot game with a free-spin bonus round. In the base game, paylines pay base
 * payment times lines bet times the multiplier, doubled once when a wild is in the chain, and
 * scatters also multiply by chain length. A bonus hit in the base game calls startFreeSpins, whose
 * worker thread slides a transition sprite over the screen, swaps the symbol texture, reel strips
 * and music, and spins. Each completed free spin raises the multiplier and spins again until the
 * spins run out, then a congratulations screen waits for a tap. endFreeSpins reverses the swap on
 * another thread, restores the saved reels and spin result, and pays the bonus total. The flags
 * and transitionSlide are shared between those threads, the touch handler and the draw callbacks.
 */
package com.zalraro.aztecsun_x;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import com.zalraro.slot.DashInfoFont;
import com.zalraro.slot.DataAdapter;
import com.zalraro.slot.Font;
import com.zalraro.slot.GlSprite;
import com.zalraro.slot.GlSpriteSheet;
import com.zalraro.slot.GlTexture;
import com.zalraro.slot.Payline;
import com.zalraro.slot.PaylineCallback;
import com.zalraro.slot.Reel;
import com.zalraro.slot.ScatterPayline;
import com.zalraro.slot.Slot;
import com.zalraro.slot.SpinResult;
import com.zalraro.slot.SymbolChain;

import javax.microedition.khronos.opengles.GL10;

class AsSlot extends Slot {

	/**
	 * The bonus plate, transition and congratulations textures are not loaded in initGl; they are
	 * loaded with loadTexture when first needed and released again once the transition has covered
	 * or left the screen.
	 */
	GlTexture bonusReelPlateTexture;
	GlSprite bonusReelPlate;
	GlTexture transitionTexture;
	GlSprite transitionSprite;
	GlTexture congratsTexture;
	GlSprite congratsSprite;
	
	GlTexture symbolsTexture;
	GlSpriteSheet symbolsSheet;
	
	GlTexture symbolsTextureFs;
	GlSpriteSheet symbolsSheetFs;
	
	GlTexture atlasTex;
	GlSpriteSheet atlasSheet;
	
	Font bonusFont;
	Font multiplierFont;
	
	MediaPlayer bonusStoryBoardPlayer;
	
	FreeSpinBonus freeSpinBonus;

	/**
	 * Spins left in the current bonus round, decremented in onPreSpin and topped up by
	 * initialFreeSpins on each retrigger.
	 */
	int freeSpins;
	int initialFreeSpins = 10;
	
	/**
	 * Win multiplier used by both payline callbacks; reset to initialMultiplier when a round
	 * starts and again when it ends.
	 */
	int multiplier;
	int initialMultiplier = 1;
	
	/**
	 * Ranges from 0 to 1: 0 leaves the transition sprite off screen and 1 covers the screen;
	 * written by the worker threads and read in onPostDraw.
	 */
	float transitionSlide;
	boolean doingTransition = false;
	boolean doingFreeSpins = false;
	
	/**
	 * The base-game spin result and reel positions saved when the bonus starts, so endFreeSpins
	 * can put the reels back as they were.
	 */
	SpinResult originalSpinResult;
	SpinResult tempSpinResult;
	
	int[] reelPositions;
	
	/**
	 * Sum of all wins during the current bonus round, kept apart from the player's credits until
	 * the round ends.
	 */
	int freeSpinScore = 0;
	
	ScatterPayline scatterPayline;
	
	float plateFadeAlpha;
	
	int LEFT_SKITTLE;
	int RIGHT_SKITTLE;
	
	float fadeAlpha;
	/**
	 * Set when the last free spin finishes; while true, a tap starts endFreeSpins. exitingBonus
	 * stays true during the exit thread so repeated taps do not start a second exit.
	 */
	boolean showingCongratsScreen = false;
	boolean exitingBonus = false;
	
	AsSlot(Context c, DataAdapter da, String packageName) {
		super(c, da, packageName);
		
		freeSpins = initialFreeSpins;
		multiplier = initialMultiplier;
		
		freeSpinBonus = new FreeSpinBonus(aspectRatio, specialPayboxSprite);
		
		bonusFont = new BonusFont(atlasTex);
		multiplierFont = new MultiplierFont(atlasTex);
		
		bonusReelPlateTexture = new GlTexture(R.drawable.reelplate_bonus);
		bonusReelPlate = new GlSprite(bonusReelPlateTexture);
		
		scatterPayline = new ScatterPayline(Symbols.SCATTER, aspectRatio, scatterPayboxSprite);
		
		// Scatter wins also scale with chain length. Example: base payment 2, 20 lines, chain of
		// 3, multiplier 4 gives 2*20*3*4 = 480.
		scatterPayline.setCallback(new PaylineCallback(this) {
			
			@Override
			public int getWinAmount(int basePayment, int linesBet, int chainLength, SymbolChain sc) {
				int currentMultiplier = ((AsSlot)slotGame).multiplier;
				return basePayment * linesBet * chainLength * currentMultiplier;
			}
		});
		
	}

	/**
	 * Fixed positions for reels 0, 2 and 4, and random positions from 0 to 63 for reels 1 and 3.
	 */
	protected int[] getTestSpin() {
		int[] positions = new int[5];
		positions[0] = 5;
		positions[1] = (int) (Math.random()*64);
		positions[2] = 5;
		positions[3] = (int) (Math.random()*64);
		positions[4] = 5;
		return positions;
	}
	
	@Override
	public void handleTouchEvent(float x, float y) {
		// During the bonus round or a transition, every touch is swallowed; the only action is
		// starting the exit from the congratulations screen.
		if (doingFreeSpins || doingTransition) {
			if (showingCongratsScreen && !exitingBonus) {
				endFreeSpins();
			}
		} else {
			super.handleTouchEvent(x, y);
		}
	}
	
	protected void initAssets() {
		symbolsTexture = new GlTexture(R.drawable.symbols);
		symbolsSheet = new GlSpriteSheet(symbolsTexture, 16);
		
		symbolsTextureFs = new GlTexture(R.drawable.free_spin_symbols);
		symbolsSheetFs = new GlSpriteSheet(symbolsTextureFs, 16);
		
		atlasTex = new GlTexture(R.drawable.as_atlas);
		atlasSheet = new GlSpriteSheet(atlasTex);
		
		// addTile returns an index into the atlas sheet that drawLeftSkittle and drawRightSkittle
		// pass to drawTile.
		LEFT_SKITTLE = atlasSheet.addTile(0.81640625f, 0.90234375f, 0.1875f, 0.99609375f);
		RIGHT_SKITTLE = atlasSheet.addTile(0.91015625f, 1.0f, 0.203125f, 0.99609375f);
		
		transitionTexture = new GlTexture(R.drawable.bonus_transition);
		transitionSprite = new GlSprite(transitionTexture);
		
		congratsTexture = new GlTexture(R.drawable.award_screen);
		congratsSprite = new GlSprite(congratsTexture);
	}
	
	protected void initSymbolFactory() {
		symbolFactory = new AsSymbolFactory(symbolsSheet);
	}
	
	public void initGl(GL10 gl, Context c) {
		super.initGl(gl, c);
		
		symbolsTexture.loadGLTexture(gl, c, strippedVersion);
		symbolsTextureFs.loadGLTexture(gl, c, strippedVersion);
		atlasTex.loadGLTexture(gl, c, strippedVersion);
	}
	
	@Override
	public int getMaxPaylines() {
		return 20;
	}

	@Override
	protected Payline onAddPayline(Payline payline) {
		// Chain length is ignored here, unlike the scatter callback. Example: base 5, 20 lines,
		// multiplier 3 and a wild gives 5*20*6 = 600; a second wild still gives 600 because the
		// loop breaks after the first.
		payline.setCallback(new PaylineCallback(this) {
			
			@Override
			public int getWinAmount(int basePayment, int linesBet, int chainLength, SymbolChain sc) {
				int currentMultiplier = ((AsSlot)slotGame).multiplier;
				// a wild symbol in the chain doubles the win
				for (int i = 0; i < sc.size(); i++) {
					if (sc.getSymbol(i).getId() == Symbols.WILD) {
						currentMultiplier *= 2;
						break;
					}
				}
				return basePayment * linesBet * currentMultiplier;
			}
		});
		return payline;
	}

	@Override
	protected void onPreSpin() {
		// The count drops before the spin, so the message shows the spins left after the current
		// one.
		if (doingFreeSpins) {
			freeSpins --;
			setCenterMessageColor(1.0f, 0.5f, 0.0f);
			centerMessage = "Free Spins: " + freeSpins;
		}
	}
	
	@Override
	protected void onDeductCredits() {
		// Free spins cost no credits.
		if (!doingFreeSpins) {
			super.onDeductCredits();
		}
	}

	@Override
	protected int onWinCredits(int winAmount) {
		// During the bonus, wins go to freeSpinScore and are paid only at the end through
		// freeSpinBonus.
		if (doingFreeSpins) {
			freeSpinScore += winAmount;
		} else {
			winAmount = super.onWinCredits(winAmount);
		}
		return winAmount;
	}

	@Override
	protected void onIncrementCreditsWon(int creditsToPay) {
		// lastPaid still grows during the bonus, so the win counter runs while the displayed
		// credits stay fixed.
		if (!doingFreeSpins) {
			displayedCredits += creditsToPay;
		}
		lastPaid += creditsToPay;
	}

	/**
	 * Scatter wins are applied before the bonus test. The method returns false only when the bonus
	 * starts from the base game; a retrigger during free spins just adds 10 more spins.
	 */
	@Override
	public boolean prePaylineTest() {
		boolean continueTesting = true;
		if (scatterPayline.testWin(spinResult)) {
			scatterPayline.applyWin(this);
		}
		if (freeSpinBonus.testWin(spinResult)) {
			winningPaylines.add(freeSpinBonus);
			currentPayingLine = freeSpinBonus;
			if (doingFreeSpins) {
				freeSpins += initialFreeSpins;
			} else {
				playSound(Sounds.BONUS);
				// Waits 4.5 seconds, letting the bonus sound play before the transition starts.
				try { Thread.sleep(4500); } catch (InterruptedException e) { }
				startFreeSpins();
				continueTesting = false;
			}
		}
		return continueTesting;
	}

	@Override
	protected void onReelStop(int idx) {
		// The sounds escalate only while the bonus symbol has landed on reels 0, 2 and 4 in turn.
		// Each step needs all the earlier reels to show it.
		if (idx == 0 && reels[0].hasSymbol(Symbols.BONUS)) {
			playSound(Sounds.BONUS_TRIG1);
		} else if (idx == 2 && reels[0].hasSymbol(Symbols.BONUS) && reels[2].hasSymbol(Symbols.BONUS)) {
			playSound(Sounds.BONUS_TRIG2);
		} else if (idx == 4 && reels[0].hasSymbol(Symbols.BONUS) && reels[2].hasSymbol(Symbols.BONUS) && reels[4].hasSymbol(Symbols.BONUS)) {
			playSound(Sounds.BONUS_TRIG3);
		}
	}
	
	protected void drawLeftSkittle(GL10 gl) {
		atlasSheet.drawTile(gl, LEFT_SKITTLE);
	}
	
	protected void drawRightSkittle(GL10 gl) {
		atlasSheet.drawTile(gl, RIGHT_SKITTLE);
	}
	
	@Override
	public void onPostDrawReelPlate(GL10 gl) {
		if (doingFreeSpins) {
			gl.glPushMatrix();
			// The sprite is drawn in a unit square scaled to the full screen size; the same push,
			// scale, pop pattern is used for the congratulations and transition sprites.
			gl.glScalef(width, height, 1f);
			bonusReelPlate.draw(gl);
			gl.glPopMatrix();
			
			gl.glColor4f(1.0f, 0.5f, 0.0f, 1.0f);
			// glColor4f stays in effect, so white is restored afterwards to keep later draws from
			// being tinted orange.
			dashInfoFont.renderText(gl, 25, (int)(width * 0.87), (int)(height * 0.765), "Bonus: " + freeSpinScore, DashInfoFont.ALIGN_RIGHT);
			gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		}
	}
	
	@Override
	public void onPostDraw(GL10 gl) {
		if (doingFreeSpins) {
			multiplierFont.renderText(gl, 38, (int)(width * 0.927f), (int)(height * 0.0488f), Integer.toString(multiplier) + "x", Font.ALIGN_CENTER);
		}
		
		if (showingCongratsScreen) {
			gl.glPushMatrix();
			gl.glScalef(width, height, 1.0f);
			congratsSprite.draw(gl);
			gl.glPopMatrix();
			
			bonusFont.renderText(gl, (int)(75 * fontScale), (int)(0.5 * width), (int)(0.55 * height), Integer.toString(freeSpinScore), Font.ALIGN_CENTER);
		}
		
		if (doingTransition) {
			gl.glPushMatrix();
			gl.glScalef(width, height, 1.0f);
			// The offset is transitionSlide minus 1 screen height: at 0 the sprite sits one full
			// height off screen, at 0.5 it covers half, at 1 it lies exactly over the screen.
			gl.glTranslatef(0.0f, transitionSlide - 1.0f, 0.0f);
			transitionSprite.draw(gl);
			gl.glPopMatrix();
		}
	}

	@Override
	protected boolean onTestPaylinesComplete() {
		// When spins remain, the multiplier rises by one before the next automatic spin, so
		// consecutive free spins pay 1x, 2x, 3x and so on, and false is returned. When none
		// remain, the congratulations screen is shown and true is returned.
		if (doingFreeSpins) {
			if (freeSpins > 0) {
				multiplier ++;
				clearCurrentPayline();
				try { Thread.sleep(2000); } catch (InterruptedException e) { }
				spin();
				return false;
			} else {
				try { Thread.sleep(2000); } catch (InterruptedException e) { }
				loadTexture(congratsTexture);
				showingCongratsScreen = true;
			}
		}
		return true;
	}
	
	void startFreeSpins() {
		setCenterMessageColor(1.0f, 1.0f, 1.0f);
		centerMessage = "Free Spins Activated";
		// Saves the base-game state before anything changes it; endFreeSpins restores spinResult
		// and reel positions from these fields.
		originalSpinResult = spinResult;
		freeSpinScore = 0;
		freeSpins = initialFreeSpins;
		multiplier = initialMultiplier;
		tempSpinResult = getSpinResult();
		reelPositions = getReelPositions();
		
		transitionSlide = 0.0f;
		loadTexture(transitionTexture);
		// doingTransition is set before the worker thread starts, so touches are blocked and the
		// sprite is drawn from the first frame.
		doingTransition = true;
		
		try { Thread.sleep(50); } catch (InterruptedException e) { }
		
		Thread thread = new Thread() {
			@Override
			public void run() {
				achievementsTabEnabled = false;
				
				playSound(Sounds.DOOR_TRANSITION);
				// Steps of 0.05 every 70 ms take about 20 steps, roughly 1.4 seconds. The sum is
				// not exact in floating point, so the value is clamped to 1.0 after the loop.
				while (transitionSlide < 1.0f) {
					transitionSlide += 0.05;
					try { Thread.sleep(70); } catch (InterruptedException e) { }
				}
				transitionSlide = 1.0f;
				
				clearCurrentPayline();
				
				// The symbol texture is pointed at the free-spin image, then released and loaded
				// again, while the transition covers the reels.
				symbolsTexture.setResourceId(R.drawable.free_spin_symbols);
				releaseTexture(symbolsTexture);
				loadTexture(symbolsTexture);
				
				loadTexture(bonusReelPlateTexture);
				
				try {
					storyBoardPlayer.setDataSource(context, Uri.parse("android.resource://" + packageName + "/" + R.raw.bonus_storyboard));
					storyBoardPlayer.prepare();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				disableStoryboard();
				bonusStoryBoardPlayer.start();
				
				// The reels are rebuilt with the bonus strips before the transition slides away.
				initBonusReels();
				buildSpinResults();
				
				try { Thread.sleep(1000); } catch (InterruptedException e) { }
				
				// doingFreeSpins is set before the slide-back, so the bonus plate and multiplier
				// are already drawn when the screen is revealed.
				doingFreeSpins = true;
				while (transitionSlide > 0.0f) {
					transitionSlide -= 0.05;
					try { Thread.sleep(70); } catch (InterruptedException e) { }
				}
				transitionSlide = 0.0f;
				
				try { Thread.sleep(1000); } catch (InterruptedException e) { }
				doingTransition = false;
				releaseTexture(transitionTexture);
				spin();
			}
		};
		thread.start();
	}
	
	void endFreeSpins() {
		
		// Achievement progress is recorded only outside tournaments; the bonus round is recorded
		// with the data adapter in both cases. Progress 26 is counted as the bonus total times
		// centsPerCredit.
		if (!inTournament) {
		achievementManager.incrementAchievementProgress(22);
		achievementManager.incrementAchievementProgress(26, freeSpinScore * centsPerCredit);
		
		if (multiplier >= 20) {
			achievementManager.incrementAchievementProgress(24);
		}
		}
		
		dataAdapter.recordBonusRound(freeSpinScore);
		multiplier = initialMultiplier;
		
		// Set before the thread starts, so handleTouchEvent ignores further taps on the
		// congratulations screen.
		exitingBonus = true;
		
		Thread thread = new Thread() {
			@Override
			public void run() {
				
				doingTransition = true;
				
				loadTexture(transitionTexture);
				playSound(Sounds.DOOR_TRANSITION);
				while (transitionSlide < 1.0f) {
					transitionSlide += 0.05;
					try { Thread.sleep(70); } catch (InterruptedException e) { }
				}
				transitionSlide = 1.0f;
				
				releaseTexture(bonusReelPlateTexture);
				releaseTexture(congratsTexture);
				showingCongratsScreen = false;
				
				enableStoryboard();
				bonusStoryBoardPlayer.pause();
				
				winningPaylines.clear();
				winningSymbols.clear();
				
				tempSpinResult = getSpinResult();
				// The base reels are rebuilt and moved back to the positions saved in
				// startFreeSpins, and spinResult is restored.
				initReels();
				setReelPositions(reelPositions);
				spinResult = originalSpinResult;
				// The bonus total becomes the win of freeSpinBonus, which is added to
				// winningPaylines so that testPaylines at the end of this thread handles it with
				// the restored result.
				freeSpinBonus.setWinAmount(freeSpinScore);
				winningPaylines.add(freeSpinBonus);
				
				symbolsTexture.setResourceId(R.drawable.symbols);
				releaseTexture(symbolsTexture);
				loadTexture(symbolsTexture);
				
				try { Thread.sleep(1000); } catch (InterruptedException e) { }
				
				achievementsTabEnabled = true;
				
				while (transitionSlide > 0.0f) {
					transitionSlide -= 0.05;
					try { Thread.sleep(70); } catch (InterruptedException e) { }
				}
				transitionSlide = 0.0f;
				releaseTexture(transitionTexture);
				
				try { Thread.sleep(1000); } catch (InterruptedException e) { }
				
				doingTransition = false;
				// The flags are cleared only after the reveal and a one-second pause, so touches
				// stay blocked for the whole exit.
				doingFreeSpins = false;
				exitingBonus = false;
				
				testPaylines();
			}
		};
		thread.start();
	}
	
	public void initSounds() {
		super.initSounds();
		// A separate looping player for the bonus music, prepared once here; startFreeSpins starts
		// it and endFreeSpins pauses it.
		bonusStoryBoardPlayer = new MediaPlayer();
		bonusStoryBoardPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		try {
			bonusStoryBoardPlayer.setDataSource(context, Uri.parse("android.resource://" + packageName + "/" + R.raw.bonus_storyboard));
			bonusStoryBoardPlayer.prepare();
		} catch (Exception e) {
			
		}
		bonusStoryBoardPlayer.setLooping(true);
		
		// Each Sounds key maps to the sample id returned by soundPool.load, loaded with priority
		// 1; playSound uses these keys.
		soundPoolMap.put(Sounds.WILD, soundPool.load(context, R.raw.wild, 1));
		soundPoolMap.put(Sounds.FIREPOT, soundPool.load(context, R.raw.firepot, 1));
		soundPoolMap.put(Sounds.JEWELS, soundPool.load(context, R.raw.jewels, 1));
		soundPoolMap.put(Sounds.LION, soundPool.load(context, R.raw.lion, 1));
		soundPoolMap.put(Sounds.LOGO, soundPool.load(context, R.raw.logo, 1));
		soundPoolMap.put(Sounds.PENDANT, soundPool.load(context, R.raw.pendant, 1));
		soundPoolMap.put(Sounds.STATUE, soundPool.load(context, R.raw.statue, 1));
		soundPoolMap.put(Sounds.SCATTER, soundPool.load(context, R.raw.scatter, 1));
		soundPoolMap.put(Sounds.BONUS_TRIG1, soundPool.load(context, R.raw.bonustrig1, 1));
		soundPoolMap.put(Sounds.BONUS_TRIG2, soundPool.load(context, R.raw.bonustrig2, 1));
		soundPoolMap.put(Sounds.BONUS_TRIG3, soundPool.load(context, R.raw.bonustrig3, 1));
		soundPoolMap.put(Sounds.DOOR_TRANSITION, soundPool.load(context, R.raw.door_transition, 1));
		soundPoolMap.put(Sounds.BONUS, soundPool.load(context, R.raw.bonus, 1));
	}
	
	protected void initReels() {
		// Each Reel gets its own index, this game, and the list of values that follows. Reel 0's
		// list holds 64 values, the same range getTestSpin draws positions from.
		reels[0] = new Reel(0, this, 2, 4, 2, 5, 6, 2, 3, 5, 7, 6, 8, 7, 5, 12, 10, 5, 2, 1, 1, 7, 3, 5, 6, 2, 5, 7, 3, 9, 5, 10, 6, 12, 2, 7, 6, 7, 5, 3, 10, 5, 10, 4, 7, 12, 10, 7, 2, 10, 6, 10, 3, 6, 10, 7, 6, 10, 4, 9, 12, 5, 2, 10, 7, 8);
		reels[1] = new Reel(1, this, 2, 4, 7, 9, 6, 2, 5, 9, 1, 6, 8, 2, 5, 7, 10, 4, 6, 10, 5, 2, 1, 7, 6, 5, 2, 6, 5, 9, 8, 10, 6, 12, 2, 7, 6, 7, 5, 12, 7, 10, 5, 5, 7, 12, 10, 7, 2, 10, 6, 10, 5, 6, 10, 7, 6, 10, 4, 5, 10, 2, 5, 10, 7, 8);
		reels[2] = new Reel(2, this, 2, 4, 5, 9, 6, 2, 3, 5, 7, 6, 8, 7, 5, 12, 10, 4, 1, 5, 1, 9, 3, 7, 6, 2, 3, 4, 7, 9, 8, 10, 5, 3, 2, 7, 6, 5, 10, 3, 2, 5, 10, 4, 7, 5, 10, 7, 5, 10, 6, 10, 8, 6, 12, 7, 6, 10, 4, 9, 10, 8, 2, 10, 7, 8);
		reels[3] = new Reel(3, this, 2, 4, 2, 9, 6, 2, 5, 9, 7, 6, 8, 7, 5, 12, 10, 5, 2, 10, 4, 9, 5, 7, 6, 5, 8, 4, 7, 9, 8, 1, 6, 5, 2, 7, 6, 7, 4, 5, 2, 6, 10, 4, 7, 6, 10, 7, 2, 10, 6, 5, 8, 6, 10, 7, 5, 10, 4, 9, 10, 8, 2, 10, 5, 8);
		reels[4] = new Reel(4, this, 2, 4, 2, 9, 6, 2, 3, 9, 5, 2, 8, 7, 5, 8, 10, 5, 6, 10, 5, 9, 5, 7, 6, 2, 8, 1, 7, 9, 5, 10, 6, 5, 5, 7, 6, 7, 4, 3, 5, 6, 10, 4, 7, 12, 10, 7, 2, 3, 6, 10, 8, 6, 3, 5, 6, 10, 4, 9, 10, 8, 2, 10, 7, 8);
	}
	
	/**
	 * Same layout as initReels but with the lists used during free spins; endFreeSpins puts the
	 * base lists back with initReels.
	 */
	private void initBonusReels() {
		reels[0] = new Reel(0, this, 2, 4, 2, 5, 6, 2, 7, 5, 7, 8, 8, 8, 5, 1, 10, 1, 2, 10, 5, 7, 3, 5, 6, 2, 5, 7, 3, 9, 5, 7, 6, 12, 2, 6, 6, 7, 5, 3, 10, 5, 10, 4, 7, 12, 10, 7, 2, 10, 6, 10, 3, 6, 10, 7, 6, 10, 4, 9, 12, 5, 2, 10, 7, 8);
		reels[1] = new Reel(1, this, 2, 4, 7, 9, 6, 2, 5, 9, 7, 6, 6, 2, 5, 7, 10, 4, 6, 10, 2, 2, 8, 8, 8, 8, 2, 6, 5, 9, 7, 10, 6, 5, 5, 5, 6, 7, 5, 12, 7, 10, 5, 5, 7, 12, 10, 7, 2, 10, 6, 1, 1, 6, 10, 7, 6, 10, 4, 5, 10, 2, 5, 10, 7, 7);
		reels[2] = new Reel(2, this, 2, 4, 5, 9, 6, 2, 3, 5, 7, 6, 8, 7, 5, 12, 10, 4, 2, 5, 1, 9, 5, 7, 6, 2, 3, 4, 7, 9, 8, 1, 5, 3, 2, 7, 6, 5, 10, 3, 2, 5, 10, 4, 7, 12, 10, 7, 5, 10, 6, 10, 8, 6, 8, 7, 6, 10, 4, 9, 10, 8, 2, 10, 7, 8);
		reels[3] = new Reel(3, this, 2, 4, 2, 9, 6, 2, 5, 9, 7, 6, 8, 7, 5, 12, 10, 10, 10, 10, 4, 9, 5, 7, 6, 5, 8, 4, 7, 9, 8, 1, 6, 1, 2, 2, 6, 7, 4, 5, 2, 6, 7, 4, 7, 12, 10, 7, 2, 5, 6, 5, 8, 6, 10, 7, 5, 10, 4, 9, 10, 8, 2, 10, 5, 8);
		reels[4] = new Reel(4, this, 2, 4, 2, 9, 6, 2, 3, 9, 5, 2, 8, 7, 5, 1, 1, 5, 6, 10, 5, 9, 10, 7, 6, 2, 8, 8, 7, 9, 5, 10, 6, 5, 5, 7, 6, 10, 4, 3, 5, 6, 10, 4, 7, 12, 7, 7, 2, 3, 6, 10, 8, 6, 3, 5, 6, 10, 4, 9, 10, 8, 2, 10, 7, 8);
	}
}
