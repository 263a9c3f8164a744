/*
 * When its list starts a touch scroll, runs the host's pending popup runnable at once instead of
 * leaving it posted.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class PopupScrollListener implements AbsListView.OnScrollListener {
    public final PopupHost host;

    public PopupScrollListener(PopupHost host) {
        this.host = host;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        PopupHost owner = host;
        PopupRunnable popupRunnable = owner.popupRunnable;
        PopupWindow popupWindow = owner.popup;
        // Scroll state 1 is SCROLL_STATE_TOUCH_SCROLL. Mode 2 is
        // PopupWindow.INPUT_METHOD_NOT_NEEDED, and in that mode the listener does nothing.
        if (scrollState == 1) {
            if (popupWindow.getInputMethodMode() == 2) {
                return;
            }
            if (popupWindow.getContentView() != null) {
                // Removing the posted callback first keeps the runnable from running a second time
                // later.
                owner.handler.removeCallbacks(popupRunnable);
                popupRunnable.run();
            }
        }
    }
}
