// Stand-in for the ad service's banner view: a plain grey box that shows the word "Ad" once
// a(request) has loaded it on the main looper. Nothing is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE0E0E0);
        setTextColor(0xFF212121);
        setGravity(Gravity.CENTER);
    }

    /**
     * The request is ignored and every call shows the same text, unlike the real banner, whose
     * request shapes what it loads.
     */
    public void a(a2.e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> setText("Ad"));
    }
}
