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
 * host, its instagramAd field and the message index.
 */
public class InstagramAdFullscreenCallback extends v_2 {
    public final InstagramClickListener outer;

    public InstagramAdFullscreenCallback(InstagramClickListener listener) {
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
        this.outer.host.instagramAd = null;
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // Read when the ad closes, not at click time. outer.index must still be within
        // host.messages then, and a changed list sends whatever now sits at that position.
        shareIntent.putExtra(Intent.EXTRA_TEXT, outer.host.messages.get(outer.index).text);
        shareIntent.setType("text/plain");
        // Only this package can receive the intent. If it has no matching activity, startActivity
        // throws ActivityNotFoundException, which is caught below and shown as a toast.
        shareIntent.setPackage("com.instagram.android");
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            this.outer.host.context.startActivity(shareIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this.outer.host.context, "Please Install instagram\"", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void m(a2.a_2 adError) {
        // Called when ad fails to show.
        Log.e("TAG", "Ad failed to show fullscreen content.");
        MessageActivity.progressBar.setVisibility(View.GONE);
        // Don't forget to set the ad reference to null so you
        // don't show the ad a second time.
        this.outer.host.instagramAd = null;
        // Same share as in k, so a failed show still sends the text.
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, outer.host.messages.get(outer.index).text);
        shareIntent.setType("text/plain");
        shareIntent.setPackage("com.instagram.android");
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            this.outer.host.context.startActivity(shareIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this.outer.host.context, "Please Install instagram\"", Toast.LENGTH_SHORT).show();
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
