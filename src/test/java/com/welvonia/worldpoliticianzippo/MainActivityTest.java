/*
 * Drives the lighter screen through Robolectric and checks what the user would see and hear: which
 * drawables show, which sound resource plays, and what is stored in default shared preferences.
 * Touches, tilts and blows are synthesized by helpers that send touch events, accelerometer
 * readings and microphone levels to the activity, then the main looper is advanced by exact
 * amounts so each flame frame can be asserted. Static shadow state and preferences carry over
 * between tests, so setUp resets the microphone level before each one.
 */
package com.welvonia.worldpoliticianzippo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaRecorder;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.ShadowMicrophone.class)
public class MainActivityTest {

	/** The microphone is a device: this shadow gives it a level and remembers the last recorder. */
	@Implements(MediaRecorder.class)
	public static class ShadowMicrophone extends ShadowMediaRecorder {
		/**
		 * Raw value returned by getMaxAmplitude, in the 0..32767 range; setUp sets it back to 0
		 * because it outlives each test.
		 */
		static int level;
		static ShadowMicrophone last;

		/**
		 * Calls super first so the base shadow still moves to its recording state, which tests
		 * read through last.getState().
		 */
		@Implementation
		protected void start() {
			super.start();
			last = this;
		}

		@Implementation
		protected int getMaxAmplitude() {
			return level;
		}
	}

	/**
	 * Time between flame frames as the tests observe it: 48 ms after a strike still shows the
	 * default flame and 49 ms shows the first frame.
	 */
	private static final Duration TICK = Duration.ofMillis(49);
	private static final int SOUND_MS = 300;

