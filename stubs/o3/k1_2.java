// Stand-in for one of the measurement service's tasks, under its obfuscated name: ends the exposure of an ad unit.
package o3;

public class k1_2 implements Runnable {
    public final i2_2 service;
    public final String adUnitId;

    public k1_2(i2_2 service, String adUnitId) {
        this.service = service;
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
        service.endAdUnitExposure(adUnitId);
    }
}
