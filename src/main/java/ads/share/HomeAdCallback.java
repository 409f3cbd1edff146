/*
 * Callback registered through c by HomeItemClickListener.AdLoadCallback on a freshly loaded
 * interstitialAd. It reaches the adapter and the tapped row through parent.outer. On both the
 * dismissed (k) and failed-to-show (m) outcomes it hides Home.loadingBar, clears the adapter's
 * interstitialAd and opens MessageActivity for that row. The other three overrides only log.
 */
package ads.share;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.calrenor.newmassegees2.Home;
import com.calrenor.newmassegees2.MessageActivity;

public class HomeAdCallback extends androidx.fragment.app.v_2 {
    /**
     * The load callback whose outer listener supplies the adapter and the tapped position.
     */
    public final HomeItemClickListener.AdLoadCallback parent;


        public HomeAdCallback(HomeItemClickListener.AdLoadCallback callback) {
        this.parent=callback;
        }

        @Override
        public void h() {
// Called when a click is recorded for an ad.
        Log.d("TAG", "Ad was clicked.");
        }

        @Override
        public void k() {
// Called when ad is dismissed.
        Log.d("TAG", "Ad dismissed fullscreen content.");
        Home.loadingBar.setVisibility(View.GONE);
        // Clearing the field makes the next qualifying tap request a new value instead of reusing
        // this one.
        parent.outer.adapter.interstitialAd = null;
        Intent intent=new Intent(parent.outer.adapter.context, MessageActivity.class);
        intent.putExtra("type", parent.outer.adapter.arrayIds[parent.outer. position]);
        intent.putExtra("position", parent.outer.position);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the adapter's
                    // context is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    parent.outer.adapter.context.startActivity(intent);
        }

        @Override
        public void m(a2.a_2 adError) {
// Called when ad fails to show.
        Log.e("TAG", "Ad failed to show fullscreen content.");
        // The failed-to-show path repeats the dismissal steps, so the user reaches MessageActivity
        // either way.
        Home.loadingBar.setVisibility(View.GONE);
        parent.outer.adapter.interstitialAd = null;
        Intent intent=new Intent(parent.outer.adapter.context,MessageActivity.class);
        intent.putExtra("type",parent.outer.adapter.arrayIds[parent.outer. position]);
        intent.putExtra("position",parent.outer.position);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        parent.outer.adapter.context.startActivity(intent);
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
