/*
 * Receives full-screen events for the interstitial that MessageActivity loads with lAdRequest and
 * logs each one. Dismissal (k) and a failed show (m) both set the activity's thirdInterstitialAd
 * to null, so later reads of that field find no ad. The adapter's shareAd is not changed.
 */
package com.calrenor.newmassegees2;

import android.util.Log;

import androidx.fragment.app.v_2;

public class MessageAdCallbackL extends v_2 {
    public final MessageActivity messageCallback;

    public MessageAdCallbackL(MessageActivity _messageCallback) {
        this.messageCallback = _messageCallback;
    }

    @Override
    public void h() {
        Log.d("ContentValues", "Ad was clicked.");
    }

    @Override
    public void k() {
        Log.d("ContentValues", "Ad dismissed fullscreen content.");
        this.messageCallback.thirdInterstitialAd = null;
    }

    @Override
    public void m(a2.a_2 error) {
        Log.e("ContentValues", "Ad failed to show fullscreen content.");
        this.messageCallback.thirdInterstitialAd = null;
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
