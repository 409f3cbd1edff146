// Stand-in for the ad service's full-screen content callback, under its obfuscated names:
// h click recorded, k dismissed, m(error) failed to show, n impression recorded, p shown.
package androidx.fragment.app;

public abstract class v_2 {
    public void h() {
    }

    public void k() {
    }

    public void m(a2.a_2 error) {
    }

    public void n() {
    }

    public void p() {
    }
}
