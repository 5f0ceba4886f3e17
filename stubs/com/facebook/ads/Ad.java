// Stand-in for Audience Network (com.facebook.ads; no registry serves it): no ad ever fills.
package com.facebook.ads;

public interface Ad {
}
