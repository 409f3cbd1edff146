/*
 * Taps Home's category cards and checks what opens. The static MainActivity.clickCount decides
 * whether a tap waits for an ad, so start resets it to 0 before launching, and some tests set it
 * to 1 to open at once. assertOpens checks the intent, then builds MessageActivity from it and
 * compares rows, subtitle and title with that position's resources.
 */
package com.calrenor.newmassegees2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.share.CategoryAdapter;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
    MainActivity main;
    RecyclerView grid;

    @Before
    public void start() throws Exception {
        MainActivity.clickCount = 0;
        main = (MainActivity) AppLauncher.launch();
        grid = main.findViewById(R.id.mainRecycler);
    }

    void tap(int position) {
        // findViewHolderForAdapterPosition gives null for a card not laid out, so only cards
        // already on screen can be tapped this way.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Checks the intent that opens card position, then opens it: rows, subtitles and title.
     */
    MessageActivity assertOpens(Intent intent, int position) {
        CategoryAdapter adapter = (CategoryAdapter) grid.getAdapter();
        assertEquals(MessageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(adapter.arrayIds[position], intent.getIntExtra("type", 0));
        // Defaults of 0 and -1 make a missing extra fail the check instead of matching by chance.
        assertEquals(position, intent.getIntExtra("position", -1));
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        String name = main.getResources().getStringArray(R.array.names)[position];
        String[] texts = main.getResources().getStringArray(adapter.arrayIds[position]);
        RecyclerView rows = activity.findViewById(R.id.messageRecyclers);
        assertEquals(texts.length, rows.getAdapter().getItemCount());
        View row = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(texts[1], ((TextView) row.findViewById(R.id.textView1)).getText().toString());
        // The second line of every row is expected to be the category name, the same as the title.
        assertEquals(name, ((TextView) row.findViewById(R.id.textView2)).getText().toString());
        assertEquals(name, activity.getSupportActionBar().getTitle().toString());
        return activity;
    }

    @Test
    public void firstTapOpensAfterTheAdClosesAndTheSecondAtOnce() {
        CategoryAdapter adapter = (CategoryAdapter) grid.getAdapter();
        tap(2);
        // Visible straight after the tap, before any ad callback has run.
        assertEquals(View.VISIBLE, Home.loadingBar.getVisibility());
        // The ad loads and shows; the category stays closed until the ad is dismissed (k).
        while (adapter.interstitialAd == null) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertNull(shadowOf(main).getNextStartedActivity());
        // Idling runs the rest: the ad is cleared, the bar is hidden and the category is started.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(adapter.interstitialAd);
        assertEquals(View.GONE, Home.loadingBar.getVisibility());
        assertOpens(shadowOf(main).getNextStartedActivity(), 2);

        tap(5);
        // clickCount is 1 after the first tap, so card 5 opens with no ad and leaves the count at
        // 2.
        assertOpens(shadowOf(main).getNextStartedActivity(), 5);
        assertEquals(2, MainActivity.clickCount);
    }

    @Test
    public void aFailedAdLoadStillOpensTheCategory() {
        k2.a_2.nextLoadError = new a2.j_2("no fill");
        tap(0);
        // Even with the load failing, nothing starts until the looper runs.
        assertNull(shadowOf(main).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, Home.loadingBar.getVisibility());
        assertOpens(shadowOf(main).getNextStartedActivity(), 0);
    }

    @Test
    public void upArrowReturnsToMain() {
        MainActivity.clickCount = 1;
        tap(1);
        MessageActivity activity = assertOpens(shadowOf(main).getNextStartedActivity(), 1);
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // android.R.id.home is the up arrow's item; clicking it is expected to start MainActivity
        // and finish this activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        Intent up = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), up.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theFirstTapShowsTheAdThatHomeLoaded() {
        // A new load would fail, so only the ad that Home loaded can show.
        k2.a_2.nextLoadError = new a2.j_2("no fill");
        tap(0);
        shadowOf(Looper.getMainLooper()).idle();
        k2.a_2.nextLoadError = null;
        assertEquals(1, MessageTest.closedAds());
        assertOpens(shadowOf(main).getNextStartedActivity(), 0);
    }

    @Test
    public void aRebuiltHomeViewStillShowsFortyCards() {
        androidx.fragment.app.Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // Detaching and attaching with commitNow recreates Home's view while the fragment instance
        // stays, so this checks the grid is filled again along with the view.
        main.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        assertEquals(40, ((RecyclerView) main.findViewById(R.id.mainRecycler)).getAdapter().getItemCount());
    }
}
