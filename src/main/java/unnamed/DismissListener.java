/*
 * Passes a dialog dismissal on to the wrapped u50, handing it the u50's own stored dialog rather
 * than the DialogInterface that was received.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener
{
    public final u50 dialogFragment;

    public DismissListener(final u50 dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        final u50 dialogFragment = this.dialogFragment;
        final Dialog dialog = dialogFragment.o0;
        // When the u50 holds no dialog, nothing is forwarded.
        if (dialog != null) {
            dialogFragment.onDismiss(dialog);
        }
    }
}
