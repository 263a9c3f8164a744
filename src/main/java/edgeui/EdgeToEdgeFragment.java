package edgeui;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

/** A screen drawn edge to edge: its content is padded clear of the system bars. */
public interface EdgeToEdgeFragment {
    static void applyWindowInsets(Fragment fragment, View view, boolean top, View bottomView) {
        applyWindowInsets(fragment, view, top, bottomView, false, true);
    }

    /**
     * Pads view by the system bars at its sides, at its top if top, and at its bottom (or
     * bottomView's, when given) if bottom; a ViewGroup view takes clipToPadding, so that content
     * scrolls under the bars.
     */
    static void applyWindowInsets(Fragment fragment, View view, boolean top, View bottomView, boolean clipToPadding, boolean bottom) {
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).setClipToPadding(clipToPadding);
        }
        View bottomTarget = bottomView != null ? bottomView : view;
        int left = view.getPaddingLeft();
        int topPadding = view.getPaddingTop();
        int right = view.getPaddingRight();
        int bottomPadding = bottomTarget.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(left + bars.left, topPadding + (top ? bars.top : 0), right + bars.right, v.getPaddingBottom());
            if (bottom) {
                bottomTarget.setPadding(bottomTarget.getPaddingLeft(), bottomTarget.getPaddingTop(), bottomTarget.getPaddingRight(), bottomPadding + bars.bottom);
            }
            return insets;
        });
    }
}
