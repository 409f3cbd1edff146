// Stand-in for the measurement service, under its obfuscated names: a small in-memory service.
// It logs events, keeps user properties and conditional user properties (set, triggered by an
// event, cleared), times ad unit exposures and generates event ids. c is the executor that
// MeasurementServiceImpl hands its tasks to; the other methods run on the caller's thread.
package o3;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executor;

public class i2_2 {
    public static final int MAX_USER_PROPERTIES = 25;

    public final Executor c;
    public final String appId;
    /**
     * Logged events, each with its "origin", "name" and "params".
     */
    public final List<Bundle> events = new ArrayList<>();
    /**
     * Conditional user properties, each with "origin", "name", "value", an optional
     * "trigger_event_name" and "active".
     */
    public final List<Bundle> conditionalUserProperties = new ArrayList<>();
    public final Map<String, Bundle> userProperties = new TreeMap<>();
    public final Map<String, Long> exposureStarts = new TreeMap<>();
    public String screenName, screenClass, appInstanceId;
    public long lastEventId = new Random().nextInt(Integer.MAX_VALUE);

    public i2_2(Executor c, String appId) {
        this.c = c;
        this.appId = appId;
    }

    public synchronized long d() {
        return ++lastEventId;
    }

    public int c(String origin) {
        return MAX_USER_PROPERTIES;
    }

    public synchronized List<Bundle> g(String origin, String namePrefix) {
        List<Bundle> found = new ArrayList<>();
        for (Bundle property : conditionalUserProperties) {
            if (matches(property, origin, namePrefix)) {
                found.add(new Bundle(property));
            }
        }
        return found;
    }

    public synchronized Map<String, Object> h(String origin, String namePrefix, boolean includeInternal) {
        Map<String, Object> found = new TreeMap<>();
        for (Bundle property : userProperties.values()) {
            String name = property.getString("name");
            if (matches(property, origin, namePrefix) && (includeInternal || !name.startsWith("_"))) {
                found.put(name, property.get("value"));
            }
        }
        return found;
    }

    /**
     * Logs an event. A "screen_view" sets the current screen; conditional user properties waiting
     * for this event become active.
     */
    public synchronized void i(String origin, String eventName, Bundle params) {
        // No check is made on the event name or its parameters, unlike the real service, which
        // rejects event names that break its length and character rules.
        Bundle event = new Bundle();
        event.putString("origin", origin);
        event.putString("name", eventName);
        event.putBundle("params", params == null ? new Bundle() : new Bundle(params));
        events.add(event);
        if ("screen_view".equals(eventName) && params != null) {
            screenName = params.getString("screen_name");
            screenClass = params.getString("screen_class");
        }
        for (Bundle property : conditionalUserProperties) {
            if (eventName.equals(property.getString("trigger_event_name"))) {
                activate(property);
            }
        }
    }

    /**
     * Sets a conditional user property, replacing one of the same origin and name. With no
     * trigger event it is active at once.
     */
    public synchronized void setConditionalUserProperty(Bundle property) {
        Bundle kept = new Bundle(property);
        conditionalUserProperties.removeIf(old -> old.getString("name").equals(kept.getString("name"))
                && String.valueOf(old.getString("origin")).equals(String.valueOf(kept.getString("origin"))));
        conditionalUserProperties.add(kept);
        if (kept.getString("trigger_event_name") == null) {
            activate(kept);
        }
    }

    /**
     * Clears the conditional user property and the user property of that name, and logs the clear
     * event when one is named.
     */
    public synchronized void clearConditionalUserProperty(String name, String clearEventName, Bundle clearEventParams) {
        conditionalUserProperties.removeIf(property -> property.getString("name").equals(name));
        userProperties.remove(name);
        if (clearEventName != null) {
            i("app", clearEventName, clearEventParams);
        }
    }

    public synchronized void beginAdUnitExposure(String adUnitId) {
        exposureStarts.put(adUnitId, System.currentTimeMillis());
    }

    /**
     * Ends the exposure begun for this ad unit and logs it as an "ad_exposure" event.
     */
    public synchronized void endAdUnitExposure(String adUnitId) {
        Long start = exposureStarts.remove(adUnitId);
        if (start != null) {
            Bundle params = new Bundle();
            params.putString("ad_unit", adUnitId);
            params.putLong("exposure_time", System.currentTimeMillis() - start);
            i("auto", "ad_exposure", params);
        }
    }

    /**
     * The id lives only in memory, so each new service makes a new one, whereas the real service
     * keeps its app instance id across launches until the app data is reset.
     */
    public synchronized String appInstanceId() {
        if (appInstanceId == null) {
            appInstanceId = UUID.randomUUID().toString();
        }
        return appInstanceId;
    }

    /**
     * A property becomes a user property while fewer than MAX_USER_PROPERTIES are set.
     */
    private void activate(Bundle property) {
        String name = property.getString("name");
        if (userProperties.containsKey(name) || userProperties.size() < MAX_USER_PROPERTIES) {
            property.putBoolean("active", true);
            userProperties.put(name, property);
        }
    }

    private static boolean matches(Bundle property, String origin, String namePrefix) {
        return (origin == null || origin.equals(property.getString("origin")))
                && (namePrefix == null || property.getString("name").startsWith(namePrefix));
    }
}
