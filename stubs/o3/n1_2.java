// Stand-in for one of the measurement service's tasks, under its obfuscated name: posts the app instance id, made on first use.
package o3;

public class n1_2 implements Runnable {
    public final i2_2 service;
    public final p0_2 result;

    public n1_2(i2_2 service, p0_2 result) {
        this.service = service;
        this.result = result;
    }

    @Override
    public void run() {
        result.post(service.appInstanceId());
    }
}
