/*
 * A mutable pair; text and type together are what the favourites table matches on.
 */
package ads.share;

/**
 * One message: its text and its type, the name of the category it comes from.
 */
public class ShareMessage {
    public String text;
    public String type;

    public ShareMessage(String text, String type) {
        this.text = text;
        this.type = type;
    }
}
