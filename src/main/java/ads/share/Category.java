/*
 * A plain mutable pair of a category's display name and its position; nothing is checked or
 * copied.
 */
package ads.share;

/**
 * One card on Home: its name from R.array.names and its index there, which matches
 * CategoryAdapter.arrayIds.
 */
public class Category {
    public String name;
    public int index;

    public Category(String name, int index) {
        this.name = name;
        this.index = index;
    }
}
