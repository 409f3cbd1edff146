// Stand-in for the ad service's interstitial ad, under its obfuscated names; nothing is fetched
// or drawn. Like the real service it answers later on the main looper: b loads, c sets the
// content callback and e shows. Showing reaches the callback that is set when each step runs
// (p and n, then k as the user closes the ad), so a callback set just after e still gets them.
// An ad shows once: showing it again reaches m with an error instead.
package k2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.v_2;

public class a_2 {
    /**
     * Set by a test to make the next load fail with this error; null lets it load.
     */
    public static a2.j_2 nextLoadError;

    public v_2 callback;
    public boolean shown;

    /**
     * The context, ad unit id and request are ignored, so any id loads and only nextLoadError
     * decides the outcome, unlike the real service, where the ad unit id picks what is requested.
     */
    public static void b(Context context, String adUnitId, a2.e_2 request, final b_2 loadCallback) {
        final a2.j_2 error = nextLoadError;
        nextLoadError = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                loadCallback.l(error);
            } else {
                loadCallback.o(new a_2());
            }
        });
    }

    public void c(v_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        final boolean again = shown;
        shown = true;
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (again) {
                if (callback != null) {
                    callback.m(new a2.a_2("The ad has already been shown."));
                }
                return;
            }
            if (callback != null) {
                callback.p();
                callback.n();
            }
            main.post(() -> {
                if (callback != null) {
                    callback.k();
                }
            });
        });
    }
}
