/*
 * Receives the fullscreen events of an interstitial shown before a WhatsApp share. Once the ad is
 * dismissed or fails to show, it hides MessageActivity.progressBar, clears
 * outer.adapter.whatsappAd and sends the message at outer.position to the com.whatsapp package.
 */
package ads.share;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.v_2;

import com.calrenor.newmassegees2.MessageActivity;

public class WhatsAppAdFullscreenCallback extends v_2 {
    /**
     * Listener that requested the ad; its adapter and position are read only when a callback
     * fires.
     */
    public final ShareClickListener outer;

    public WhatsAppAdFullscreenCallback(ShareClickListener listener) {
        this.outer = listener;
    }

    @Override
    public void h() {
        Log.d("TAG", "Ad was clicked.");
    }

    /**
     * After dismissal the ad is dropped and the share goes ahead, so the user's tap still ends in
     * a send.
     */
    @Override
    public void k() {
        Log.d("TAG", "Ad dismissed fullscreen content.");
        MessageActivity.progressBar.setVisibility(View.GONE);
        this.outer.adapter.whatsappAd = null;
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // Read when the ad closes, so outer.position must still be within adapter.messages at that
        // moment.
        shareIntent.putExtra(Intent.EXTRA_TEXT, outer.adapter.messages.get(outer.position).text);
        shareIntent.setType("text/plain");
        shareIntent.setPackage("com.whatsapp");
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If WhatsApp is not installed, startActivity throws ActivityNotFoundException and a toast
        // is shown instead.
        try {
            this.outer.adapter.context.startActivity(shareIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this.outer.adapter.context, "Please Install whatsapp", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A show failure takes the same route as dismissal, so the share is not lost when the ad
     * cannot appear.
     */
    @Override
    public void m(a2.a_2 adError) {
        Log.e("TAG", "Ad failed to show fullscreen content.");
        MessageActivity.progressBar.setVisibility(View.GONE);
        this.outer.adapter.whatsappAd = null;
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, outer.adapter.messages.get(outer.position).text);
        shareIntent.setType("text/plain");
        shareIntent.setPackage("com.whatsapp");
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            this.outer.adapter.context.startActivity(shareIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this.outer.adapter.context, "Please Install whatsapp", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Impression and shown events only log; sharing waits for k or m.
     */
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
