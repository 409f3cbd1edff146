/*
 * Copies a message's text to the clipboard, sending some taps through a full-screen ad first. The
 * choice rests on the static MessageActivity.copyCount, which every row shares, and the ad path
 * also drives the static MessageActivity.progressBar. Every way out of that path ends in afterAd,
 * the only place the copy happens on it.
 */
package ads.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import a2.j_2;
import androidx.fragment.app.v_2;
import k2.a_2;
import k2.b_2;

import com.calrenor.newmassegees2.MessageActivity;

/**
 * Copies the text at index in host.messages to the clipboard, putting an interstitial first when
 * MessageActivity.copyCount is a multiple of nine.
 */
public class FirstIconClickListener implements View.OnClickListener {
    public final MessageAdapter host;
    public final int index;

    public FirstIconClickListener(MessageAdapter host, int index) {
        this.host = host;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // When the counter is a multiple of nine, an interstitial is shown before copying.
        if (MessageActivity.copyCount % 9 == 0) {
            // Each exit from the ad path sets it back to GONE in afterAd.
            MessageActivity.progressBar.setVisibility(View.VISIBLE);
            if (host.copyAd == null) {
                // Set before the request so the o handler sees it when it runs later.
                host.adPending = true;
                a_2.b(host.context, "COPY_AD_UNIT_ID", host.adRequestCopy, new b_2() {
                    @Override
                    public void o(Object loaded) {
                        a_2 interstitialAd = (a_2) loaded;
                        host.copyAd = interstitialAd;
                        if (host.adPending) {
                            interstitialAd.e((MessageActivity) host.context);
                        }
                        // Attached in both branches right after the show call; CopyAfterAd ends in
                        // afterAd on either outcome, so the copy waits for the ad.
                        host.copyAd.c(new CopyAfterAd());
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void l(j_2 loadAdError) {
                        // The copy still goes ahead when the ad cannot load.
                        Log.d("TAG", loadAdError.toString());
                        afterAd();
                    }
                });
            } else {
                // An ad already held is shown without a new request; afterAd then clears copyAd so
                // it is not shown twice.
                host.copyAd.e((MessageActivity) host.context);
                host.copyAd.c(new CopyAfterAd());
            }
        } else {
            copy();
        }
        // Counted on every tap, before any deferred copy. The first tap sees 0 and takes the ad
        // path, taps two to nine see 1 to 8 and copy at once, and the tenth sees 9 and waits
        // again.
        MessageActivity.copyCount++;
    }

    /**
     * Ends the ad path: hides the bar, clears the ad so the next ad-path click requests a new one,
     * and copies.
     */
    public void afterAd() {
        MessageActivity.progressBar.setVisibility(View.GONE);
        host.copyAd = null;
        copy();
    }

    /**
     * The text is read at copy time, so on the ad path it is the message at index when the ad
     * ends.
     */
    public void copy() {
        ClipboardManager clipboard = (ClipboardManager) host.context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("message", host.messages.get(index).text));
        Toast.makeText(host.context, "Copied", Toast.LENGTH_SHORT).show();
    }

    /**
     * Copies once the interstitial is dismissed or fails to show.
     */
    public class CopyAfterAd extends v_2 {
        @Override
        public void k() {
            Log.d("TAG", "Ad dismissed fullscreen content.");
            afterAd();
        }

        @Override
        public void m(a2.a_2 adError) {
            Log.e("TAG", "Ad failed to show fullscreen content.");
            afterAd();
        }
    }
}
