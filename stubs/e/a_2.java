// Stand-in for the library action bar type that e.i_2.s() returns; e.x is the one in use.
package e;

public abstract class a_2 {
}
