// Stand-in for the measurement service's public interface, under its obfuscated names, as
// app.measurement.MeasurementServiceImpl implements it.
package r3;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface p3_2 {
    void a(String adUnitId);

    long b();

    int r(String origin);

    List d(String origin, String namePrefix);

    Map e(String origin, String namePrefix, boolean includeInternal);

    void k(String origin, String eventName, Bundle params);

    void g(String adUnitId);

    void c(String name, String clearEventName, Bundle clearEventParams);

    String h();

    String j();

    String l();

    String f();

    void i(Bundle conditionalUserProperty);
}
