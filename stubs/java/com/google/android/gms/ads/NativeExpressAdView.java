// Stand-in for the Google Mobile Ads native express view, which the app only declares as a
// field's type and never creates.
package com.google.android.gms.ads;

public class NativeExpressAdView {
}
