/*
 * An end icon delegate whose tearDown depends on kind. Kind 0 clears the layout's long-click
 * listener, takes the listener off the end icon button and refreshes the button's long-clickable
 * state; every other kind does nothing.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconDelegate extends EndIconDelegateBase {
    public final int kind;

    public EndIconDelegate(EndIconLayout layout, int n) {
        super(layout);
        this.kind = n;
    }

    @Override
    public void tearDown() {
        switch (this.kind) {
            case 0: {
                EndIconLayout layout = this.endLayout;
                layout.longClickListener = null;
                CheckableImageButton checkableImageButton = layout.endIconView;
                checkableImageButton.setOnLongClickListener(null);
                IconHelper.refreshLongClickable(checkableImageButton, null);
                return;
            }
            default:
                return;
        }
    }
}
