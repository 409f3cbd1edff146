/*
 * Receives full-screen ad events for Home and logs each one. When the ad is dismissed (k) or fails
 * to show (m), it sets the fragment's interstitialAd to null. The reference held by
 * CategoryAdapter is not touched.
 */
package com.calrenor.newmassegees2;

import android.util.Log;

import androidx.fragment.app.v_2;

public class HomeAdCallback extends v_2 {
    public final Home homeCallback;

    public HomeAdCallback(Home homeCallback) {
        this.homeCallback = homeCallback;
    }

    @Override
    public void h() {
        Log.d("ContentValues", "Ad was clicked.");
    }

    @Override
    public void k() {
        Log.d("ContentValues", "Ad dismissed fullscreen content.");
        this.homeCallback.interstitialAd = null;
    }

    @Override
    public void m(a2.a_2 fullScreenAdError) {
        Log.e("ContentValues", "Ad failed to show fullscreen content.");
        this.homeCallback.interstitialAd = null;
    }

    @Override
    public void n() {
        Log.d("ContentValues", "Ad recorded an impression.");
    }

    @Override
    public void p() {
        Log.d("ContentValues", "Ad showed fullscreen content.");
    }
}
