/*
 * Handles a tap on a home category card. When the static MainActivity.clickCount is a multiple of
 * 9, it shows Home.loadingBar and then either requests a new value via k2.a_2.b with an
 * AdLoadCallback or uses the adapter's held interstitialAd. Each of those paths ends, on its
 * dismissed or failed outcome, by hiding the bar, clearing the field and opening MessageActivity
 * with the row's array id and position. Other taps open MessageActivity at once.
 */
package ads.share;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.calrenor.newmassegees2.Home;
import com.calrenor.newmassegees2.MainActivity;
import com.calrenor.newmassegees2.MessageActivity;

public class HomeItemClickListener  implements View.OnClickListener {
public final int position;
public final CategoryAdapter adapter;

        public HomeItemClickListener(CategoryAdapter adapters,int position) {
        this.adapter=adapters;
        this.position=position;
        }
@Override
public void onClick(View view) {
        // clickCount is static and shared by all cards. For example, counts 0, 9 and 18 take this
        // branch, while 1 to 8 do not.
        if(MainActivity.clickCount%9==0) {


        Home.loadingBar.setVisibility(View.VISIBLE);
        if (adapter.interstitialAd == null) {
        adapter.adPending = true;
        // The outcome is delivered to AdLoadCallback, which reaches this listener's position
        // through its outer field.
        k2.a_2.b(adapter.context, "ca-app-pub-0000000000000000/2222222222", adapter.adRequest, new AdLoadCallback());

        } else {
        // The held value is used as is. The anonymous callback registered next repeats
        // HomeAdCallback's steps but reads this listener's fields directly.
        adapter.interstitialAd.e((Activity) adapter.context);
        adapter.interstitialAd.c(new androidx.fragment.app.v_2() {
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
        // Nulling the shared field means the next qualifying tap from any card loads a fresh
        // value.
        adapter.interstitialAd = null;
        Intent intent=new Intent(adapter.context,MessageActivity.class);
        intent.putExtra("type",adapter.arrayIds[position]);
        intent.putExtra("position",position);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
        }

@Override
public void m(a2.a_2 adError) {
// Called when ad fails to show.
        Log.e("TAG", "Ad failed to show fullscreen content.");
        Home.loadingBar.setVisibility(View.GONE);
        adapter.interstitialAd = null;
        Intent intent=new Intent(adapter.context,MessageActivity.class);
        intent.putExtra("type",adapter.arrayIds[position]);
        intent.putExtra("position",position);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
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


        }else {
            // Taps whose count is not a multiple of 9 skip the loading bar and navigate
            // immediately.
            Intent intent=new Intent(adapter.context,MessageActivity.class);
            intent.putExtra("type",adapter.arrayIds[position]);
            intent.putExtra("position",position);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);

        }


        // The count is raised on every tap, so one tap in nine takes the ad path: count 0 goes
        // through the ad path, 1 to 8 navigate directly, and 9 goes through it again.
        MainActivity.clickCount++;

        }

/**
 * Receives the result of loading the interstitial ad for this item.
 */
public class AdLoadCallback extends k2.b_2 {
        /**
         * Lets HomeAdCallback reach the adapter and position of the tap that started the load.
         */
        public final HomeItemClickListener outer = HomeItemClickListener.this;

@Override
public void o(Object loadedAd) {
// Called when the interstitial ad has loaded.
        k2.a_2 interstitialAd = (k2.a_2) loadedAd;
        adapter.interstitialAd = interstitialAd;

        if (adapter.adPending) {
        // The cast requires the adapter's context to be a MainActivity here; any other context
        // throws ClassCastException.
        interstitialAd.e((MainActivity) adapter.context);
        }
        // HomeAdCallback handles the dismissed and failed-to-show outcomes for this loaded value.
        adapter.interstitialAd.c(new HomeAdCallback(this));

        Log.i("TAG", "onAdLoaded");
        }

@Override
public void l(a2.j_2 loadAdError) {
// Called when the interstitial ad failed to load.
        Log.d("TAG", loadAdError.toString());
        Home.loadingBar.setVisibility(View.GONE);
        // On a load failure the tap still navigates, so MessageActivity opens whether or not a
        // value loaded.
        adapter.interstitialAd = null;
        Intent intent=new Intent(adapter.context,MessageActivity.class);
        intent.putExtra("type",adapter.arrayIds[position]);
        intent.putExtra("position",position);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
        }
        }
        }
