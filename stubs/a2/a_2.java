// Stand-in for the ad service's error, under its obfuscated names: what v_2.m gets when an ad
// fails to show, and the base of the load error j_2.
package a2;

public class a_2 {
    /**
     * Only a message is kept here, while the real ad error also carries a numeric code and a
     * domain.
     */
    public final String message;

    public a_2(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + ": " + message;
    }
}
