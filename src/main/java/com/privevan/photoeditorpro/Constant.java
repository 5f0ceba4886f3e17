/*
 * Two builders share setText, which finds a TextView by id, sets its text and returns it so the
 * caller can hand that view to the ad. One builder fills a Google UnifiedNativeAdView. The other
 * fills an Audience Network NativeAdLayout from an inflated layout.
 */
package com.privevan.photoeditorpro;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.Collections;

/**
 * Fills the native-ad layouts: headline, body and call to action.
 */
public class Constant {

    /**
     * Each asset view is registered on adView before setNativeAd binds the ad, so the ad knows
     * which views to track.
     */
    public static void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setHeadlineView(setText(adView, R.id.ad_headline, nativeAd.getHeadline()));
        adView.setBodyView(setText(adView, R.id.ad_body, nativeAd.getBody()));
        adView.setCallToActionView(setText(adView, R.id.ad_call_to_action, nativeAd.getCallToAction()));
        adView.setNativeAd(nativeAd);
    }

    /**
     * Puts the ad's views, width pixels wide, into nativeAdLayout; the call to action takes the
     * clicks.
     */
    public static void inflateAd(Activity activity, NativeAd nativeAd, NativeAdLayout nativeAdLayout, int width) {
        View adView = activity.getLayoutInflater().inflate(R.layout.native_ad_layout, nativeAdLayout, false);
        // Inflating with a root but attachToRoot false creates layout params of the root's type,
        // so the caller's width can replace the XML one before the view is added.
        adView.getLayoutParams().width = width;
        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(adView);
        setText(adView, R.id.ad_headline, nativeAd.getAdHeadline());
        setText(adView, R.id.ad_body, nativeAd.getAdBodyText());
        View callToAction = setText(adView, R.id.ad_call_to_action, nativeAd.getAdCallToAction());
        nativeAd.registerViewForInteraction(adView, Collections.singletonList(callToAction));
    }

    /**
     * Throws NullPointerException when the layout has no view with id; a null text leaves the view
     * empty.
     */
    private static View setText(View adView, int id, String text) {
        TextView view = adView.findViewById(id);
        view.setText(text);
        return view;
    }
}
