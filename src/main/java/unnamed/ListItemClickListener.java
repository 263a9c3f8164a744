/*
 * Forwards a list row click to the dialog's item click listener with the row position, then
 * dismisses the dialog unless the list is single-choice.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final DialogHolder holder;
    public final DialogParams builder;

    public ListItemClickListener(DialogParams params, DialogHolder dialogHolder) {
        this.builder = params;
        this.holder = dialogHolder;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        DialogInterface.OnClickListener listener = this.builder.itemClickListener;
        DialogHolder dialogHolder = this.holder;
        listener.onClick(dialogHolder.dialog, position);
        // Single-choice lists stay open after a tap; every other list is dismissed once the
        // callback has run.
        if (this.builder.singleChoice) {
            return;
        }
        dialogHolder.dialog.dismiss();
    }
}
