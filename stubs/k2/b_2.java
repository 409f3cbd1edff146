// Stand-in for the ad service's interstitial load callback, under its obfuscated names: o gets
// the loaded k2.a_2, l the load error.
package k2;

public abstract class b_2 {
    /**
     * Both methods are abstract here, so a subclass must give both, while the real load callback
     * gives them empty bodies.
     */
    public abstract void o(Object ad);

    public abstract void l(a2.j_2 error);
}
