/*
 * Checks that hearts on message rows write favourites that the Favorites screen then lists. heart
 * reads the resource id the heart's drawable came from, and tapHeart clicks first and then reads.
 * favoritesScreen launches the app afresh each time, so the list it reads is loaded from the
 * database at that moment.
 */
package com.calrenor.newmassegees2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ads.share.ShareMessage;
import share.FavoritesAdapter;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    static int heart(MessageActivity activity, int row) {
        ImageView heart = (ImageView) MessageTest.button(activity, row, R.id.imageView01);
        // getCreatedFromResId is Robolectric's record of the drawable's resource, which can be
        // compared with R.drawable ids.
        return shadowOf(heart.getDrawable()).getCreatedFromResId();
    }

    static int tapHeart(MessageActivity activity, int row) {
        MessageTest.button(activity, row, R.id.imageView01).performClick();
        return heart(activity, row);
    }

    /**
     * The Favorites screen as MainActivity opens it: "text / category" for each row.
     */
    static List<String> favoritesScreen() throws Exception {
        Activity main = AppLauncher.launch();
        main.findViewById(R.id.favoritesButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.favoriteRecyclers);
        List<String> rows = new ArrayList<>();
        for (ShareMessage favorite : ((FavoritesAdapter) list.getAdapter()).favorites) {
            rows.add(favorite.text + " / " + favorite.type);
        }
        return rows;
    }

    @Test
    public void heartsAddAndRemoveFavoritesThatTheFavoritesScreenLists() throws Exception {
        MessageActivity first = MessageTest.openCategory(4);
        ShareMessage a = first.messages.get(0);
        assertEquals(R.drawable.ic_favorite_black_24dp, tapHeart(first, 0));
        MessageActivity second = MessageTest.openCategory(1);
        ShareMessage b = second.messages.get(1);
        assertEquals(R.drawable.ic_favorite_black_24dp, tapHeart(second, 1));
        // The expected list keeps insert order: a from category 4 before b from category 1.
        assertEquals(List.of(a.text + " / " + a.type, b.text + " / " + b.type), favoritesScreen());

        first = MessageTest.openCategory(4);
        // A freshly opened category 4 is expected to show its saved favourite filled before any
        // tap.
        assertEquals(R.drawable.ic_favorite_black_24dp, heart(first, 0));
        assertEquals(R.drawable.ic_favorite_border_black_24dp, tapHeart(first, 0));
        assertEquals(List.of(b.text + " / " + b.type), favoritesScreen());

        MessageActivity again = MessageTest.openCategory(1);
        // Row 0 of category 1 was never a favourite; row 1 still is.
        assertEquals(R.drawable.ic_favorite_border_black_24dp, heart(again, 0));
        assertEquals(R.drawable.ic_favorite_black_24dp, heart(again, 1));
    }

    @Test
    public void withNoFavoritesTheListIsEmpty() throws Exception {
        // Nothing is saved in this test, so the screen is expected to list no rows.
        assertEquals(List.of(), favoritesScreen());
    }
}
