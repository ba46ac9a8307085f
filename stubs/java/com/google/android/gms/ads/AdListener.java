/*
 * Stand-in for the ad SDK's AdListener, which no registry serves here.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
