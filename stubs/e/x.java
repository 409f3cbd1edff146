// Stand-in for the library action bar implementation, under its obfuscated names: it hands on to
// the framework ActionBar e; e(options, mask) sets its display options.
package e;

import android.app.ActionBar;

public class x extends a_2 {
    public final ActionBar e;

    public x(ActionBar e) {
        this.e = e;
    }

    public void e(int options, int mask) {
        e.setDisplayOptions(options, mask);
    }
}
