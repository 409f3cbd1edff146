/*
 * Toggles one message in and out of the favourites table when its heart is tapped. The adapter,
 * row position and holder are fixed when the listener is made. onClick takes the message from
 * adapter.messages, writes through adapter.dbHelper and reloads adapter.favorites. It then picks
 * the icon from that reloaded list, so the drawn heart follows what was read back rather than
 * which branch ran.
 */
package ads.share;

import android.view.View;

import com.calrenor.newmassegees2.R;

/**
 * Adds the row's message to table FAVORITE, or removes it when it is a favourite already, then
 * shows the filled or the border heart.
 */
public class FavoriteClickListener implements View.OnClickListener {
    public final MessageAdapter adapter;
    public final int position;
    public final MessageAdapter.MessageViewHolder holder;

    public FavoriteClickListener(MessageAdapter adapter, int position, MessageAdapter.MessageViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ShareMessage message = adapter.messages.get(position);
        // Text and type together identify a favourite, so the delete removes every row matching
        // both, duplicates included.
        Object[] values = {message.text, message.type};
        adapter.dbHelper.openDatabase();
        if (adapter.isFavorite(message)) {
            adapter.dbHelper.database.execSQL("delete from FAVORITE where MESSAGE_TEXT=? and MESSAGE_TYPE=?", values);
        } else {
            adapter.dbHelper.database.execSQL("insert into FAVORITE (MESSAGE_TEXT,MESSAGE_TYPE) values (?,?)", values);
        }
        // loadFavorites closes the database again.
        adapter.favorites = adapter.loadFavorites();
        holder.favoriteIcon.setImageResource(adapter.isFavorite(message) ? R.drawable.ic_favorite_black_24dp :
                R.drawable.ic_favorite_border_black_24dp);
    }
}
