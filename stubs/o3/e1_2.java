// Stand-in for one of the measurement service's tasks, under its obfuscated name: clears a conditional user property, logging the clear event.
package o3;

import android.os.Bundle;

public class e1_2 implements Runnable {
    public final i2_2 service;
    public final String name, clearEventName;
    public final Bundle clearEventParams;

    public e1_2(i2_2 service, String name, String clearEventName, Bundle clearEventParams) {
        this.service = service;
        this.name = name;
        this.clearEventName = clearEventName;
        this.clearEventParams = clearEventParams;
    }

    @Override
    public void run() {
        service.clearConditionalUserProperty(name, clearEventName, clearEventParams);
    }
}
