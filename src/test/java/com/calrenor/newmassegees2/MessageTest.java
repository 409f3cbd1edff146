/*
 * Tests a message row's buttons: four sends, copy, and the ad counting they share. open resets
 * MessageActivity's static counters so the next press on every button takes the ad path, makes
 * Robolectric check that started intents resolve, and opens category 4 the way a user would.
 * install gives a package a plain-text ACTION_SEND handler, and closedAds counts dismissed
 * interstitials, so tests can tell which presses waited for an ad.
 */
package com.calrenor.newmassegees2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    MessageActivity activity;

    @Before
    public void open() throws Exception {
        MessageActivity.copyCount = MessageActivity.shareCount = MessageActivity.whatsappCount = 0;
        MessageActivity.instagramCount = MessageActivity.messengerCount = 0;
        // With checkActivities on, starting an intent that no activity handles throws, which is
        // why sends need install first.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity = openCategory(4);
    }

    /**
     * Opens the category of card position from MainActivity, as a user taps it.
     */
    static MessageActivity openCategory(int position) throws Exception {
        // 1 makes the card tap open the category at once, without the ad path.
        MainActivity.clickCount = 1;
        MainActivity main = (MainActivity) AppLauncher.launch();
        ((RecyclerView) main.findViewById(R.id.mainRecycler)).findViewHolderForAdapterPosition(position).itemView.performClick();
        // The started intent is built into a real activity, and the looper is idled so anything it
        // posted in setup has run.
        MessageActivity opened = Robolectric.buildActivity(MessageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return opened;
    }

    static View button(MessageActivity activity, int row, int id) {
        RecyclerView rows = activity.findViewById(R.id.messageRecyclers);
        return rows.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    static void install(String app) throws Exception {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName send = new ComponentName(app, app + ".Send");
        packages.addActivityIfNotPresent(send);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        // The ACTION_SEND filter with DEFAULT and text/plain is what lets a plain-text send intent
        // resolve to this package.
        packages.addIntentFilterForActivity(send, filter);
    }

    /**
     * How many interstitials the user has seen and closed so far.
     */
    static long closedAds() {
        // Counts the dismissal line, the text CopyAfterAd.k logs under tag TAG; ShadowLog keeps
        // every line of the test, so the count is cumulative.
        return ShadowLog.getLogsForTag("TAG").stream().filter(log -> log.msg.equals("Ad dismissed fullscreen content.")).count();
    }

    String text(int row) {
        return activity.messages.get(row).text;
    }

    /**
     * Row 0, at a counter of 0, is sent only once the ad has closed; row 1 is sent at once, and
     * so on until click adClick, which waits for the ad again.
     */
    void assertSends(int id, String app, int adClick) throws Exception {
        // null means the intent is expected to carry no package; a handler is still installed so
        // the send resolves.
        install(app == null ? "com.whatsapp" : app);
        button(activity, 0, id).performClick();
        assertEquals(View.VISIBLE, MessageActivity.progressBar.getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, MessageActivity.progressBar.getVisibility());
        // Row 0's intent is already queued; for row 1 the press comes first, so both go through
        // the same checks.
        for (int row = 0; row < 2; row++) {
            if (row == 1) {
                button(activity, 1, id).performClick();
            }
            Intent sent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals("text/plain", sent.getType());
            assertEquals(text(row), sent.getStringExtra(Intent.EXTRA_TEXT));
            assertEquals(app, sent.getPackage());
        }
        // Clicks 1 and 2 are done, so this sends clicks 3 to adClick-1 at once; adClick is 9 for
        // the three app buttons and 10 for the share button.
        for (int click = 3; click < adClick; click++) {
            button(activity, 1, id).performClick();
            assertEquals(text(1), shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        }
        // This is click adClick: nothing starts until the looper runs the ad to its end.
        button(activity, 1, id).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(text(1), shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void whatsAppButtonSendsToWhatsApp() throws Exception {
        assertSends(R.id.imageView, "com.whatsapp", 9);
    }

    @Test
    public void messengerButtonSendsToMessenger() throws Exception {
        assertSends(R.id.imageView2, "com.facebook.orca", 9);
    }

    @Test
    public void instagramButtonSendsToInstagram() throws Exception {
        assertSends(R.id.imageViewi, "com.instagram.android", 9);
    }

    @Test
    public void shareButtonSendsToAnyApp() throws Exception {
        assertSends(R.id.imageView02, null, 10);
    }

    @Test
    public void copyButtonCopiesAfterTheAdThenAtOnce() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // copyCount is 0, so the clip stays empty until the ad ends; the second copy, at 1, is
        // immediate and shows the toast.
        button(activity, 0, R.id.imageView1).performClick();
        assertFalse(clipboard.hasPrimaryClip());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(text(0), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        button(activity, 1, R.id.imageView1).performClick();
        assertEquals(text(1), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMissingAppShowsTheToast() {
        // 1 skips the ad path; with no package installed for this button, the test expects a toast
        // and no started activity.
        MessageActivity.whatsappCount = 1;
        button(activity, 1, R.id.imageView).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Please Install whatsapp", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void opensWithItsBannerAndFiveInterstitials() {
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView)).getText().toString());
        // Five separate interstitial fields are expected to be filled during setup, before any
        // button is pressed.
        assertNotNull(activity.firstInterstitialAd);
        assertNotNull(activity.secondInterstitialAd);
        assertNotNull(activity.thirdInterstitialAd);
        assertNotNull(activity.fourthInterstitialAd);
        assertNotNull(activity.fifthInterstitialAd);
        assertEquals(View.GONE, MessageActivity.progressBar.getVisibility());
    }

    @Test
    public void eachButtonShowsTheAdTheActivityLoadedAndAShownAdIsNotShownAgain() throws Exception {
        install("com.whatsapp");
        int[] ids = {R.id.imageView1, R.id.imageView02, R.id.imageView2, R.id.imageViewi, R.id.imageView};
        for (int i = 0; i < ids.length; i++) {
            // A new load would fail, so only the ad loaded with the activity can show.
            k2.a_2.nextLoadError = new a2.j_2("no fill");
            button(activity, 0, ids[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            k2.a_2.nextLoadError = null;
            // closedAds counts across the whole test, so i+1 means exactly one more ad closed for
            // this button.
            assertEquals(i + 1, closedAds());
        }
        // Clicks 2 to 9 on the imageView button bring it to its ad again; with loads allowed, the
        // sixth dismissal shows a new ad was loaded rather than the used one shown again.
        for (int click = 2; click <= 9; click++) {
            button(activity, 1, R.id.imageView).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, closedAds());
    }
}
