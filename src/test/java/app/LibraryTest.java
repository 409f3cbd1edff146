/*
 * Exercises two library pieces under Robolectric: an insets listener that pads a bottom sheet and
 * writes into its BottomSheetBehavior, and MeasurementServiceImpl built over a service given an
 * executor and an app id. The insets tests share the fixed numbers of applyInsets, so each
 * expected padding traces as a first padding plus a system inset. behavior sets m, n and o from
 * its bottom, left and right arguments.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Insets;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.insets.BottomSheetInsetsListener;
import app.measurement.MeasurementServiceImpl;
import l0.y_2;
import o3.i2_2;
import o4.n_2;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    /**
     * Insets: top 30, left 24, right 16, bottom 40, gesture bottom 20. The view's first padding:
     * start 8, top 2, end 4, bottom 10; its padding now: 1 on each side.
     */
    static View applyInsets(BottomSheetBehavior behavior, boolean syncTop, int direction) {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setLayoutDirection(direction);
        // Any side the listener leaves alone keeps this 1, which is how the tests tell untouched
        // sides apart.
        view.setPadding(1, 1, 1, 1);
        view.measure(0, 0);
        WindowInsets insets = new WindowInsets.Builder()
                .setSystemWindowInsets(Insets.of(24, 30, 16, 40))
                .setSystemGestureInsets(Insets.of(0, 0, 0, 20)).build();
        y_2 wrapped = new y_2(insets);
        assertSame(wrapped, new BottomSheetInsetsListener(behavior, syncTop).a(view, wrapped, new n_2.c_2(8, 2, 4, 10)));
        return view;
    }

    static BottomSheetBehavior behavior(boolean bottom, boolean left, boolean right) {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        behavior.m = bottom;
        behavior.n = left;
        behavior.o = right;
        behavior.peekHeight = 50;
        return behavior;
    }

    @Test
    public void insetsPadTheSheetFromTheLeftToRight() {
        BottomSheetBehavior behavior = behavior(true, true, true);
        View view = applyInsets(behavior, false, View.LAYOUT_DIRECTION_LTR);
        assertEquals(8 + 24, view.getPaddingLeft());
        assertEquals(16 + 4, view.getPaddingRight());
        assertEquals(10 + 40, view.getPaddingBottom());
        assertEquals(1, view.getPaddingTop());
        assertEquals(30, behavior.r);
        assertEquals(40, behavior.q);
        assertEquals(0, behavior.k);
        assertEquals(50 + 40, behavior.calculatedPeekHeight);
    }

    @Test
    public void mirroredSheetSwapsTheFirstPaddingAndSyncTopTakesTheGestureInset() {
        BottomSheetBehavior behavior = behavior(false, true, true);
        View view = applyInsets(behavior, true, View.LAYOUT_DIRECTION_RTL);
        assertEquals(4 + 24, view.getPaddingLeft());
        assertEquals(16 + 8, view.getPaddingRight());
        assertEquals(1, view.getPaddingBottom());
        assertEquals(0, behavior.q);
        assertEquals(20, behavior.k);
        assertEquals(50, behavior.calculatedPeekHeight);
    }

    @Test
    public void withNoFlagsOnlyTheTopInsetIsKept() {
        BottomSheetBehavior behavior = behavior(false, false, false);
        View view = applyInsets(behavior, false, View.LAYOUT_DIRECTION_LTR);
        assertEquals(1, view.getPaddingLeft());
        assertEquals(1, view.getPaddingRight());
        assertEquals(1, view.getPaddingBottom());
        assertEquals(30, behavior.r);
        assertEquals(0, behavior.calculatedPeekHeight);
    }

    static Bundle property(String name, String value, String triggerEvent) {
        Bundle property = new Bundle();
        property.putString("origin", "app");
        property.putString("name", name);
        property.putString("value", value);
        property.putString("trigger_event_name", triggerEvent);
        return property;
    }

    @Test
    public void measurementCallsReachTheServiceAndComeBackThroughOthers() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        i2_2 service = new i2_2(executor, "1:42:android:app");
        MeasurementServiceImpl measurement = new MeasurementServiceImpl(service);
        // plan has no trigger, _first_open is listed by e only when its last argument is true, and
        // level is tied to the level_up event.
        measurement.i(property("plan", "gold", null));
        measurement.i(property("_first_open", "1", null));
        measurement.i(property("level", "3", "level_up"));
        // Each getter's task runs after the tasks handed to service.c before it.
        assertEquals("1:42:android:app", measurement.l());
        assertEquals(Map.of("plan", "gold"), measurement.e("app", null, false));
        assertEquals(Map.of("plan", "gold", "_first_open", "1"), measurement.e("app", null, true));
        // d is expected to count all three, including level, which e with false leaves out until
        // its trigger event is logged.
        assertEquals(3, measurement.d("app", null).size());

        measurement.k("app", "level_up", null);
        assertEquals(Map.of("plan", "gold", "level", "3"), measurement.e("app", null, false));
        Bundle screen = new Bundle();
        screen.putString("screen_name", "Home");
        screen.putString("screen_class", "MainActivity");
        measurement.k("app", "screen_view", screen);
        assertEquals("Home", measurement.h());
        assertEquals("MainActivity", measurement.j());

        // Afterwards plan is expected gone from both e and d, and the service's last two events
        // are expected to be plan_cleared then ad_exposure for the banner unit.
        measurement.c("plan", "plan_cleared", null);
        measurement.a("banner");
        measurement.g("banner");
        assertNotNull(measurement.j());
        assertEquals(Map.of("level", "3"), measurement.e("app", null, false));
        assertEquals(List.of(), measurement.d("app", "plan"));
        Bundle last = service.events.get(service.events.size() - 1);
        assertEquals("ad_exposure", last.getString("name"));
        assertEquals("banner", last.getBundle("params").getString("ad_unit"));
        assertEquals("plan_cleared", service.events.get(service.events.size() - 2).getString("name"));

        // b is expected to grow between calls, r to report MAX_USER_PROPERTIES, and f to give the
        // same non-null value twice.
        long id = measurement.b();
        assertTrue(measurement.b() > id);
        assertEquals(i2_2.MAX_USER_PROPERTIES, measurement.r("app"));
        String instance = measurement.f();
        assertNotNull(instance);
        assertEquals(instance, measurement.f());
        executor.shutdown();
    }

    @Test
    public void gettersGiveNullWhenTheirTaskPostsNothingInTime() {
        // The executor here drops every task, so nothing ever runs and l and f are expected to
        // give null once they stop waiting.
        MeasurementServiceImpl measurement = new MeasurementServiceImpl(new i2_2(task -> { }, "1:42:android:app"));
        assertNull(measurement.l());
        assertNull(measurement.f());
    }
}
