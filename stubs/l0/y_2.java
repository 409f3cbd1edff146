// Stand-in for the library's window insets wrapper, under its obfuscated names, read from a
// framework WindowInsets: a() bottom, b() left, c() right and d() top system window insets;
// a.f().d is the bottom system gesture inset.
package l0;

import android.view.WindowInsets;

public class y_2 {
    public final Impl a;

    public y_2(WindowInsets insets) {
        this.a = new Impl(insets);
    }

    public int a() {
        return a.insets.getSystemWindowInsetBottom();
    }

    public int b() {
        return a.insets.getSystemWindowInsetLeft();
    }

    public int c() {
        return a.insets.getSystemWindowInsetRight();
    }

    public int d() {
        return a.insets.getSystemWindowInsetTop();
    }

    public static class Impl {
        public final WindowInsets insets;

        public Impl(WindowInsets insets) {
            this.insets = insets;
        }

        /**
         * The framework gesture insets read here exist only from API 29, while the library's
         * wrapper falls back to the system window insets on older releases.
         */
        public GestureInsets f() {
            return new GestureInsets(insets.getSystemGestureInsets().bottom);
        }
    }

    public static class GestureInsets {
        public final int d;

        public GestureInsets(int bottom) {
            this.d = bottom;
        }
    }
}
