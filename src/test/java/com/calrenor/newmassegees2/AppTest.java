package com.calrenor.newmassegees2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startShowsFortyCategoryCards() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = activity.findViewById(R.id.mainRecycler);
        RecyclerView.Adapter adapter = grid.getAdapter();
        assertEquals(40, adapter.getItemCount());
        String[] names = activity.getResources().getStringArray(R.array.names);
        for (int i = 0; i < 40; i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, 0);
            adapter.bindViewHolder(holder, i);
            assertEquals(names[i], ((TextView) holder.itemView.findViewById(R.id.name)).getText().toString());
            System.out.println(names[i] + " " + ((TextView) holder.itemView.findViewById(R.id.text_card_main_number)).getText());
        }
        assertEquals(View.GONE, Home.loadingBar.getVisibility());
    }
}
