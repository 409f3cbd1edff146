/*
 * Re-pads a view from its initial padding plus values read from the insets object, with the
 * bottom, left and right sides each gated by one of the behavior's flags m, n and o. Some inset
 * values are also stored on the behavior. J(false) is called on it when flag m or syncTop holds,
 * and the insets are returned unchanged.
 */
package app.insets;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import l0.y_2;

import o4.n_2;

public class BottomSheetInsetsListener implements n_2.b_2 {
    public final BottomSheetBehavior behavior;
    public final boolean syncTop;

    public BottomSheetInsetsListener(BottomSheetBehavior behavior, boolean syncTop) {
        this.behavior = behavior;
        this.syncTop = syncTop;
    }

    @Override
    public y_2 a(View v, y_2 insets, n_2.c_2 initialPadding) {
        this.behavior.r = insets.d();
        boolean isRtl = n_2.b(v);
        // Sides whose flag is clear keep the view's current padding rather than the initial one,
        // and the top is never changed.
        int newBottom = v.getPaddingBottom();
        int newLeft = v.getPaddingLeft();
        int newRight = v.getPaddingRight();
        if (this.behavior.m) {
            this.behavior.q = insets.a();
            newBottom = initialPadding.d + this.behavior.q;
        }

        // The initial left and right paddings swap sides when the view is mirrored
        if (this.behavior.n) {
            newLeft = (isRtl ? initialPadding.c : initialPadding.a) + insets.b();
        }

        if (this.behavior.o) {
            newRight = insets.c() + (isRtl ? initialPadding.a : initialPadding.c);
        }

        v.setPadding(newLeft, v.getPaddingTop(), newRight, newBottom);
        if (this.syncTop) {
            this.behavior.k = insets.a.f().d;
        }

        if (this.behavior.m || this.syncTop) {
            this.behavior.J(false);
        }

        return insets;
    }
}
