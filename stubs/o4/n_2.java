// Stand-in for the view helpers of the Material library, under their obfuscated names: b(view)
// tells a right-to-left layout, b_2 is told of new insets with the view's first padding c_2.
package o4;

import android.view.View;

import l0.y_2;

public class n_2 {

    public static boolean b(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public interface b_2 {
        y_2 a(View view, y_2 insets, c_2 initialPadding);
    }

    /**
     * A view's padding as start (a), top (b), end (c) and bottom (d).
     */
    public static class c_2 {
        public int a, b, c, d;

        public c_2(int start, int top, int end, int bottom) {
            this.a = start;
            this.b = top;
            this.c = end;
            this.d = bottom;
        }
    }
}
