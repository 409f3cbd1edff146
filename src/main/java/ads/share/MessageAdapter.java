/*
 * Binds a list of ShareMessage rows to cards that show each message's text and type, with a
 * favorite toggle and five action icons. The favorites list is read from the FAVORITE table in the
 * constructor, and isFavorite compares a row against it to pick the filled or outlined heart. Each
 * icon gets a listener holding this adapter and the row's position or message. Those listeners use
 * the five k2.a_2 fields, their matching a2.e_2 request fields and the shared adPending flag.
 */
package ads.share;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrenor.newmassegees2.R;
import database.DatabaseHelper;

import java.util.ArrayList;

public class MessageAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    /**
     * One value per icon action. ShareClickListener, for example, requests a new whatsappAd with
     * adRequestWhatsApp when that field is null.
     */
    public k2.a_2 copyAd, whatsappAd, instagramAd, shareAd, messengerAd;
    public a2.e_2 adRequestCopy, adRequestShare, adRequestMessenger, adRequestWhatsApp, adRequestInstagram;
    /**
     * A single flag shared by all actions. ShareClickListener sets it before requesting
     * whatsappAd, and its load callback checks it.
     */
    public boolean adPending = false;

    public Context context;
    public DatabaseHelper dbHelper;
    /**
     * favorites is replaced by loadFavorites in the constructor. messages keeps the caller's list
     * reference, so changes to that list affect getItemCount and binding.
     */
    public ArrayList<ShareMessage> messages, favorites = new ArrayList<>();


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        MessageViewHolder viewHolder = (MessageViewHolder) holder;
        ShareMessage message = messages.get(position);

        viewHolder.titleView.setText(message.text);
        viewHolder.subtitleView.setText(message.type);
        // MessageLayoutClickListener receives only the adapter, not the row position.
        viewHolder.rootLayout.setOnClickListener(new MessageLayoutClickListener(this));

        for (int i = 0; i < favorites.size(); i++) {
            // isFavorite matches on both text and type, so two rows with the same text but
            // different types can show different hearts.
            viewHolder.favoriteIcon.setImageResource(isFavorite(messages.get(position)) ? R.drawable.ic_favorite_black_24dp :
                    R.drawable.ic_favorite_border_black_24dp);

        }
        viewHolder.favoriteIcon.setOnClickListener(new FavoriteClickListener(this, position,viewHolder));

            // Positions are captured at bind time, and a recycled holder gets new listeners on its
            // next bind.
            viewHolder.copyIcon.setOnClickListener(new FirstIconClickListener(this, position));
            // ShareAdClickListener receives the ShareMessage itself rather than its position.
            viewHolder.shareIcon.setOnClickListener(new ShareAdClickListener(this, message));
            viewHolder.messengerIcon.setOnClickListener(new  MessengerClickListener(this, position));
            viewHolder.instagramIcon.setOnClickListener(new InstagramClickListener(this, position));
        // The whatsapp icon is wired to ShareClickListener, which sends the text to the
        // com.whatsapp package.
        viewHolder.whatsappIcon.setOnClickListener(new ShareClickListener(this, position));


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = inflater.inflate(R.layout.message_layout, parent, false);
        MessageViewHolder holder = new MessageViewHolder(layout);
        return holder;
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public TextView subtitleView;
        public ImageView favoriteIcon, instagramIcon, whatsappIcon, copyIcon, shareIcon, messengerIcon;
        public LinearLayout rootLayout;

        public MessageViewHolder(View view) {
            super(view);
            rootLayout = view.findViewById(R.id.linerLayouts);
            titleView = view.findViewById(R.id.textView1);
            subtitleView = view.findViewById(R.id.textView2);
            favoriteIcon = view.findViewById(R.id.imageView01);
            instagramIcon = view.findViewById(R.id.imageViewi);
            whatsappIcon = view.findViewById(R.id.imageView);
            copyIcon = view.findViewById(R.id.imageView1);
            shareIcon = view.findViewById(R.id.imageView02);
            messengerIcon = view.findViewById(R.id.imageView2);
        }
    }

    /**
     * The parameter order differs from the field grouping: the five requests come between copyAd
     * and the whatsapp, instagram, share and messenger values. Since many arguments share a type,
     * a swapped argument still compiles but pairs an action with the wrong value.
     */
    public MessageAdapter(Context context, ArrayList<ShareMessage> messages, k2.a_2 copyAd, a2.e_2 adRequestCopy, a2.e_2 adRequestShare, a2.e_2 adRequestMessenger, a2.e_2 adRequestWhatsApp, a2.e_2 adRequestInstagram, k2.a_2 whatsappAd, k2.a_2 instagramAd, k2.a_2 shareAd, k2.a_2 messengerAd) {
        this.messages = messages;
        this.copyAd = copyAd;
        this.whatsappAd = whatsappAd;
        this.instagramAd = instagramAd;
        this.shareAd = shareAd;
        this.messengerAd = messengerAd;
        this.adRequestCopy = adRequestCopy;
        this.adRequestShare = adRequestShare;
        this.adRequestMessenger = adRequestMessenger;
        this.adRequestInstagram = adRequestInstagram;
        this.adRequestWhatsApp = adRequestWhatsApp;
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The helper is created before loadFavorites, which uses it to open and query the
        // database.
        dbHelper = new DatabaseHelper(context);
        favorites = loadFavorites();
    }


    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Given a favorite (title-subtitle) pair, true if present in the list of favorites, false
     * otherwise.
     */
    public final boolean isFavorite(ShareMessage message) {
        // A linear scan that makes one comparison per favorite; an empty list always gives false.
        for (int j = 0; j < favorites.size(); j++) {
            if (message.text.equals(favorites.get(j).text)
                    && message.type.equals(favorites.get(j).type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Loads the favorites from the database, and returns them in a list.
     *
     * @return favorite messages
     */
    public final ArrayList<ShareMessage> loadFavorites() {
        ArrayList<ShareMessage> favorites = new ArrayList<ShareMessage>();
        dbHelper.openDatabase();
        // Reads only the text and type columns, and each FAVORITE row becomes one ShareMessage in
        // cursor order.
        Cursor cursor = dbHelper.database.rawQuery("select MESSAGE_TEXT,MESSAGE_TYPE from FAVORITE", null);
        // moveToFirst returns false on an empty table, so the do-while body is skipped and an
        // empty list is returned.
        if (cursor.moveToFirst()) {
            do {
                String text = cursor.getString(cursor.getColumnIndex("MESSAGE_TEXT"));
                String type = cursor.getString(cursor.getColumnIndex("MESSAGE_TYPE"));
                favorites.add(new ShareMessage(text, type));
            } while (cursor.moveToNext());
        }
        cursor.close();
        // The database is closed after each load, so later queries through dbHelper.database need
        // it reopened first.
        dbHelper.database.close();
        return favorites;
    }

}
