// Stand-in for one of the measurement service's tasks, under its obfuscated name: posts the current screen name.
package o3;

public class q1_2 implements Runnable {
    public final i2_2 service;
    public final p0_2 result;

    public q1_2(i2_2 service, p0_2 result) {
        this.service = service;
        this.result = result;
    }

    @Override
    public void run() {
        result.post(service.screenName);
    }
}
