package ads.share;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.v_2;

import com.calrenor.newmassegees2.MessageActivity;

/**
 * Handlers for the interstitial shown before a plain share. outer supplies the host that holds
 * shareAd and the message whose text is sent.
 */
public class ShareAdFullscreenCallback extends v_2 {
    public final ShareAdClickListener outer;

    public ShareAdFullscreenCallback(ShareAdClickListener listener) {
        this.outer = listener;
    }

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
        // Hides the spinner that onClick made visible when the ad path began.
        MessageActivity.progressBar.setVisibility(View.GONE);
        // Cleared before sharing so the next ad-path click on the listener takes the null branch
        // and requests a new object instead of reusing this one.
        this.outer.host.shareAd = null;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // The "" + turns a null text into the four characters "null".
        shareIntent.putExtra(Intent.EXTRA_TEXT, "" + outer.message.text);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.outer.host.context.startActivity(shareIntent);

    }

    @Override
    public void m(a2.a_2 adError) {
        // Called when ad fails to show.
        Log.e("TAG", "Ad failed to show fullscreen content.");
        MessageActivity.progressBar.setVisibility(View.GONE);
        // Don't forget to set the ad reference to null so you
        // don't show the ad a second time.
        this.outer.host.shareAd = null;
        // Same share as in k, so a failed show still sends the text.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "" + outer.message.text);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.outer.host.context.startActivity(shareIntent);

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
}
