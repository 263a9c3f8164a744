/*
 * Mirrors multi-choice dialog clicks into the host's selection set, keyed by each item's string
 * form.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.HashSet;

public final class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {

    public final DialogHost dialogHost;

    public MultiChoiceListener(DialogHost dialogHost) {
        this.dialogHost = dialogHost;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        DialogHost host = this.dialogHost;
        HashSet selectedItems = host.selectedItems;
        boolean dirty = host.dirty;

        if (isChecked) {
            // OR-ing keeps dirty true once it is set; add or remove returns false when the set
            // already matched, so a repeated click alone never sets it.
            host.dirty = selectedItems.add(host.items[which].toString()) | dirty;
        } else {
            host.dirty = selectedItems.remove(host.items[which].toString()) | dirty;
        }
    }
}
