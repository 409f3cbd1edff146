// Stand-in for one of the measurement service's tasks, under its obfuscated name: sets a conditional user property.
package o3;

import android.os.Bundle;

public class d1_2 implements Runnable {
    public final i2_2 service;
    public final Bundle property;

    public d1_2(i2_2 service, Bundle property) {
        this.service = service;
        this.property = property;
    }

    @Override
    public void run() {
        service.setConditionalUserProperty(property);
    }
}
