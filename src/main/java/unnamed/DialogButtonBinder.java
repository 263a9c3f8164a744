/*
 * Attaches click handlers to an AppAlertDialog's buttons when the dialog is shown. Type 0 treats
 * the fragment as an ActionDialogFragment and binds its positive and neutral actions. Every other
 * type binds the positive button to a ClickHandler for a ConfirmDialogFragment.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

public final class DialogButtonBinder implements DialogInterface.OnShowListener {
    public final int type;
    public final BaseDialogFragment fragment;
    public final AppAlertDialog alertDialog;

    public DialogButtonBinder(AppAlertDialog dialog, BaseDialogFragment baseFragment, int type) {
        this.type = type;
        this.alertDialog = dialog;
        this.fragment = baseFragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int type = this.type;
        BaseDialogFragment baseFragment = this.fragment;
        AppAlertDialog dialog = this.alertDialog;
        // -1 is the positive button, -3 the neutral one
        switch (type) {
            case 0:
                ActionDialogFragment actionFragment = (ActionDialogFragment) baseFragment;
                View positiveButton = dialog.getButton(-1);
                // A null action clears the button's listener. ButtonClickListener gets tag 0 for
                // the positive action and 1 for the neutral one.
                if (positiveButton != null) {
                    UnaryFunction positiveAction = actionFragment.positiveAction;
                    positiveButton.setOnClickListener(positiveAction != null ? new ButtonClickListener(positiveAction, 0) : null);
                }
                View neutralButton = dialog.getButton(-3);
                if (neutralButton != null) {
                    NeutralAction neutralAction = actionFragment.neutralAction;
                    neutralButton.setOnClickListener(neutralAction != null ? new ButtonClickListener(neutralAction, 1) : null);
                }
                return;
            default:
                // Because of this cast, any type other than 0 must come with a
                // ConfirmDialogFragment.
                dialog.getButton(-1).setOnClickListener(new ClickHandler(2, (ConfirmDialogFragment) baseFragment));
                return;
        }
    }
}
