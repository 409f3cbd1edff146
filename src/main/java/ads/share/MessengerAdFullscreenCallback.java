package ads.share;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.v_2;

import com.calrenor.newmassegees2.MessageActivity;

/**
 * Handlers for the interstitial shown before sending to the package set below. outer gives the
 * host, its messengerAd field and the message index.
 */
public class MessengerAdFullscreenCallback extends v_2 {
    public final MessengerClickListener outer;

    public MessengerAdFullscreenCallback(MessengerClickListener listener) {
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
        MessageActivity.progressBar.setVisibility(View.GONE);
        // Cleared so the next ad-path click on the listener requests a new object rather than
        // reusing this one.
        this.outer.host.messengerAd = null;
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // The text is looked up when the ad closes, not at click time. index must still lie within
        // host.messages then, and if the list changed, whatever sits at that position is sent.
        shareIntent.putExtra(Intent.EXTRA_TEXT,  outer.host.messages.get(outer.index).text);

        shareIntent.setType("text/plain");
        // Only activities in this package can receive the intent. If none exists, startActivity
        // throws ActivityNotFoundException, which is caught below and turned into a toast.
        shareIntent.setPackage("com.facebook.orca");
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            this.outer.host.context.startActivity(shareIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this.outer.host.context, "Please Install Facebook Messenger", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void m(a2.a_2 adError) {
        // Called when ad fails to show.
        Log.e("TAG", "Ad failed to show fullscreen content.");
        MessageActivity.progressBar.setVisibility(View.GONE);
        // Don't forget to set the ad reference to null so you
        // don't show the ad a second time.
        this.outer.host.messengerAd = null;
        // Same share as in k, so a failed show still sends the text.
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT,  outer.host.messages.get(outer.index).text);

        shareIntent.setType("text/plain");
        shareIntent.setPackage("com.facebook.orca");
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            this.outer.host.context.startActivity(shareIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this.outer.host.context, "Please Install Facebook Messenger", Toast.LENGTH_SHORT).show();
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
}
