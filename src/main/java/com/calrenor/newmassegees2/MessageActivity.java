/*
 * Shows the messages of one category and drives five interstitial ads. The intent's "type" extra
 * is used directly as the resource id of a string array holding the message texts. The "position"
 * extra indexes the names array for the category name that goes on every ShareMessage and in the
 * action bar title. A separate request is passed to adView.a, then five interstitial loads start,
 * each with its own request, ad unit id and callback class. Each loaded ad is kept in one of this
 * activity's fields and in a matching MessageAdapter field, and the callback classes clear only
 * the activity field.
 */
package com.calrenor.newmassegees2;

import a2.j_2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import ads.share.ShareMessage;
import ads.share.MessageAdapter;

public class MessageActivity extends AppCompatActivity {
    public int messageType;
    public int messagePosition;

    public RecyclerView messageRecycler;
    public MessageAdapter adapter;
    public k2.a_2 firstInterstitialAd;
    public k2.a_2 secondInterstitialAd;
    public k2.a_2 thirdInterstitialAd;
    public k2.a_2 fourthInterstitialAd;
    public k2.a_2 fifthInterstitialAd;

    public ArrayList<ShareMessage> messages = new ArrayList<>();

    public AdView adView;
    /**
     * Static, so it is shared by all instances, and the load callbacks hide whichever bar the most
     * recent onCreate found.
     */
    public static ProgressBar progressBar;
    public static int copyCount = 0;
    public static int shareCount = 0;
    public static int whatsappCount = 0;
    public static int instagramCount = 0;
    public static int messengerCount = 0;

