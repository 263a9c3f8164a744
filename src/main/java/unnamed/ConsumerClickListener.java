/*
 * Forwards each click to the stored Consumer, passing the clicked view as its argument.
 */
package unnamed;

import android.view.View;

/* Common class for click listeners */

public final class ConsumerClickListener implements View.OnClickListener {
    /**
     * Kept on the instance, but onClick does the same thing for every value.
     */
    public final int kind;
    public final Consumer listener;

    public ConsumerClickListener(Consumer viewListener, int code) {
        kind = code;
        listener = viewListener;
    }

    @Override
    public final void onClick(View view) {
        int kind2 = kind;
        Consumer consumer = listener;
        switch (kind2) {
            case 0:
                consumer.invoke(view);
                return;
            default:
                consumer.invoke(view);
                return;
        }
    }
}
