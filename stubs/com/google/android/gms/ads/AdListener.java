package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener; the stand-in serves no ad, so no call reaches it.
 */
public abstract class AdListener {

	public void onAdLoaded() {
	}
}
