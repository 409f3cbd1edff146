// Stand-in for the ad service's load error, under its obfuscated names: what k2.b_2.l gets.
package a2;

public class j_2 extends a_2 {

    public j_2(String message) {
        super(message);
    }
}
