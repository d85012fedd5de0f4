// Stand-in for the Google Mobile Ads listener; the stand-in ads never call it, as none loads.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