    @SuppressLint({"MissingInflatedId", "MissingPermission"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);

        adView = findViewById(R.id.adView);
        a2.e_2.a_2 messageBuilder = new a2.e_2.a_2();
        final a2.e_2 messageAdRequest = new a2.e_2(messageBuilder);
        // The banner gets its own request, separate from the five interstitial requests below.
        adView.a(messageAdRequest);

        progressBar = findViewById(R.id.progressBar);

        a2.e_2.a_2 kBuilder = new a2.e_2.a_2();
        // Each interstitial load has its own request object, each from a fresh builder, and all
        // five are also handed to the adapter.
        final a2.e_2 kAdRequest = new a2.e_2(kBuilder);

        a2.e_2.a_2 mBuilder = new a2.e_2.a_2();
        final a2.e_2 mAdRequest = new a2.e_2(mBuilder);

        a2.e_2.a_2 oBuilder = new a2.e_2.a_2();
        final a2.e_2 oAdRequest = new a2.e_2(oBuilder);

        a2.e_2.a_2 nBuilder = new a2.e_2.a_2();
        final a2.e_2 nAdRequest = new a2.e_2(nBuilder);

        a2.e_2.a_2 lBuilder = new a2.e_2.a_2();
        final a2.e_2 lAdRequest = new a2.e_2(lBuilder);

        // Defaults to 0 when the extra is absent; 0 is not a valid resource id, so getStringArray
        // would then throw Resources.NotFoundException.
        messageType = getIntent().getIntExtra("type", 0);
        // Must lie within the names array, or the names lookups below throw
        // ArrayIndexOutOfBoundsException; it defaults to 0, the first category.
        messagePosition = getIntent().getIntExtra("position", 0);

        messageRecycler = findViewById(R.id.messageRecyclers);
        ArrayList<String> messageItems = new ArrayList<>();

        for (int i = 0; i < getResources().getStringArray(messageType).length; i++) {
            messageItems.add(getResources().getStringArray(messageType)[i]);
        }

        for (int i = 0; i < messageItems.size(); i++) {
            // Every message carries the same category name, which is looked up again on each pass.
            messages.add(new ShareMessage(messageItems.get(i), getResources().getStringArray(R.array.names)[messagePosition]));
        }

        messageRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Requests go in as k, m, l, o, n, and ads as first, fourth, second, third, fifth. They
        // pair with the loads below as k-first, m-second, l-third, o-fourth, n-fifth. The ad
        // fields are still null here; each load below hands its ad to the adapter.
        MessageAdapter messageAdapter = new MessageAdapter(MessageActivity.this, this.messages, firstInterstitialAd, kAdRequest, mAdRequest, lAdRequest, oAdRequest, nAdRequest, fourthInterstitialAd, secondInterstitialAd, thirdInterstitialAd, fifthInterstitialAd);

        messageRecycler.setAdapter(messageAdapter);
        // The load callbacks write into this field, so it has to be set before any load starts.
        adapter = messageAdapter;

        // getSupportActionBar returns null when the theme has no action bar, which would make the
        // calls below throw.
        ActionBar messageActionBar = getSupportActionBar();

        // With the mask equal to the option, each call turns on one flag and leaves the rest, so
        // both end up set.
        messageActionBar.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP, ActionBar.DISPLAY_HOME_AS_UP);
        messageActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME, ActionBar.DISPLAY_SHOW_HOME);

        String categoryName = getResources().getStringArray(R.array.names)[messagePosition];
        messageActionBar.setTitle(categoryName);

        messageRecycler.setAdapter(adapter);

        // A successful load hides progressBar and stores the ad, here and on the adapter, with its
        // matching callback class, which clears the same field after dismissal or a failed show. A
        // failed load sets the field to null.
        k2.a_2.b(MessageActivity.this, "YOUR_MESSAGE_INTERSTITIAL_AD_UNIT_ID_1", kAdRequest, new k2.b_2() {
            @Override
            public void o(Object loaded) {
                k2.a_2 loadedAd = (k2.a_2) loaded;
                // Every success and four of the five failures set the bar to GONE, so the first
                // load to finish hides it and later calls change nothing.
                progressBar.setVisibility(View.GONE);
                firstInterstitialAd = loadedAd;
                adapter.copyAd = loadedAd;
                Log.i("ContentValues", "onAdLoaded");
                // The callback is attached after both fields hold the ad; it later clears
                // firstInterstitialAd but leaves adapter.copyAd set.
                firstInterstitialAd.c(new MessageAdCallbackK(MessageActivity.this));
            }

            @Override
            public void l(j_2 loadAdError) {
                Log.d("ContentValues", loadAdError.toString());
                firstInterstitialAd = null;
                progressBar.setVisibility(View.GONE);
            }
        });

        k2.a_2.b(MessageActivity.this, "YOUR_MESSAGE_INTERSTITIAL_AD_UNIT_ID_2", mAdRequest, new k2.b_2() {
            @Override
            public void o(Object loaded) {
                k2.a_2 loadedAd = (k2.a_2) loaded;
                progressBar.setVisibility(View.GONE);
                secondInterstitialAd = loadedAd;
                adapter.instagramAd = loadedAd;
                Log.i("ContentValues", "onAdLoaded");
                // MessageAdCallbackM clears secondInterstitialAd, while adapter.instagramAd keeps
                // the ad.
                secondInterstitialAd.c(new MessageAdCallbackM(MessageActivity.this));
            }

            @Override
            public void l(j_2 loadAdError) {
                Log.d("ContentValues", loadAdError.toString());
                secondInterstitialAd = null;
                progressBar.setVisibility(View.GONE);
            }
        });

        k2.a_2.b(MessageActivity.this, "YOUR_MESSAGE_INTERSTITIAL_AD_UNIT_ID_3", lAdRequest, new k2.b_2() {
            @Override
            public void o(Object loaded) {
                k2.a_2 loadedAd = (k2.a_2) loaded;
                progressBar.setVisibility(View.GONE);
                thirdInterstitialAd = loadedAd;
                adapter.shareAd = loadedAd;
                Log.i("ContentValues", "onAdLoaded");
                // MessageAdCallbackL clears thirdInterstitialAd, while adapter.shareAd keeps the
                // ad.
                thirdInterstitialAd.c(new MessageAdCallbackL(MessageActivity.this));
            }

            @Override
            public void l(j_2 loadAdError) {
                Log.d("ContentValues", loadAdError.toString());
                thirdInterstitialAd = null;
                progressBar.setVisibility(View.GONE);
            }
        });

        k2.a_2.b(MessageActivity.this, "YOUR_MESSAGE_INTERSTITIAL_AD_UNIT_ID_4", oAdRequest, new k2.b_2() {
            @Override
            public void o(Object loaded) {
                k2.a_2 loadedAd = (k2.a_2) loaded;
                progressBar.setVisibility(View.GONE);
                fourthInterstitialAd = loadedAd;
                adapter.whatsappAd = loadedAd;
                Log.i("ContentValues", "onAdLoaded");
                // MessageAdCallbackO clears fourthInterstitialAd, while adapter.whatsappAd keeps
                // the ad.
                fourthInterstitialAd.c(new MessageAdCallbackO(MessageActivity.this));
            }

            @Override
            public void l(j_2 loadAdError) {
                Log.d("ContentValues", loadAdError.toString());
                fourthInterstitialAd = null;
                progressBar.setVisibility(View.GONE);
            }
        });

        k2.a_2.b(MessageActivity.this, "YOUR_MESSAGE_INTERSTITIAL_AD_UNIT_ID_5", nAdRequest, new k2.b_2() {
            @Override
            public void o(Object loaded) {
                k2.a_2 loadedAd = (k2.a_2) loaded;
                progressBar.setVisibility(View.GONE);
                fifthInterstitialAd = loadedAd;
                adapter.messengerAd = loadedAd;
                Log.i("ContentValues", "onAdLoaded");
                // MessageAdCallbackN clears fifthInterstitialAd, while adapter.messengerAd keeps
                // the ad.
                fifthInterstitialAd.c(new MessageAdCallbackN(MessageActivity.this));
            }

            @Override
            public void l(j_2 loadAdError) {
                Log.d("ContentValues", loadAdError.toString());
                // Unlike the other four failure paths, this one leaves progressBar as it is.
                fifthInterstitialAd = null;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The Up button opens MainActivity and then finishes this one, so going back does not
            // return here.
            Intent optionIntent = new Intent(getApplicationContext(), MainActivity.class);
            startActivityForResult(optionIntent, 0);
            finish();
        }
        // True is returned for every item, including ones not handled above, so none reaches the
        // superclass handling.
        return true;
    }
}
