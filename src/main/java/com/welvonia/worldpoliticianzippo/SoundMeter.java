package com.welvonia.worldpoliticianzippo;

import java.io.IOException;

import android.media.MediaRecorder;
import android.util.Log;

/**
 * Reads the microphone's level through a MediaRecorder that writes nowhere.
 */
public class SoundMeter {

	/**
	 * getMaxAmplitude() runs 0..32767; dividing by this puts a blow into the microphone above the
	 * activity's threshold of 8.
	 */
	private static final double AMPLITUDE_SCALE = 2700.0;

	private MediaRecorder mRecorder = null;

	public void start() {
		mRecorder = new MediaRecorder();
		mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
		mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
		mRecorder.setOutputFile("/dev/null");
		try {
			mRecorder.prepare();
		} catch (IOException e) {
			Log.e("SoundMeter", "microphone not available", e);
			mRecorder.release();
			mRecorder = null;
			return;
		}
		mRecorder.start();
	}

	/**
	 * Safe when nothing records, as onPause and onStop both call it.
	 */
	public void stop() {
		if (mRecorder != null) {
			mRecorder.stop();
			mRecorder.release();
			mRecorder = null;
		}
	}

	/**
	 * The loudest level since the last read, scaled; 0 while nothing records.
	 */
	public double getAmplitude() {
		if (mRecorder != null) {
			return mRecorder.getMaxAmplitude() / AMPLITUDE_SCALE;
		}
		return 0;
	}
}
