// Stand-in for the measurement service's result holder, under its obfuscated names: a task posts
// one String, and V(millis) waits that long at most for it, giving null when none came.
package o3;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class p0_2 {
    private final CountDownLatch posted = new CountDownLatch(1);
    private volatile String value;

    public void post(String value) {
        this.value = value;
        posted.countDown();
    }

    public String V(long millis) {
        try {
            posted.await(millis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return value;
    }
}
