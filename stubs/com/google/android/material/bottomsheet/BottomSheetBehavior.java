// Stand-in for the bottom sheet behaviour of the Material library, under the obfuscated member
// names that app.insets.BottomSheetInsetsListener uses (the real package has no such members).
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    /**
     * The top (r), bottom (q) and bottom gesture (k) insets last applied.
     */
    public int r, q, k;
    /**
     * Whether the bottom (m), left (n) and right (o) paddings follow the system window insets.
     */
    public boolean m, n, o;
    /**
     * The peek height asked for, and the one J last worked out from it and the insets.
     */
    public int peekHeight, calculatedPeekHeight;

    /**
     * Works the peek height out again after the insets changed: it clears the gesture area and,
     * where the bottom padding took the bottom inset, grows by it. Nothing is animated here.
     */
    public void J(boolean animate) {
        calculatedPeekHeight = Math.max(peekHeight, k) + (m ? q : 0);
    }
}
