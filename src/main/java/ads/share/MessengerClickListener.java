/*
 * Handles a tap on a message's Messenger button by sending that message's text in an ACTION_SEND
 * intent aimed at com.facebook.orca, sometimes putting an interstitial first. The static
 * MessageActivity.messengerCount decides when an ad is due and is shared by all instances. The ad
 * is cached in host.messengerAd so that a loaded one can be shown again later. On the ad path the
 * send waits for a callback: the load-failure handler, or the dismiss and show-failure handlers of
 * MessengerAdFullscreenCallback or the inline v_2 below. Each of these hides
 * MessageActivity.progressBar and nulls host.messengerAd before sending.
 */
package ads.share;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import a2.j_2;
import androidx.fragment.app.v_2;
import k2.a_2;
import k2.b_2;

import com.calrenor.newmassegees2.MessageActivity;

/**
 * Sends the text at index in host.messages to the package set below, putting an interstitial first
 * when MessageActivity.messengerCount is a multiple of nine.
 */
public class MessengerClickListener implements View.OnClickListener {
    /**
     * Adapter supplying context, messages, messengerAd, adPending and adRequestMessenger, both at
     * click time and later from the callbacks.
     */
    public final MessageAdapter host;
    /**
     * Index into host.messages. It is read only when the intent is built, possibly after the ad
     * closes, so the list must still hold that position then.
     */
    public final int index;

    public MessengerClickListener(MessageAdapter host, int index) {
        this.host = host;
        this.index = index;
    }

    /**
     * Example: a messengerCount of 9 gives 9 % 9 == 0 and takes the ad path; a count of 10 shares
     * straight away.
     */
    @Override
    public void onClick(View v) {
        // When the counter is a multiple of nine, an interstitial is shown before sharing.
        if (MessageActivity.messengerCount % 9 == 0) {
            // Made visible during the load or display; each ad outcome below sets it back to GONE
            // before sending.
            MessageActivity.progressBar.setVisibility(View.VISIBLE);
            // A non-null messengerAd was kept from an earlier load and is reused rather than
            // requested again.
            if (host.messengerAd == null) {
                // Shared flag read by the load callback to decide whether the fresh ad is shown at
                // once.
                host.adPending = true;
                a_2.b(host.context, "MESSENGER_AD_UNIT_ID", host.adRequestMessenger, new b_2() {
                    @Override
                    public void o(Object loaded) {
                        // The result arrives as Object and is cast to the interstitial type, then
                        // stored so a later multiple-of-nine click can skip loading.
                        a_2 interstitialAd = (a_2) loaded;
                        host.messengerAd = interstitialAd;
                        // When adPending has been cleared elsewhere by the time the load finishes,
                        // the ad is only cached, not shown.
                        if (host.adPending) {
                            // host.context must be a MessageActivity, or this cast throws
                            // ClassCastException.
                            interstitialAd.e((MessageActivity) host.context);
                        }

                        // The callback keeps this listener to find host and index once the ad
                        // ends.
                        host.messengerAd.c(new MessengerAdFullscreenCallback(MessengerClickListener.this));

                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void l(j_2 loadAdError) {
                        // Handle the error
                        Log.d("TAG", loadAdError.toString());
                        // Load failure falls back to a direct share so the tap is not lost; the
                        // spinner goes away and the cache is emptied first.
                        MessageActivity.progressBar.setVisibility(View.GONE);
                        host.messengerAd = null;
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_TEXT,  host.messages.get(index).text);

                        shareIntent.setType("text/plain");
                        shareIntent.setPackage("com.facebook.orca");
                        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Without Messenger installed, startActivity throws
                        // ActivityNotFoundException, and the catch shows a toast instead.
                        try {
                            host.context.startActivity(shareIntent);
                        } catch (ActivityNotFoundException ex) {
                            Toast.makeText(host.context, "Please Install Facebook Messenger", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            } else {
                // Reuse path: the cached ad is shown with an inline handler set that behaves like
                // MessengerAdFullscreenCallback.
                host.messengerAd.e((MessageActivity) host.context);
                host.messengerAd.c(new v_2() {
                    @Override
                    public void h() {
                        // Called when a click is recorded for an ad.
                        Log.d("TAG", "Ad was clicked.");
                    }

                    @Override
                    public void k() {
                        // Called when ad is dismissed.
                        // Set the ad reference to null so you don't show the ad a second time.
                        Log.d("TAG", "Ad dismissed fullscreen content.");
                        MessageActivity.progressBar.setVisibility(View.GONE);
                        host.messengerAd = null;
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_TEXT,  host.messages.get(index).text);

                        shareIntent.setType("text/plain");
                        shareIntent.setPackage("com.facebook.orca");
                        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            host.context.startActivity(shareIntent);
                        } catch (ActivityNotFoundException ex) {
                            Toast.makeText(host.context, "Please Install Facebook Messenger", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void m(a2.a_2 adError) {
                        // Called when ad fails to show.
                        Log.e("TAG", "Ad failed to show fullscreen content.");
                        MessageActivity.progressBar.setVisibility(View.GONE);
                        // Don't forget to set the ad reference to null so you
                        // don't show the ad a second time.
                        host.messengerAd = null;
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_TEXT,  host.messages.get(index).text);

                        shareIntent.setType("text/plain");
                        shareIntent.setPackage("com.facebook.orca");
                        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            host.context.startActivity(shareIntent);
                        } catch (ActivityNotFoundException ex) {
                            Toast.makeText(host.context, "Please Install Facebook Messenger", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void n() {
                        // Called when an impression is recorded for an ad.
                        Log.d("TAG", "Ad recorded an impression.");
                    }

                    @Override
                    public void p() {
                        // Called when ad is shown.
                        Log.d("TAG", "Ad showed fullscreen content.");
                    }
                });
            }
            MessageActivity.messengerCount++;

        } else {
            // Non-ad path: the share is sent at once and the spinner is left hidden.
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT,  host.messages.get(index).text);

            shareIntent.setType("text/plain");
            shareIntent.setPackage("com.facebook.orca");
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                host.context.startActivity(shareIntent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(host.context, "Please Install Facebook Messenger", Toast.LENGTH_SHORT).show();
            }

        }
        // Executed on every tap, whichever branch ran, so the shared counter keeps stepping toward
        // the next ad.
        MessageActivity.messengerCount++;
    }
}
