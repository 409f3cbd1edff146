// Stand-in for the ad service's ad request, under its obfuscated names; a_2 is its builder. No
// ad is fetched here, so the request carries nothing.
package a2;

public class e_2 {

    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
