package com.privevan.photoeditorpro;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * One shared instance that loads and shows the full-screen ads (Google's first, Audience Network's
 * as the other) and the banner. Ad unit ids come from strings.xml.
 */
public class AdsUtilities {

    private static AdsUtilities instance;

    public InterstitialAd googleInterstitialAd;
    private com.facebook.ads.InterstitialAd facebookInterstitialAd;

    public static AdsUtilities getInstance(Context context) {
        if (instance == null) {
            instance = new AdsUtilities();
        }
        return instance;
    }

    /**
     * Starts loading both full-screen ads; the Audience Network one reports to listener, which
     * also hears of its dismissal.
     */
    public void loadFullScreenAd(Activity activity, InterstitialAdListener listener) {
        googleInterstitialAd = new InterstitialAd(activity);
        googleInterstitialAd.setAdUnitId(activity.getString(R.string.interstitialAdUnitID));
        googleInterstitialAd.loadAd(new AdRequest.Builder().build());

        facebookInterstitialAd = new com.facebook.ads.InterstitialAd(activity, activity.getString(R.string.facebook_interstitial_id));
        facebookInterstitialAd.loadAd(facebookInterstitialAd.buildLoadAdConfig().withAdListener(listener).build());
    }

    /**
     * Shows a loaded full-screen ad, Google's first. Returns false when none is loaded.
     */
    public boolean showFullScreenAd() {
        if (googleInterstitialAd != null && googleInterstitialAd.isLoaded()) {
            googleInterstitialAd.show();
            return true;
        }
        if (facebookInterstitialAd != null && facebookInterstitialAd.isAdLoaded()) {
            return facebookInterstitialAd.show();
        }
        return false;
    }

    public void showBannerAd(Activity activity, FrameLayout frameLayout) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(activity.getString(R.string.bannerAdUnitID));
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