	private Application app;
	private ShadowSensorManager sensors;
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		ShadowMicrophone.level = 0;
		// Every sound reports a 300 ms length, so the player's completion comes after SOUND_MS of
		// idle time and the spark check in the strike test can wait exactly that long.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(SOUND_MS, 0));
		sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
		sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
	}

	/** Starts the app from its launcher entry. */
	private void launch() {
		// Goes through the launcher entry rather than naming the class, so the assertion also
		// checks that the manifest starts MainActivity; setup() then runs create, start and
		// resume.
		Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
		controller = Robolectric.buildActivity(MainActivity.class, start).setup();
		activity = controller.get();
	}

	/**
	 * Sends only ACTION_DOWN at the given fraction of the view's width and 10 px down; the
	 * activity picks zones by this x, e.g. 0.5 of the cap opens it while 0.2 does not.
	 */
	private static void touch(View view, double fractionOfWidth) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
				(float) (view.getWidth() * fractionOfWidth), 10, 0));
	}

	private static int shown(ImageView view) {
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	private int played() {
		return shadowOf(activity.mediaPlayer).getSourceResId();
	}

	private void openLid() {
		touch(activity.imageCap, 0.5);
	}

	/**
	 * Two downs on the wheel: the strike test shows the first leaves the spark hidden and only the
	 * second lights it.
	 */
	private void strike() {
		touch(activity.imageRoller, 0.7);
		touch(activity.imageRoller, 0.7);
	}

	private static void idle(Duration time) {
		ShadowLooper.idleMainLooper(time.toMillis(), TimeUnit.MILLISECONDS);
	}

	/**
	 * The dialog's handlers may post work, so the looper is drained before the test reads started
	 * activities or finishing state.
	 */
	private static void click(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		ShadowLooper.idleMainLooper();
	}

	/**
	 * Splits gravity between x and y for a device turned by the given angle; 14 degrees gives x ≈
	 * 2.37 and y ≈ 9.52 m/s².
	 */
	private void tilt(double degrees) {
		float x = (float) (9.81 * Math.sin(Math.toRadians(degrees)));
		float y = (float) (9.81 * Math.cos(Math.toRadians(degrees)));
		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
				.setValues(new float[] { x, y, 0 }).build());
	}

	@Test
	public void launchShowsClosedLighterAndStartsSensors() {
		launch();
		assertEquals(R.drawable.base1, shown(activity.imageBase));
		assertEquals(R.drawable.cap9, shown(activity.imageCap));
		assertEquals(View.VISIBLE, activity.imageCap.getVisibility());
		assertEquals(View.GONE, activity.imageCapSlide.getVisibility());
		assertEquals(View.INVISIBLE, activity.imageFlame.getVisibility());
		assertEquals(View.GONE, activity.imageSpark.getVisibility());
		assertEquals(R.drawable.soundon, shown(activity.imageSound));
		assertTrue(sensors.hasListener(activity));
		assertEquals(ShadowMediaRecorder.STATE_RECORDING, ShadowMicrophone.last.getState());
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
	}

	@Test
	public void touchInLidZoneOpensIt() {
		launch();
		touch(activity.imageCap, 0.2);
		assertEquals(View.VISIBLE, activity.imageCap.getVisibility());
		assertNull(activity.mediaPlayer);

		openLid();
		assertEquals(R.raw.zippo_open2, played());
		assertEquals(View.GONE, activity.imageCap.getVisibility());
		assertEquals(View.VISIBLE, activity.imageCapSlide.getVisibility());
		assertEquals(-20, ((ViewGroup.MarginLayoutParams) activity.imageCapSlide.getLayoutParams()).bottomMargin);
		assertEquals(View.VISIBLE, activity.imageFlame.getVisibility());
		assertEquals(R.drawable.default_flame, shown(activity.imageFlame));
	}

	@Test
	public void secondWheelTouchStrikesAndAnimatesFlame() {
		launch();
		openLid();
		touch(activity.imageRoller, 0.7);
		assertEquals(View.GONE, activity.imageSpark.getVisibility());
		touch(activity.imageRoller, 0.7);
		assertEquals(View.VISIBLE, activity.imageSpark.getVisibility());
		assertEquals(R.raw.zippo_light, played());

		// One millisecond short of a frame change, then exactly on it, pinning down when the first
		// straight frame appears; two more ticks land on frame 2.
		idle(TICK.minusMillis(1));
		assertEquals(R.drawable.default_flame, shown(activity.imageFlame));
		idle(Duration.ofMillis(1));
		assertEquals(activity.fireStraight[0], shown(activity.imageFlame));
		idle(TICK.multipliedBy(2));
		assertEquals(activity.fireStraight[2], shown(activity.imageFlame));

		idle(Duration.ofMillis(SOUND_MS));
		assertEquals(View.GONE, activity.imageSpark.getVisibility());
	}

	@Test
	public void tiltPicksBandAndIgnoresSmallChanges() {
		launch();
		openLid();
		strike();
		// 14 and 18 degrees fall in neighbouring bands (frames 8 and 9), and -40 maps to frame 35,
		// so the mapping covers negative angles too.
		tilt(14);
		idle(TICK);
		assertEquals(activity.fireStraight[8], shown(activity.imageFlame));
		tilt(18);
		idle(TICK);
		assertEquals(activity.fireStraight[9], shown(activity.imageFlame));
		tilt(-40);
		idle(TICK);
		assertEquals(activity.fireStraight[35], shown(activity.imageFlame));
	}

	@Test
	public void blowPlaysWindFramesOnceOnlyWhenLoud() {
		launch();
		openLid();
		strike();
		// 21600 / 2700 gives exactly 8, which must not count as a blow even after 499 ms of
		// listening.
		ShadowMicrophone.level = 8 * 2700;
		idle(Duration.ofMillis(450 + 49));
		assertFalse(activity.isMic);
		assertNotEquals(activity.fireSound[0], shown(activity.imageFlame));

		// Full scale, about 12.1 after scaling; the loop steps one millisecond at a time so it
		// stops on the exact tick where isMic turns true, up to 450 ms.
		ShadowMicrophone.level = 32767;
		for (int ms = 0; ms < 450 && !activity.isMic; ms++) {
			idle(Duration.ofMillis(1));
		}
		assertTrue(activity.isMic);
		// Dropping the level right away shows the wind frames play through once, one per tick,
		// without needing the sound to persist.
		ShadowMicrophone.level = 0;
		for (int frame : activity.fireSound) {
			idle(TICK);
			assertEquals(frame, shown(activity.imageFlame));
		}
		assertFalse(activity.isMic);
		idle(TICK);
		int after = shown(activity.imageFlame);
		// After the wind run the flame goes back to a tilt frame; which one is not pinned down,
		// only that it belongs to fireStraight.
		assertTrue(Arrays.stream(activity.fireStraight).anyMatch(f -> f == after));
	}

	@Test
	public void touchInOpenLidZoneClosesItAndStopsFlame() {
		launch();
		openLid();
		strike();
		idle(TICK);
		// The middle of the open lid is outside the closing zone; the close only happens near the
		// left edge at 0.125.
		touch(activity.imageCapSlide, 0.5);
		assertEquals(View.VISIBLE, activity.imageCapSlide.getVisibility());

		touch(activity.imageCapSlide, 0.125);
		assertEquals(R.raw.zippo_close2, played());
		assertEquals(View.VISIBLE, activity.imageCap.getVisibility());
		assertEquals(View.GONE, activity.imageCapSlide.getVisibility());
		assertEquals(View.INVISIBLE, activity.imageFlame.getVisibility());
		// Once closed, the flame frame must stay frozen for three ticks, proving the animation
		// stopped and not just hid.
		int last = shown(activity.imageFlame);
		idle(TICK.multipliedBy(3));
		assertEquals(last, shown(activity.imageFlame));
		assertFalse(activity.isPlay);
	}

	@Test
	public void speakerSwitchesSoundOffAndOn() {
		launch();
		// With sound off, striking still lights the spark but creates no media player, so
		// mediaPlayer stays null.
		touch(activity.imageSound, 0.5);
		assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("sound", true));
		assertEquals(R.drawable.soundoff, shown(activity.imageSound));
		openLid();
		strike();
		assertNull(activity.mediaPlayer);
		assertEquals(View.VISIBLE, activity.imageSpark.getVisibility());

		touch(activity.imageSound, 0.5);
		assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("sound", false));
		assertEquals(R.drawable.soundon, shown(activity.imageSound));
	}

	@Test
	public void gearOpensSetting() {
		launch();
		touch(activity.imageSetting, 0.5);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Setting.class.getName(), started.getComponent().getClassName());
	}

	/**
	 * Builds a fresh Setting from the same intent each call, clicks one thumbnail, and expects the
	 * screen to close after storing the choice; -1 would mean nothing was stored.
	 */
	private int pick(Intent intent, int thumbnail) {
		Setting setting = Robolectric.buildActivity(Setting.class, intent).setup().get();
		setting.findViewById(thumbnail).performClick();
		assertTrue(setting.isFinishing());
		return PreferenceManager.getDefaultSharedPreferences(app).getInt("backgroundSelected", -1);
	}

	@Test
	public void settingThumbnailStoresBackgroundThatMainScreenShows() {
		launch();
		touch(activity.imageSetting, 0.5);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// Thumbnail ids do not map one to one onto stored indexes: thumbnails 1, 13, 25 and 16
		// store 0, 12, 22 and 13.
		assertEquals(0, pick(intent, R.id.imageZippo1));
		assertEquals(12, pick(intent, R.id.imageZippo13));
		assertEquals(22, pick(intent, R.id.imageZippo25));
		assertEquals(13, pick(intent, R.id.imageZippo16));

		// Restarting makes the main screen reread the stored choice; the last pick, 13, shows
		// base16 while the cap drawables stay on their ninth variant.
		controller.pause().stop().restart();
		assertEquals(R.drawable.base16, shown(activity.imageBase));
		assertEquals(R.drawable.cap9, shown(activity.imageCap));
		assertEquals(R.drawable.cap_left9, shown(activity.imageCapSlide));
	}

	@Test
	public void backDialogButtons() {
		launch();
		// Each button is checked on a newly opened dialog, since a click dismisses the previous
		// one.
		activity.onBackPressed();
		click(AlertDialog.BUTTON_NEUTRAL);
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertTrue(store.getData().toString().startsWith("https://play.google.com/store/apps/developer"));

		activity.onBackPressed();
		// The negative button shares a link to this app's store page through a chooser and must
		// leave the activity running.
		click(AlertDialog.BUTTON_NEGATIVE);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app.getPackageName()));
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		click(AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pauseReleasesAndResumeRestartsSensorsAndFlame() {
		launch();
		openLid();
		strike();
		// Pausing two ticks after a strike freezes the flame on frame 1; three further ticks while
		// paused must not advance it.
		idle(TICK.multipliedBy(2));
		controller.pause();
		idle(TICK.multipliedBy(3));
		assertEquals(activity.fireStraight[1], shown(activity.imageFlame));
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		// Pause both releases the recorder and drops the wake lock and sensor listener; resume
		// must create a new recording recorder, which last then points to.
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, ShadowMicrophone.last.getState());
		assertFalse(sensors.hasListener(activity));
		controller.stop();

		controller.start().resume();
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertEquals(ShadowMediaRecorder.STATE_RECORDING, ShadowMicrophone.last.getState());
		assertTrue(sensors.hasListener(activity));
		// After resume the animation continues from where it froze, reaching frame 2 after one
		// tick instead of restarting.
		idle(TICK);
		assertEquals(activity.fireStraight[2], shown(activity.imageFlame));
	}
}
