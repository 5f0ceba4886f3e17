// Stand-in for Google Mobile Ads (v19 API; no registry serves it): no ad ever fills.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
