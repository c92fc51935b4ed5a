// Stand-in for the ad SDK's AdSize, which no registry serves.
package com.google.android.gms.ads;

public class AdSize {

    /**
     * Holds no size here, unlike the SDK's.
     */
    public static final AdSize SMART_BANNER = new AdSize();
}
