/*
 * Draws a lighter from stacked image views and animates its flame. Touches on the lid, the slid
 * lid and the wheel open the lid, close it and strike, and a strike starts a chain of handler
 * posts that swaps flame frames every 49 ms. Accelerometer tilt chooses, through minRange and
 * maxRange, which slice of the straight-flame frames the chain loops over, and a sound meter
 * polled every 450 ms sets isMic to play a separate run of frames. Lifecycle methods start and
 * stop the polling, wake lock, tilt listener and chain; ads, a sound toggle and an exit dialog sit
 * alongside.
 */
package com.welvonia.worldpoliticianzippo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

@SuppressWarnings("deprecation")
public class MainActivity extends Activity implements View.OnTouchListener,
		SensorEventListener {

	/**
	 * Loaded in onCreate with the same request as the banner, then shown or reloaded from the lid
	 * touch handler through showInterstitial.
	 */
	private InterstitialAd mInterstitialAd;

	ImageView imageSetting;

	/**
	 * Cached copy of the "sound" preference, used in onCreate to pick the speaker icon and
	 * refreshed by checkSound; the touch handlers read the preference itself, so a toggle applies
	 * at once.
	 */
	boolean sound;

	AdView mAdView;
	AdRequest adRequest;

	private SensorManager sensorManager;
	private Sensor accelerometer;

	MediaPlayer mediaPlayer;
	ImageView imageSound;
	ImageView imageSpark;
	SharedPreferences preferences;

	/**
	 * Polled by mPollTask for an amplitude, and started and stopped only through start and stop.
	 */
	private SoundMeter mSensor;

	/**
	 * Straight-flame frames, 51 entries at indices 0 to 50; lighterOn plays a slice of them chosen
	 * by startAnimation through minRange and maxRange, and resets minRange to 0 once it reaches
	 * 49.
	 */
	int[] fireStraight = { R.drawable.vert001030, R.drawable.vert001030,
			R.drawable.vert003030, R.drawable.vert005030, R.drawable.vert007030,
			R.drawable.vert009030, R.drawable.vert011030, R.drawable.vert013030,
			R.drawable.vert015030, R.drawable.p015_001_005,	R.drawable.p015_002_005, R.drawable.p015_003_005,
			R.drawable.p015_004_005, R.drawable.p030_001_005, R.drawable.p030_002_005,
			R.drawable.p030_003_005, R.drawable.p030_004_005,
			R.drawable.p045_001_005, R.drawable.p045_002_005,
			R.drawable.p045_003_005, R.drawable.p045_004_005,
			R.drawable.p060_001_005, R.drawable.p060_002_005,
			R.drawable.p060_003_005, R.drawable.p060_005_005,
			R.drawable.p070_001_003, R.drawable.p070_002_003,
			R.drawable.p070_003_003, R.drawable.n015_001_005,
			R.drawable.n015_002_005, R.drawable.n015_003_005,
			R.drawable.n015_004_005, R.drawable.n030_001_005,
			R.drawable.n030_002_005, R.drawable.n030_003_005,
			R.drawable.n030_004_005, R.drawable.n045_001_005,
			R.drawable.n045_002_005, R.drawable.n045_003_005,
			R.drawable.n045_004_005, R.drawable.n060_001_005,
			R.drawable.n060_002_005, R.drawable.n060_003_005,
			R.drawable.n060_005_005, R.drawable.n070_001_003,
			R.drawable.n070_002_003, R.drawable.n070_003_003,
			R.drawable.n070_003_003,
			R.drawable.n070_003_003, R.drawable.n070_003_003,
			
			R.drawable.n070_003_003};
	/**
	 * Frames played in order, indexed by posSound, while isMic is set; after the sixth frame
	 * posSound returns to 0 and the straight flame resumes.
	 */
	int[] fireSound = { R.drawable.wmix_001_007, R.drawable.wmix_002_007,
			R.drawable.wmix_003_007, R.drawable.wmix_004_007,
			R.drawable.wmix_006_007, R.drawable.wmix_007_007 };


	/**
	 * Lighter bodies indexed by the "backgroundSelected" preference in onStart; base, cap and
	 * capleft each hold 23 entries, so that index must stay within 0 to 22 for all three.
	 */
	int[] base = { R.drawable.base1, R.drawable.base2,
			R.drawable.base3, R.drawable.base4, R.drawable.base5,
			R.drawable.base6, R.drawable.base7, R.drawable.base8,
			R.drawable.base9, R.drawable.base10, R.drawable.base11,
			R.drawable.base12, R.drawable.base13, R.drawable.base16,
			R.drawable.base17, R.drawable.base18, R.drawable.base19,
			R.drawable.base20, R.drawable.base21, R.drawable.base22,
			R.drawable.base23, R.drawable.base24, R.drawable.base25 };

	int[] cap = { 
			R.drawable.cap9,
			R.drawable.cap9,
			R.drawable.cap9,
			R.drawable.cap9,
			R.drawable.cap9,
			R.drawable.cap9,
			R.drawable.cap9, 
			R.drawable.cap9,
			R.drawable.cap9,
			R.drawable.cap9,
			R.drawable.cap9,
			R.drawable.cap9,
			R.drawable.cap9,
			R.drawable.cap9,
			R.drawable.cap9,
			R.drawable.cap9,
			R.drawable.cap9,
			R.drawable.cap9,
			R.drawable.cap9,
			R.drawable.cap9,
			R.drawable.cap9,
			R.drawable.cap9, 
			R.drawable.cap9 };

	int[] capleft = {
			R.drawable.cap_left9,
			R.drawable.cap_left9,
			R.drawable.cap_left9,
			R.drawable.cap_left9,
			R.drawable.cap_left9, 
			R.drawable.cap_left9, 
			R.drawable.cap_left9, 
			R.drawable.cap_left9,
			R.drawable.cap_left9, 
			R.drawable.cap_left9, 
			R.drawable.cap_left9, 
			R.drawable.cap_left9, 
			R.drawable.cap_left9, 
			R.drawable.cap_left9,
			R.drawable.cap_left9, 
			R.drawable.cap_left9, 
			R.drawable.cap_left9, 
			R.drawable.cap_left9, 
			R.drawable.cap_left9, 
			R.drawable.cap_left9, 
			R.drawable.cap_left9, 
			R.drawable.cap_left9, 
			R.drawable.cap_left9, };

	ImageView imageBase;
	ImageView imageCapSlide;
	ImageView imageCap;
	ImageView imageFlame;
	ImageView imageRoller;

	/**
	 * Next index into fireSound, reset to 0 by each strike and after the last sound frame.
	 */
	int posSound = 0;
	boolean lighterStraight = true;
	/**
	 * maxRange is the exclusive end of the current straight-flame slice, set together with
	 * minRange by startAnimation; displayWidth, in pixels, picks the hit bands in onTouch.
	 */
	int maxRange, displayWidth;
	/**
	 * Opening the lid clears it and each in-band wheel touch flips it, striking only when it is
	 * already true, so strikes land on every second in-band wheel touch.
	 */
	boolean isCapOpen;
	/**
	 * True from the first strike until the lid closes; it gates tilt handling in onSensorChanged,
	 * keeps a second flame chain from starting, and makes onResume restart the chain.
	 */
	boolean isPlay = false;
	/**
	 * Doubles as the frame cursor: startAnimation sets it to the slice start and lighterOn
	 * advances it each tick.
	 */
	int minRange = 0;
	/**
	 * angle is the latest tilt in degrees; lastAngle holds the tilt that last picked a slice, with
	 * 999 marking that none has yet, since the computed angle never gets that large.
	 */
	double angle, lastAngle = 999;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		mAdView = (AdView) findViewById(R.id.adView);
		adRequest = new AdRequest.Builder().build();
		// The banner request is sent at once; the same request object is reused for the
		// interstitial.
		mAdView.loadAd(adRequest);

		// Initialize interstitial ad
			mInterstitialAd = new InterstitialAd(this);
			mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			mInterstitialAd.loadAd(adRequest);

		// Holds the keys "sound" and "backgroundSelected" that the rest of the activity reads.
		preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

		sound = preferences.getBoolean("sound", true);

		imageBase = (ImageView) findViewById(R.id.ImageBase);
		imageCap = (ImageView) findViewById(R.id.ImageCap);
		imageFlame = (ImageView) findViewById(R.id.ImageFlame);
		imageCapSlide = (ImageView) findViewById(R.id.imageCapSlide);
		imageSetting = (ImageView) findViewById(R.id.imageSetting);
		imageSound = (ImageView) findViewById(R.id.imageSound);
		imageRoller = (ImageView) findViewById(R.id.ImageRollar);
		imageSpark = (ImageView) findViewById(R.id.ImageSpark);

		// The base, flame and spark views get no listener here, so touches on them reach no case
		// in onTouch.
		imageCap.setOnTouchListener(this);
		imageCapSlide.setOnTouchListener(this);
		imageRoller.setOnTouchListener(this);
		imageSetting.setOnTouchListener(this);
		imageSound.setOnTouchListener(this);

		if (sound) {
			imageSound.setImageResource(R.drawable.soundon);
		} else {
			imageSound.setImageResource(R.drawable.soundoff);
		}

		sensorManager = (SensorManager) this
				.getSystemService(Context.SENSOR_SERVICE);

		// The listener is registered only when the device reports an accelerometer; without one
		// onSensorChanged never fires and startAnimation never runs.
		if (sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null) {
			accelerometer = sensorManager
					.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
			sensorManager.registerListener(this, accelerometer,
					SensorManager.SENSOR_DELAY_NORMAL);
		}

		mSensor = new SoundMeter();
		// Screen-dim wake lock held while noise monitoring runs; start acquires it and stop
		// releases it.
		mWakeLock = ((PowerManager) getSystemService(Context.POWER_SERVICE))
				.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "NoiseAlert");

		// Width in pixels that selects the hard-coded hit bands in onTouch.
		Display display = getWindowManager().getDefaultDisplay();
		displayWidth = display.getWidth();
		Log.e("", displayWidth + "");

		new AdRequest.Builder().build();
	}

	@Override
	protected void onStart() {

		// Runs on every start, so a background chosen while another activity was in front shows on
		// return; one index selects the body, lid and slid-lid images.
		imageBase.setImageResource(base[preferences.getInt("backgroundSelected", 0)]);
		imageCap.setImageResource(cap[preferences.getInt("backgroundSelected", 0)]);
		imageCapSlide.setImageResource(capleft[preferences.getInt(
						"backgroundSelected", 0)]);
		super.onStart();
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (v.getId()) {

		case R.id.ImageRollar:

			int[] viewCoords = new int[2];
			imageRoller.getLocationOnScreen(viewCoords);
			// getX is relative to the wheel view's left edge, so the bands are in view pixels, not
			// screen pixels.
			int touchX = (int) event.getX();
			int minWidthImageRollar = 0, maxWidthImageRollar = 0;

			// Bands for widths up to 600 are fixed pixel values; a width of exactly 550 or at most
			// 240 falls to the last branch, which scales with the view.
			if (displayWidth > 240 && displayWidth <= 480) {

				minWidthImageRollar = 300;
				maxWidthImageRollar = 380;

			} else if (displayWidth > 480 && displayWidth < 550) {
				minWidthImageRollar = 330;
				maxWidthImageRollar = 430;
				Log.e("H", "min   " + minWidthImageRollar + "    max    "
						+ maxWidthImageRollar);
				Log.e("touchX", "min   " + touchX);

			} else if (displayWidth > 550 && displayWidth <= 600) {
				minWidthImageRollar = 330;
				maxWidthImageRollar = 400;

			} else if (displayWidth > 600 && displayWidth <= 800) {
				// With integer division a 400-pixel-wide wheel gives 200 + 50 = 250 and 200 + 50 *
				// 2.5 = 325, so touches from 251 to 324 count.
				minWidthImageRollar = imageRoller.getWidth() / 2 + imageRoller
						.getWidth() / 8;
				maxWidthImageRollar = (int) (imageRoller.getWidth() / 2 + imageRoller
						.getWidth() / 8 * 2.5);

			} else {
				minWidthImageRollar = imageRoller.getWidth() / 2 + imageRoller
						.getWidth() / 8;
				maxWidthImageRollar = (int) (imageRoller.getWidth() / 2 + imageRoller
						.getWidth() / 8 * 2.5);
			}

			// Bounds are strict, so a touch exactly on either edge is ignored.
			if ((touchX > minWidthImageRollar)
					&& (touchX < maxWidthImageRollar)) {
				// A strike shows the spark, plays the strike sound if enabled, starts the flame
				// chain only if none runs, then clears isCapOpen so the next wheel touch only
				// re-arms.
				if (isCapOpen) {
					posSound = 0;
					imageSpark.setVisibility(View.VISIBLE);
					if (preferences.getBoolean("sound", true)) {
						player(R.raw.zippo_light);

					}
					lighterStraight = true;
					if (!isPlay) {
						isPlay = true;
						lighterOn();
					}
					isCapOpen = false;
				} else
					isCapOpen = true;

			}

			break;

		case R.id.ImageCap:
			// Every lid touch tries the interstitial first, whether or not it lands in the opening
			// band.
			showInterstitial();
			int[] viewCoords1 = new int[2];
			imageCap.getLocationOnScreen(viewCoords1);
			int touchX1 = (int) event.getX();

			int min = 0, max = 0;

			// Unlike the wheel bands, the second band here includes a width of exactly 550.
			if (displayWidth > 240 && displayWidth <= 480) {

				min = 100;
				max = 400;

			} else if (displayWidth > 480 && displayWidth <= 550) {

				min = 140;
				max = 430;
			}

			else if (displayWidth > 550 && displayWidth <= 600) {
				min = 190;
				max = 410;
			} else if (displayWidth > 600 && displayWidth <= 800) {
				min = 200;
				max = 550;

			} else {
				// For a 400-pixel lid view this gives 200 - 80 = 120 to 200 + 100 = 300.
				min = imageCap.getWidth() / 2 - imageCap.getWidth() / 5;
				max = imageCap.getWidth() / 2 + imageCap.getWidth() / 4;
			}

			if ((touchX1 > min) && (touchX1 < max)) {

				if (preferences.getBoolean("sound", true)) {
					player(R.raw.zippo_open2);
				}

				// Opening clears isCapOpen, so the first in-band wheel touch afterwards only arms
				// and the second strikes.
				isCapOpen = false;
				imageCap.setVisibility(View.GONE);
				imageCapSlide.setVisibility(View.VISIBLE);

				ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) imageCapSlide
						.getLayoutParams();

				// Sets the bottom margin to -20 while keeping the other three margins as the
				// layout gave them.
				params
						.setMargins(params.leftMargin, params.topMargin,
								params.rightMargin, -20);
				imageCapSlide.setLayoutParams(params);

				// The flame view shows a still default frame until a strike starts the chain.
				imageFlame.setVisibility(View.VISIBLE);
				imageFlame.setImageResource(R.drawable.default_flame);
			}

			break;

		case R.id.imageCapSlide:
			int[] viewC = new int[2];
			imageCapSlide.getLocationOnScreen(viewC);
			int Xtouch = (int) event.getX();

			int minWidthimageCapSlide = 0, maxWidthimageCapSlide = 0;

			if (displayWidth <= 480 && displayWidth > 240) {
				Log.e("touchX", "min   " + Xtouch);
			}

			if (displayWidth < 550 && displayWidth > 480) {
				minWidthimageCapSlide = 40;
				maxWidthimageCapSlide = 160;

			} else if (displayWidth <= 600 && displayWidth > 550) {
				minWidthimageCapSlide = 140;
				maxWidthimageCapSlide = 210;

			} else if (displayWidth <= 800 && displayWidth > 600) {
				// For a 480-pixel-wide slid-lid view this gives 30 to 120.
				minWidthimageCapSlide = imageCapSlide.getWidth() / 16;
				maxWidthimageCapSlide = imageCapSlide.getWidth() / 4;
				Log.e("", maxWidthimageCapSlide + "max        min"
						+ minWidthimageCapSlide);

			} else {
				minWidthimageCapSlide = imageCapSlide.getWidth() / 16;
				maxWidthimageCapSlide = imageCapSlide.getWidth() / 4;
			}

			if ((Xtouch > minWidthimageCapSlide)
					&& (Xtouch < maxWidthimageCapSlide)) {

				// Clearing isPlay also stops tilt handling and lets the next strike start a fresh
				// chain.
				lighterStraight = false;
				imageCap.setVisibility(View.VISIBLE);
				imageCapSlide.setVisibility(View.GONE);
				imageFlame.setVisibility(View.INVISIBLE);
				isPlay = false;

				if (preferences.getBoolean("sound", true)) {
					player(R.raw.zippo_close2);
				}

			}

			break;

		case R.id.imageSetting:
			// Leaving for settings triggers onPause, which halts polling and the flame chain until
			// onResume.
			Intent iSetting = new Intent(MainActivity.this, Setting.class);
			startActivity(iSetting);
			break;

		case R.id.imageSound:
			checkSound();
			break;

		}

		// Returning false leaves the event unconsumed, so the view's own touch handling still runs
		// after this listener.
		return false;
	}

	/**
	 * Flips the stored "sound" flag and the speaker icon together; commit writes the preference
	 * before returning, and onTouch ignores the returned value.
	 */
	private boolean checkSound() {

		sound = preferences.getBoolean("sound", true);
		if (sound) {
			preferences.edit().putBoolean("sound", false).commit();
			imageSound.setImageResource(R.drawable.soundoff);

		} else {
			imageSound.setImageResource(R.drawable.soundon);
			preferences.edit().putBoolean("sound", true).commit();
		}
		return true;

	}

	/**
	 * Each call makes a new player for the raw resource and releases it on completion, so
	 * overlapping sounds each own a player; the mediaPlayer field keeps only the latest.
	 */
	private void player(final int id) {

		mediaPlayer = MediaPlayer.create(MainActivity.this, id);
		mediaPlayer.start();
		mediaPlayer
				.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					public void onCompletion(MediaPlayer mp) {
						mp.release();
						// Hiding the spark is tied to the end of the strike sound.
						if (id == R.raw.zippo_light) {
							imageSpark.setVisibility(View.GONE);

						}

					}
				});

	}

	@Override
	public void onSensorChanged(SensorEvent event) {

		// Readings are ignored until a strike, so tilt only matters while the flame is lit.
		if (isPlay) {
			// atan2 of the x and y axes gives the roll in the screen plane; held upright, x is
			// near 0 and y near 9.8, so angle is about 0 degrees.
			double roll = Math.atan2(event.values[0], event.values[1]);
			angle = roll / (Math.PI / 180.0);

			if (lastAngle == 999) {
				
				startAnimation();

				lastAngle = angle;

			} else {
				// A change of more than 5 degrees either way picks a new slice: from 12, a reading
				// of 16 is ignored while 18 reselects.
				double dif = lastAngle - angle;
				if (dif > 5 || dif < -5) {
					lastAngle = angle;

					startAnimation();

				}
			}
		}
	}

	/**
	 * Maps the tilt to a slice of fireStraight and moves minRange to its start, restarting the
	 * loop in that slice; an angle beyond ±90 matches no branch and leaves the slice unchanged.
	 * For example 40 degrees falls in (30, 45] and gives 16 and 19.
	 */
	private void startAnimation() {
		if (angle <= 10 && angle >= -10) {
			minRange = 0;
			maxRange = 7;
		} else if (angle <= 15 && angle > 10) {
			minRange = 8;
			maxRange = 11;
		} else if (angle <= 30 && angle > 15) {
			minRange = 12;
			maxRange = 15;
		} else if (angle <= 45 && angle > 30) {
			minRange = 16;
			maxRange = 19;
		} else if (angle <= 60 && angle > 45) {
			minRange = 20;
			maxRange = 23;
		} else if (angle <= 90 && angle > 60) {
			minRange = 24;
			maxRange = 26;
		} else if (angle >= -15 && angle < -10) {
			minRange = 27;
			maxRange = 30;
		} else if (angle >= -30 && angle < -15) {
			minRange = 31;
			maxRange = 34;
		} else if (angle >= -45 && angle < -30) {
			minRange = 35;
			maxRange = 38;
		} else if (angle >= -60 && angle < -45) {
			minRange = 39;
			maxRange = 42;
		} else if (angle >= -90 && angle < -60) {
			minRange = 43;
			maxRange = 45;
		}

	}

	/**
	 * Accuracy changes need no handling here.
	 */
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	/**
	 * Each run posts the next one after 49 ms, giving one chain per strike. The chain ends on the
	 * first tick where neither isMic nor lighterStraight is set. That is why closing the lid
	 * clears lighterStraight, and why isPlay keeps a second chain from starting. onPause removes
	 * the pending run and onResume starts the chain again while isPlay is set.
	 */
	public void lighterOn() {
		// Advances the flame animation by one frame and reschedules itself
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// A blow takes priority over the straight flame for one pass through the six sound
				// frames.
				if (isMic) {
					imageFlame.setImageResource(fireSound[posSound]);

					posSound++;
					if (posSound == fireSound.length) {
						posSound = 0;
						isMic = false;
						lighterOn();
					} else {
						lighterOn();

					}

				} else if (lighterStraight) {
					// Covers the case where minRange never meets maxRange, such as maxRange still
					// 0 before any tilt reading: frames then run 0 to 48 and wrap to 0.
					if (minRange >= 49) {
						minRange = 0;
					}
					imageFlame.setImageResource(fireStraight[minRange]);
					minRange++;

					// Reaching maxRange steps back four, so the first pass plays the whole slice
					// and later passes loop its last four: with 0 and 7 it shows 0 to 6, then 3 to
					// 6 repeatedly.
					if (minRange == maxRange) {
						minRange = minRange - 4;
					}

					lighterOn();
				}

			}

		}, 49);
	}

	/**
	 * Re-registers the tilt listener removed in onPause, sets the blow threshold, restarts noise
	 * polling unless already running, and restarts the flame chain that onPause cancelled if the
	 * lighter is lit.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		sensorManager.registerListener(this, accelerometer,
				SensorManager.SENSOR_DELAY_NORMAL);
		mThreshold = 8;
		if (!mRunning) {
			mRunning = true;
			start();
		}
		if (isPlay) {
			lighterOn();
		}
	}

	/**
	 * Calls stop even when onPause already did; stop checks the wake lock before releasing it, and
	 * removing callbacks that are not pending has no effect.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		stop();
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onPause() {
		if (mRunning) {
			mRunning = false;
			stop();
		}
		// Removes every pending post on the shared handler, including the flame chain, the poll
		// task and the sleep task.
		mHandler.removeCallbacksAndMessages(null);
		super.onPause();
		sensorManager.unregisterListener(this);

	}

	/**
	 * Starts the meter and the wake lock, then schedules the first poll 450 ms later; mPollTask
	 * keeps polling from then on.
	 */
	private void start() {
		mSensor.start();
		if (!mWakeLock.isHeld()) {
			mWakeLock.acquire();
		}
		// Noise monitoring start
		// Runnable(mPollTask) will execute after POLL_INTERVAL
		mHandler.postDelayed(mPollTask, POLL_INTERVAL);
	}

	/**
	 * Undoes start and cancels both monitoring tasks, leaving other posts such as the flame chain
	 * in place.
	 */
	private void stop() {
		Log.i("Noise", "==== Stop Noise Monitoring===");
		if (mWakeLock.isHeld()) {
			mWakeLock.release();
		}
		mHandler.removeCallbacks(mSleepTask);
		mHandler.removeCallbacks(mPollTask);
		mSensor.stop();
		mRunning = false;
	}

	/**
	 * Delay in milliseconds between amplitude polls.
	 */
	private static final int POLL_INTERVAL = 450;

	/**
	 * Set by mPollTask when the amplitude passes mThreshold and cleared by lighterOn after the
	 * sound frames, so a blow shows only when the flame chain next ticks.
	 */
	boolean isMic = false;
	private PowerManager.WakeLock mWakeLock;
	/**
	 * Guards start in onResume so monitoring is not started twice.
	 */
	private boolean mRunning = false;
	/**
	 * One handler on the main thread runs the flame chain and the monitoring tasks, so they never
	 * run at the same time and share fields without locking.
	 */
	private Handler mHandler = new Handler();

	/* amplitude above which the flame reacts to blowing */
	private int mThreshold;

	/**
	 * Calls start to resume monitoring; stop removes it if it is pending.
	 */
	private Runnable mSleepTask = new Runnable() {
		@Override
		public void run() {
			start(); // starts noise monitoring
		}
	};

	/**
	 * Compares each reading with mThreshold and reposts itself, so polling continues every 450 ms
	 * until stop or onPause removes it.
	 */
	private Runnable mPollTask = new Runnable() {
		@Override
		public void run() {
			double amp = mSensor.getAmplitude();
			if (amp > mThreshold) {
				isMic = true;
				callForHelp();
			}
			// Runnable(mPollTask) will again execute after POLL_INTERVAL
			mHandler.postDelayed(mPollTask, POLL_INTERVAL);
		}
	};

	private void callForHelp() {
		if (imageFlame.getVisibility() == View.VISIBLE) {

		}
	}
	/**
	 * Back shows a three-button dialog instead of closing; only "Not Now" finishes the activity,
	 * and dismissing the dialog leaves it running.
	 */
	@Override
	public void onBackPressed() {
		DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				switch (which) {
				case DialogInterface.BUTTON_POSITIVE:
					finish();
					break;

				case DialogInterface.BUTTON_NEUTRAL:
					getPackageName();
					// If no app handles the view intent, a chooser with the same intent is tried
					// instead.
					try {
						startActivity(
								new Intent(Intent.ACTION_VIEW, Uri
										.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper&hl=en")));
					} catch (ActivityNotFoundException anfe) {
						startActivity(Intent.createChooser(
								new Intent(Intent.ACTION_VIEW, Uri
										.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper&hl=en")), "More Games"));
					}
					break;

				case DialogInterface.BUTTON_NEGATIVE:
					String appText = "Hi, I would like to share you an useful app: World Zippo Lighter .\n";
					// Shares plain text through whichever app the user picks from a chooser.
					Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
					shareIntent.setType("text/plain");
					shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
					shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, appText+ "https://play.google.com/store/apps/details?id=com.welvonia.worldpoliticianzippo");
					startActivity(Intent.createChooser(shareIntent,"Share link!"));
					break;
				}
			}
		};
		AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
		builder.setTitle("World Zippo");
		builder.setIcon(R.drawable.ic_menu_share);
		builder.setMessage(
				"Please install our more interesting games and share this app. Thanks")
				.setPositiveButton("Not Now", dialogClickListener)
				.setNeutralButton("More Games", dialogClickListener)
				.setNegativeButton("Share", dialogClickListener).show();
	}
	
	/**
	 * Shows the interstitial once loaded; otherwise asks for another load so a later lid touch may
	 * show it.
	 */
	private void showInterstitial() {
		if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		} else {
			mInterstitialAd.loadAd(adRequest);
		}
	}

}
