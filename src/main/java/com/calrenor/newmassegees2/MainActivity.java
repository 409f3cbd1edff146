/*
 * Hosts one fragment container and swaps Home or Favorites into it from two buttons, always
 * through show, which replaces the current fragment and commits asynchronously. The first Home is
 * added only on a fresh start, because after recreation the fragment manager puts back the
 * fragment it had.
 */
package com.calrenor.newmassegees2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * The start: shows Home and lets the user switch to Favorites and back.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Category clicks so far, shared by every card: counts 0, 9, 18... take the ad path.
     */
    public static int clickCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.homeButton).setOnClickListener(view -> show(new Home()));
        // A new Favorites each time, so it reads the saved favourites again.
        findViewById(R.id.favoritesButton).setOnClickListener(view -> show(new Favorites()));
        if (savedInstanceState == null) {
            show(new Home());
        }
    }

    public void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commit();
    }
}
