/*
 * Handles a tap on a message row's whatsapp icon by sending that row's text as a text/plain
 * ACTION_SEND intent to the com.whatsapp package. When MessageActivity.whatsappCount is a multiple
 * of 9, it first shows MessageActivity.progressBar and goes through the adapter's whatsappAd. If
 * that field is null, it loads a new value with adRequestWhatsApp; otherwise it calls e and
 * registers callbacks on the held one. Every branch that sends catches a missing WhatsApp install
 * and shows a toast instead.
 */
package ads.share;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.calrenor.newmassegees2.MessageActivity;

public class ShareClickListener implements View.OnClickListener {
    /**
     * Captured at bind time. Every send path reads adapter.messages.get(position), so the list
     * must still have that index when a callback runs later.
     */
    public final int position;

    public final MessageAdapter adapter;
    public ShareClickListener(MessageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        // whatsappCount is static on MessageActivity, so all rows and all listener instances share
        // one count. It starts at 0, so the first click takes the ad path.
        if(MessageActivity.whatsappCount%9==0){

            MessageActivity.progressBar.setVisibility(View.VISIBLE);
            // A null whatsappAd means a new request is made with adRequestWhatsApp. Otherwise the
            // instance already held by the adapter is used.
            if (adapter.whatsappAd == null) {
                adapter.adPending = true;
                // The listener passed here receives the load outcome, and
                // WhatsAppAdFullscreenCallback takes over once a value loads.
                k2.a_2.b(adapter.context, "ca-app-pub-0000000000000000/1111111111", adapter.adRequestWhatsApp, new k2.b_2() {
                    @Override
                    public void o(Object loadedAd) {
                        // Called when the interstitial ad has loaded.
                        k2.a_2 interstitialAd = (k2.a_2) loadedAd;
                        adapter.whatsappAd = interstitialAd;
                        // adPending lives on the adapter and is shared across actions; e is called
                        // on the loaded value only while it is true.
                        if (adapter.adPending) {
                            // The cast requires the adapter's context to be a MessageActivity; any
                            // other context throws ClassCastException.
                            interstitialAd.e((MessageActivity) adapter.context);
                        }
                        // WhatsAppAdFullscreenCallback gets this listener, which gives it the
                        // adapter and the position.
                        adapter.whatsappAd.c(new WhatsAppAdFullscreenCallback(ShareClickListener.this));
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void l(a2.j_2 loadAdError) {
                        // Called when the interstitial ad failed to load.
                        Log.d("TAG", loadAdError.toString());
                        MessageActivity.progressBar.setVisibility(View.GONE);
                        // On a load failure the text is still sent, so the share does not depend
                        // on the load succeeding.
                        adapter.whatsappAd = null;
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_TEXT, adapter.messages.get(position).text);
                        intent.setType("text/plain");
                        intent.setPackage("com.whatsapp");
                        // NEW_TASK allows starting the activity from the adapter's context even
                        // when it is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        // startActivity throws ActivityNotFoundException when no installed app
                        // handles the intent for com.whatsapp, and that becomes a toast rather
                        // than a crash.
                        try {

                            adapter.context.startActivity(intent);
                        } catch (ActivityNotFoundException ex) {

                            Toast.makeText(adapter.context, "Please Install whatsapp", Toast.LENGTH_SHORT).show();
                        }


                    }
                });

            } else {

                // Reuses the held value. The callback registered next sends the text once the
                // value is dismissed or fails to show.
                adapter.whatsappAd.e((MessageActivity) adapter.context);
                adapter.whatsappAd.c(new androidx.fragment.app.v_2() {
                    @Override
                    public void h() {
                        // Called when a click is recorded for an ad.
                        Log.d("TAG", "Ad was clicked.");
                    }

                    @Override
                    public void k() {
                        // Called when ad is dismissed.
                        Log.d("TAG", "Ad dismissed fullscreen content.");
                        MessageActivity.progressBar.setVisibility(View.GONE);
                        // Cleared so the next qualifying tap requests a fresh value with
                        // adRequestWhatsApp.
                        adapter.whatsappAd = null;
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_TEXT, adapter.messages.get(position).text);
                        intent.setType("text/plain");
                        intent.setPackage("com.whatsapp");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        try {

                            adapter.context.startActivity(intent);
                        } catch (ActivityNotFoundException ex) {

                            Toast.makeText(adapter.context, "Please Install whatsapp", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void m(a2.a_2 adError) {
                        // Called when ad fails to show.
                        Log.e("TAG", "Ad failed to show fullscreen content.");
                        MessageActivity.progressBar.setVisibility(View.GONE);
                        // The failed-to-show path does the same cleanup and send as dismissal, so
                        // the message goes out either way.
                        adapter.whatsappAd = null;
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_TEXT, adapter.messages.get(position).text);
                        intent.setType("text/plain");
                        intent.setPackage("com.whatsapp");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        try {

                            adapter.context.startActivity(intent);
                        } catch (ActivityNotFoundException ex) {

                            Toast.makeText(adapter.context, "Please Install whatsapp", Toast.LENGTH_SHORT).show();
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

            MessageActivity.whatsappCount++;


        }else {
            // Taps whose count is not a multiple of 9 send immediately, without showing the
            // progress bar.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, adapter.messages.get(position).text);
            intent.setType("text/plain");
            intent.setPackage("com.whatsapp");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            try {

                adapter.context.startActivity(intent);
            } catch (ActivityNotFoundException ex) {

                Toast.makeText(adapter.context, "Please Install whatsapp", Toast.LENGTH_SHORT).show();
            }

        }
        // This runs after either branch, so a tap that skips the ad path moves the count one step,
        // for example from 1 to 2.
        MessageActivity.whatsappCount++;


    }


}
