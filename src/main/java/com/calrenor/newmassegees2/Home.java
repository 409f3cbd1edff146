/*
 * Fragment that lists the entries of the names string array as categories in a two-column grid and
 * starts loading one interstitial ad. The CategoryAdapter is built before the load ends, with
 * whatever interstitialAd holds at that moment, and it receives the loaded ad later through its
 * own interstitialAd field. The same request object is given to the adapter and used for the load.
 */
package com.calrenor.newmassegees2;

import a2.j_2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ads.share.Category;
import ads.share.CategoryAdapter;

public class Home extends Fragment {

    public k2.a_2 interstitialAd;

    public RecyclerView recyclerView;

    /**
     * Static, so all Home instances share it, and the load callbacks hide the bar from the most
     * recently created view.
     */
    public static ProgressBar loadingBar;
    public ArrayList<Category> items = new ArrayList<>();

    @SuppressLint("MissingInflatedId")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.activity_home_fragment, container, false);

        recyclerView = view.findViewById(R.id.mainRecycler);
        // items is a field and onCreateView can run again for the same fragment, so it is emptied
        // first to avoid repeating every category.
        items.clear();
        ArrayList<String> itemsShow = new ArrayList<>();

        for (int i = 0; i < getResources().getStringArray(R.array.names).length; i++) {
            itemsShow.add(getResources().getStringArray(R.array.names)[i]);
        }
        for (int i = 0; i < itemsShow.size(); i++) {
            // Each Category gets its index in names; for example, the third name is paired with 2.
            items.add(new Category(itemsShow.get(i), i));
        }

        loadingBar = view.findViewById(R.id.progressBar);

        a2.e_2.a_2 homeBuilder = new a2.e_2.a_2();
        final a2.e_2 homeAdRequest = new a2.e_2(homeBuilder);

        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        CategoryAdapter categoryAdapter = new CategoryAdapter(getActivity(), this.items, interstitialAd, homeAdRequest);
        recyclerView.setAdapter(categoryAdapter);
        // Either outcome hides loadingBar. On success the ad goes to the adapter and gets a
        // HomeAdCallback, which clears interstitialAd again after dismissal or a failed show.
        k2.a_2.b(getActivity(), "YOUR_HOME_INTERSTITIAL_AD_UNIT_ID", homeAdRequest, new k2.b_2() {
            @Override
            public void o(Object loaded) {
                k2.a_2 loadedAd = (k2.a_2) loaded;
                loadingBar.setVisibility(View.GONE);
                interstitialAd = loadedAd;
                categoryAdapter.interstitialAd = loadedAd;
                Log.i("ContentValues", "onAdLoaded");
                interstitialAd.c(new HomeAdCallback(Home.this));
            }

            @Override
            public void l(j_2 loadAdError) {
                Log.d("ContentValues", loadAdError.toString());
                interstitialAd = null;
                loadingBar.setVisibility(View.GONE);
            }
        });

        return view;
    }
}
