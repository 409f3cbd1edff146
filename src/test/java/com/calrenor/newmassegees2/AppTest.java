/*
 * Checks the start screen's forty cards against their resources, and the swap between Home and
 * Favorites in the shared container.
 */
package com.calrenor.newmassegees2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import ads.share.CategoryAdapter;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startShowsFortyCardsWithTheirCountsAndHidesTheLoadingBar() throws Exception {
        Activity activity = AppLauncher.launch();
        assertTrue(activity instanceof MainActivity);
        List<String> cards = AppLauncher.cards(activity);
        String[] names = activity.getResources().getStringArray(R.array.names);
        // arrayIds is read from the adapter itself, so each expected count is the length of the
        // string array that the card's position points to.
        int[] arrayIds = ((CategoryAdapter) ((RecyclerView) activity.findViewById(R.id.mainRecycler)).getAdapter()).arrayIds;
        assertEquals(40, cards.size());
        for (int i = 0; i < 40; i++) {
            int count = activity.getResources().getStringArray(arrayIds[i]).length;
            assertEquals(names[i] + ": " + count, cards.get(i));
        }
        // loadingBar is static on Home and is read after launch idled the looper, so any hiding
        // Home posted has already run.
        assertEquals(View.GONE, Home.loadingBar.getVisibility());
    }

    @Test
    public void switchesToFavoritesAndBack() throws Exception {
        MainActivity activity = (MainActivity) AppLauncher.launch();
        activity.findViewById(R.id.favoritesButton).performClick();
        // show commits the replace asynchronously, so the looper is idled before the container is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof Favorites);
        assertTrue(activity.findViewById(R.id.favoriteRecyclers) instanceof RecyclerView);
        // Replacing Home removes its view, so the grid's id is no longer found.
        assertEquals(null, activity.findViewById(R.id.mainRecycler));

        activity.findViewById(R.id.homeButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof Home);
        assertEquals(40, ((RecyclerView) activity.findViewById(R.id.mainRecycler)).getAdapter().getItemCount());
    }
}
