/*
 * Binds a list of Category rows to cards in a RecyclerView. Each card shows the category name and
 * the number of strings in the string-array resource at the same index in arrayIds. Each card also
 * gets a HomeItemClickListener that holds this adapter and the row position. That listener and its
 * callbacks read context, arrayIds, adRequest and adPending from this adapter, and they read and
 * clear interstitialAd, so the adapter is the shared state of the home click flow.
 */
package ads.share;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenor.newmassegees2.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    public ArrayList<Category> categories;
    public Context context;
    /**
     * This array is indexed by row position, so entry i must match categories.get(i). It holds 40
     * entries, and both onBindViewHolder and the click path read arrayIds[position], so a
     * categories list longer than 40 makes them throw ArrayIndexOutOfBoundsException.
     */
    public int[] arrayIds = {
            R.array.Ghassans,
            R.array.happys,
            R.array.Tashh,
            R.array.Whatsapps,
            R.array.Watnn,
            R.array.IslamicMessage,
            R.array.Messagestothemothers,
            R.array.AidMessage,
            R.array.HekamMessage,
            R.array.MakalebMessage,
            R.array.Doyouknows,
            R.array.HazenMessage,
            R.array.Hairs,
            R.array.Thought,
            R.array.JomaDays,
            R.array.Painfulls,
            R.array.FarewellPartings,
            R.array.Ramdans,
            R.array.Aetabs,
            R.array.Evenings,
            R.array.Days,
            R.array.Sorrys,
            R.array.Whatsapp01,
            R.array.Freind,
            R.array.Pearl,
            R.array.Pain,
            R.array.Motanoas,
            R.array.Praises,
            R.array.Amals,
            R.array.LoveAids,
            R.array.Mofedas,
            R.array.Romantics,
            R.array.Smiles,
            R.array.Mostajabs,
            R.array.Gods,
            R.array.Mathuras,
            R.array.LoveLoves,
            R.array.Joke,
            R.array.Nostalgias,
            R.array.Kazbb,
    };

    /**
     * This field is shared with the click listeners. A non-null value is used directly on the next
     * qualifying click, and the listener callbacks set it back to null when they finish.
     */
    public k2.a_2 interstitialAd;
    public a2.e_2 adRequest;
    /**
     * HomeItemClickListener sets this to true before it requests a new interstitialAd, and the
     * load callback checks it before calling e on the loaded value.
     */
    public boolean adPending = false;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,  @SuppressLint("RecyclerView") final int position) {
        CategoryViewHolder viewHolder=(CategoryViewHolder)holder;
        Category category=categories.get(position);
        viewHolder.nameView.setText(category.name);
        

        // The whole string array is loaded on every bind only to count it. The wrapping list holds
        // one element, so index 0 is that array; an array of 120 strings shows "120".
        ArrayList<List<String>> arrayLists = new ArrayList<>();
        arrayLists.add(Arrays.asList(context.getResources().getStringArray(arrayIds[position])));
        viewHolder.numberView.setText(""+arrayLists.get(0).size());

        // A new listener is made on each bind and captures the current position, so a recycled
        // card always opens the row it now shows.
        viewHolder.cardView.setOnClickListener(new HomeItemClickListener(this, position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout= inflater.inflate(R.layout.item_layout,parent,false);
        CategoryViewHolder holder=new CategoryViewHolder(layout);
        return holder;
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder{
        public TextView nameView;
        public CardView cardView;
        public TextView numberView;
        public CategoryViewHolder(View view){
            super(view);
            nameView=view.findViewById(R.id.name);
            cardView=view.findViewById(R.id.mainCardViews);
            numberView=view.findViewById(R.id.text_card_main_number);
        }
    }

    /**
     * interstitialAd may be null here; the first qualifying click then requests one using
     * adRequest.
     */
    public CategoryAdapter(Context context, ArrayList<Category> categories, k2.a_2 interstitialAd, a2.e_2 adRequest){
        this.categories=categories;
        this.context=context;
        inflater= LayoutInflater.from(context);
        this.interstitialAd = interstitialAd;
        this.adRequest = adRequest;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    
}
