package ads.share;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import a2.j_2;
import androidx.fragment.app.v_2;
import k2.a_2;
import k2.b_2;

import com.calrenor.newmassegees2.MessageActivity;

/**
 * Shares one message's text through ACTION_SEND, putting an interstitial first whenever
 * MessageActivity.shareCount is a multiple of nine.
 */
public class ShareAdClickListener implements View.OnClickListener {
    public final MessageAdapter host;
    public final ShareMessage message;

    public ShareAdClickListener(MessageAdapter host, ShareMessage message) {
        this.host = host;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        // When the counter is a multiple of nine, an interstitial is shown before sharing.
        if (MessageActivity.shareCount % 9 == 0) {
            // Each exit from the ad path (dismiss, show failure, load error) sets it back to GONE.
            MessageActivity.progressBar.setVisibility(View.VISIBLE);
            // A non-null shareAd was kept from an earlier load and is reused rather than requested
            // again.
            if (host.shareAd == null) {
                // Set before the request so the o handler below sees it when it runs later.
                host.adPending = true;
                a_2.b(host.context, "SHARE_AD_UNIT_ID", host.adRequestShare, new b_2() {
                    @Override
                    public void o(Object loaded) {
                        a_2 interstitialAd = (a_2) loaded;
                        host.shareAd = interstitialAd;
                        if (host.adPending) {
                            // host.context must be a MessageActivity here, or the cast throws
                            // ClassCastException.
                            interstitialAd.e((MessageActivity) host.context);
                        }

                        // ShareAdClickListener.this passes the listener, not the anonymous b_2, so
                        // the handlers can reach host and message.
                        host.shareAd.c(new ShareAdFullscreenCallback(ShareAdClickListener.this));

                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void l(j_2 loadAdError) {
                        // Handle the error
                        Log.d("TAG", loadAdError.toString());
                        MessageActivity.progressBar.setVisibility(View.GONE);
                        // Left null after a failed load so the next ad-path click requests again.
                        host.shareAd = null;
                        // The share still goes ahead when the ad cannot load.
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "" + message.text);
                        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        host.context.startActivity(shareIntent);
                    }
                });

            } else {
                host.shareAd.e((MessageActivity) host.context);

                // In this branch sharing happens only inside k and m, so the text goes out after
                // the ad closes or fails to show.
                host.shareAd.c(new v_2() {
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
                        host.shareAd = null;
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "" + message.text);
                        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        host.context.startActivity(shareIntent);
                    }

                    @Override
                    public void m(a2.a_2 adError) {
                        // Called when ad fails to show.
                        Log.e("TAG", "Ad failed to show fullscreen content.");
                        MessageActivity.progressBar.setVisibility(View.GONE);
                        // Don't forget to set the ad reference to null so you
                        // don't show the ad a second time.
                        host.shareAd = null;
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "" + message.text);
                        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        host.context.startActivity(shareIntent);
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

        } else {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "" + message.text);
            // NEW_TASK lets startActivity run from a context that is not an Activity.
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // No package is set, so any app accepting text/plain ACTION_SEND can receive it.
            host.context.startActivity(shareIntent);

        }
        // Runs on both branches, after the check above.
        MessageActivity.shareCount++;
    }
}
