// Stand-in for one of the measurement service's tasks, under its obfuscated name: begins the exposure of an ad unit.
package o3;

public class j1_2 implements Runnable {
    public final i2_2 service;
    public final String adUnitId;

    public j1_2(i2_2 service, String adUnitId) {
        this.service = service;
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
        service.beginAdUnitExposure(adUnitId);
    }
}
