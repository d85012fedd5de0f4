// Stand-in for the Google Mobile Ads banner view. The ad service is not rebuilt: this view takes
// its unit id, size and request, and stays empty (no size), since no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /**
     * Ignores the request; the library's AdView starts loading an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
