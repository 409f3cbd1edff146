/*
 * Gives the app tests one way to start the app and read its first screen. launch finds the start
 * activity through the package's launch intent, builds it through setup and drains the main
 * looper; cards then reads every card back as text.
 */
package com.calrenor.newmassegees2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app under Robolectric as a launcher does, from the manifest's MAIN/LAUNCHER entry,
 * and prints each card of the first screen (README: the start command). The tests start it the
 * same way.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    public static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass fails at once if the resolved class is not an Activity.
        Class<? extends Activity> start = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(start, intent).setup().get();
        // Runs tasks posted during setup, such as MainActivity's asynchronous fragment commit, so
        // the grid exists before anyone looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Each card of the grid as its adapter binds it: "name: count".
     */
    public static List<String> cards(Activity activity) {
        RecyclerView grid = activity.findViewById(R.id.mainRecycler);
        List<String> cards = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            // A fresh holder bound through the adapter for each position reads every card, even
            // those the RecyclerView has not laid out.
            RecyclerView.ViewHolder holder = grid.getAdapter().createViewHolder(grid, 0);
            grid.getAdapter().bindViewHolder(holder, i);
            cards.add(((TextView) holder.itemView.findViewById(R.id.name)).getText() + ": "
                    + ((TextView) holder.itemView.findViewById(R.id.text_card_main_number)).getText());
        }
        return cards;
    }

    @Test
    public void start() throws Exception {
        for (String card : cards(launch())) {
            System.out.println(card);
        }
    }
}
