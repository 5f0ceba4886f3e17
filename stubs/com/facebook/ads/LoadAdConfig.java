// Stand-in for Audience Network (com.facebook.ads; no registry serves it): no ad ever fills.
package com.facebook.ads;

/** What buildLoadAdConfig() builds: the listener a load reports to. */
public class LoadAdConfig<L extends AdListener> {
    L listener;

    public LoadAdConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig<L> build() {
        return this;
    }

    void reportNoFill(Ad ad) {
        if (listener != null) {
            listener.onError(ad, AdError.NO_FILL);
        }
    }
}
