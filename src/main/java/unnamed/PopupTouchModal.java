package unnamed;

import android.widget.PopupWindow;

public abstract class PopupTouchModal {

    /**
     * Static pass-through to PopupWindow.setTouchModal. The popup must not be null.
     */
    public static void setTouchModal(PopupWindow popup, boolean touchModal) {
        popup.setTouchModal(touchModal);
    }
}
