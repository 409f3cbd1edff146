/*
 * A no-op listener for the row itself; it keeps the adapter it is given but does not read it.
 */
package ads.share;

import android.view.View;

/**
 * The click on a message row itself. The row's buttons do the work, so a tap elsewhere on the row
 * does nothing.
 */
public class MessageLayoutClickListener implements View.OnClickListener {
    public final MessageAdapter adapter;

    public MessageLayoutClickListener(MessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
    }
}
