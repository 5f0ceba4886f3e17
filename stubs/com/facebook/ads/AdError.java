// Stand-in for Audience Network (com.facebook.ads; no registry serves it): no ad ever fills.
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError();
}
