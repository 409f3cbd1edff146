// Stand-in for the library Fragment that Home and Favorites extend, under its obfuscated names:
// it hands on to the framework's android.app.Fragment. I builds the view, h() is the activity
// and y() its Resources.
package androidx.fragment.app;

import android.app.Activity;
import android.app.Fragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class n_2 extends Fragment {

    public View I(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return I(inflater, container, savedInstanceState);
    }

    public Activity h() {
        return getActivity();
    }

    public Resources y() {
        return getResources();
    }
}
