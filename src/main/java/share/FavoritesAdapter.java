/*
 * Reads every saved favourite into a list once, in the constructor, and then serves the
 * RecyclerView only from that list, so rows saved or removed later show up only in a new adapter.
 * Each item uses the platform's two-line list layout, with the text above the category.
 */
package share;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ads.share.ShareMessage;
import database.DatabaseHelper;

/**
 * The Favorites list: each saved message with its category on a second line, read from table
 * FAVORITE when the adapter is made.
 */
public class FavoritesAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<ShareMessage> favorites = new ArrayList<>();

    public FavoritesAdapter(Context context) {
        this.context = context;
        DatabaseHelper dbHelper = new DatabaseHelper(context);
        dbHelper.openDatabase();
        // No order by, so rows come in whatever order SQLite returns; an empty table leaves
        // favorites empty and the list blank.
        Cursor cursor = dbHelper.database.rawQuery("select MESSAGE_TEXT,MESSAGE_TYPE from FAVORITE", null);
        while (cursor.moveToNext()) {
            favorites.add(new ShareMessage(cursor.getString(0), cursor.getString(1)));
        }
        cursor.close();
        // Closed once the rows are copied out; the adapter keeps no database handle.
        dbHelper.database.close();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new RecyclerView.ViewHolder(layout) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(favorites.get(position).text);
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(favorites.get(position).type);
    }

    @Override
    public int getItemCount() {
        return favorites.size();
    }
}
