/*
 * Creates AdMob ad views and keeps one shared interstitial ad. The three banner methods each build
 * a new AdView with the one banner unit ID, start a load and append it to the given layout. They
 * share no state. InterstitialAdmob must run before requestNewInterstitial or showIntestitialAds,
 * because it is the only place mInterstitialAd is assigned. It then keeps the interstitial
 * reloaded after every close.
 */
package com.ixlarel.postermaker.free.utility;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class AdsUtility {
    private static String admBanner = "YOUR_ADMOB_BANNER_AD_UNIT_ID";
    public static String Interstitial = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";
    /**
     * Shared by every caller. Each InterstitialAdmob call replaces it with a fresh InterstitialAd.
     */
    public static InterstitialAd mInterstitialAd;
    public static NativeExpressAdView nativeExpressAdView;

    /**
     * Each call adds another view, so calling it twice on the same layout shows two banners.
     */
    public static void admobBannerCall(Activity context, LinearLayout layout) {
        AdView mAdView = new AdView(context);
        mAdView.setAdUnitId(admBanner);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        layout.addView(mAdView);
    }

    public static void admobMediumBannerCall(Activity context, LinearLayout layout) {


        AdView mAdView = new AdView(context);
        mAdView.setAdUnitId(admBanner);
        mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        layout.addView(mAdView);

    }


    public static void admobLargBannerCall(Activity context, LinearLayout layout) {
        AdView mAdView = new AdView(context);
        mAdView.setAdUnitId(admBanner);
        mAdView.setAdSize(AdSize.LARGE_BANNER);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        layout.addView(mAdView);

    }

    public static void InterstitialAdmob(Context context) {

        mInterstitialAd = new InterstitialAd(context);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId(Interstitial);

        // Reloading on close means the next showIntestitialAds call can find a newly loaded ad
        // instead of the one just shown.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        };

        // Set the AdListener.
        mInterstitialAd.setAdListener(adListener);

        requestNewInterstitial();
    }

    protected static void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Does nothing while the ad is still loading or has failed to load.
     */
    public static void showIntestitialAds() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

}
