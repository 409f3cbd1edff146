// Stand-in for the library activity that MainActivity and MessageActivity extend, under its
// obfuscated names: the framework Activity, with s() giving its action bar as an e.a_2.
package e;

import android.app.Activity;

public class i_2 extends Activity {

    public a_2 s() {
        return new x(getActionBar());
    }
}
