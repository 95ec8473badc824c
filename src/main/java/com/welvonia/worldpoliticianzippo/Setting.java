/*
 * Screen for picking one of 23 images: tapping an image stores its index under
 * "backgroundSelected" in the app's default shared preferences and then closes the screen.
 * onCreate inflates the layout, looks up the image views, and starts two ads: a banner and an
 * interstitial that shows itself as soon as it has loaded. The stored index is the only state this
 * screen passes on, to any code that reads the same key.
 */
package com.welvonia.worldpoliticianzippo;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Setting extends Activity implements View.OnClickListener{
	SharedPreferences preferences;
	/**
	 * View numbers 14 and 15 do not exist, matching the layout IDs, which also skip imageZippo14
	 * and imageZippo15.
	 */
	ImageView imageView1, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7;
	ImageView imageView8, imageView9, imageView10, imageView11, imageView12, imageView13;
	ImageView imageView16, imageView17, imageView18, imageView19, imageView20;
	ImageView imageView21, imageView22, imageView23, imageView24, imageView25;
	
	AdView mAdView;
	private InterstitialAd mInterstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		// The default shared preferences file is the same one any other component gets from
		// getDefaultSharedPreferences, so a choice saved here can be read elsewhere by key.
		preferences=PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		imageView1=(ImageView)findViewById(R.id.imageZippo1);
		imageView2=(ImageView)findViewById(R.id.imageZippo2);
		imageView3=(ImageView)findViewById(R.id.imageZippo3);
		imageView4=(ImageView)findViewById(R.id.imageZippo4);
		imageView5=(ImageView)findViewById(R.id.imageZippo5);
		imageView6=(ImageView)findViewById(R.id.imageZippo6);
		imageView7=(ImageView)findViewById(R.id.imageZippo7);
		imageView8=(ImageView)findViewById(R.id.imageZippo8);
		imageView9=(ImageView)findViewById(R.id.imageZippo9);
		imageView10=(ImageView)findViewById(R.id.imageZippo10);
		imageView11=(ImageView)findViewById(R.id.imageZippo11);
		imageView12=(ImageView)findViewById(R.id.imageZippo12);
		imageView13=(ImageView)findViewById(R.id.imageZippo13);
		imageView16=(ImageView)findViewById(R.id.imageZippo16);
		imageView17=(ImageView)findViewById(R.id.imageZippo17);
		imageView18=(ImageView)findViewById(R.id.imageZippo18);
		imageView19=(ImageView)findViewById(R.id.imageZippo19);
		imageView20=(ImageView)findViewById(R.id.imageZippo20);
		imageView21=(ImageView)findViewById(R.id.imageZippo21);
		imageView22=(ImageView)findViewById(R.id.imageZippo22);
		imageView23=(ImageView)findViewById(R.id.imageZippo23);
		imageView24=(ImageView)findViewById(R.id.imageZippo24);
		imageView25=(ImageView)findViewById(R.id.imageZippo25);
		
		mAdView = (AdView) findViewById(R.id.adView);
		// One AdRequest is built and reused for both the banner and the interstitial load.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	    
	    
	    
	    mInterstitialAd = new InterstitialAd(this);
	    mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	    
	    mInterstitialAd.loadAd(adRequest);

	    // When the interstitial finishes loading, it is shown at once, over this screen, without
	    // any user action.
	    mInterstitialAd.setAdListener(new AdListener() {
	    	  @Override
	    	  public void onAdLoaded() {
	    		  if(mInterstitialAd.isLoaded() && mInterstitialAd!=null)
				    {
	    			  mInterstitialAd.show();
				    }
	    	    super.onAdLoaded();
	    	  
	    	}
	    	});
		
		
	}

	@Override
	public void onClick(View v) {
		// Each image ID maps to a contiguous index from 0 to 22. Views 1 to 13 store n-1. Views 16
		// to 25 store n-3, closing the gap left by the missing 14 and 15; for example,
		// imageZippo20 stores 17.
		switch (v.getId()) {
		case R.id.imageZippo1:
			// commit() writes synchronously, so the value is saved before finish() returns the
			// user to the previous screen.
			preferences.edit().putInt("backgroundSelected", 0).commit();
			break;
		case R.id.imageZippo2:
			preferences.edit().putInt("backgroundSelected", 1).commit();
			break;
		case R.id.imageZippo3:
			preferences.edit().putInt("backgroundSelected", 2).commit();
			break;
		case R.id.imageZippo4:
			preferences.edit().putInt("backgroundSelected", 3).commit();
			break;
		case R.id.imageZippo5:
			preferences.edit().putInt("backgroundSelected", 4).commit();
			break;
		case R.id.imageZippo6:
			preferences.edit().putInt("backgroundSelected", 5).commit();
			break;
		case R.id.imageZippo7:
			preferences.edit().putInt("backgroundSelected", 6).commit();
			break;
		case R.id.imageZippo8:
			preferences.edit().putInt("backgroundSelected", 7).commit();
			break;
		case R.id.imageZippo9:
			preferences.edit().putInt("backgroundSelected", 8).commit();
			break;
		case R.id.imageZippo10:
			preferences.edit().putInt("backgroundSelected", 9).commit();
			break;
		case R.id.imageZippo11:
			preferences.edit().putInt("backgroundSelected", 10).commit();
			break;
		case R.id.imageZippo12:
			preferences.edit().putInt("backgroundSelected", 11).commit();
			break;
		case R.id.imageZippo13:
			preferences.edit().putInt("backgroundSelected", 12).commit();
			break;
		case R.id.imageZippo16:
			preferences.edit().putInt("backgroundSelected", 13).commit();
			break;
		case R.id.imageZippo17:
			preferences.edit().putInt("backgroundSelected", 14).commit();
			break;
		case R.id.imageZippo18:
			preferences.edit().putInt("backgroundSelected", 15).commit();
			break;
		case R.id.imageZippo19:
			preferences.edit().putInt("backgroundSelected", 16).commit();
			break;
		case R.id.imageZippo20:
			preferences.edit().putInt("backgroundSelected", 17).commit();
			break;
		case R.id.imageZippo21:
			preferences.edit().putInt("backgroundSelected", 18).commit();
			break;
		case R.id.imageZippo22:
			preferences.edit().putInt("backgroundSelected", 19).commit();
			break;
		case R.id.imageZippo23:
			preferences.edit().putInt("backgroundSelected", 20).commit();
			break;
		case R.id.imageZippo24:
			preferences.edit().putInt("backgroundSelected", 21).commit();
			break;
		case R.id.imageZippo25:
			preferences.edit().putInt("backgroundSelected", 22).commit();
			break;
		}
		// finish() runs for every click. A view ID not matched above closes the screen and leaves
		// the stored value unchanged.
		finish();
	}

}
