/*
 * Builds a single-choice aisle picker dialog from the fragment arguments. The "aislePicker" parcel
 * supplies the title, the aisles and the selected aisle id, and "requestKey" is passed to both
 * listeners. Aisle names become the list rows, and the row whose id matches the selection is
 * pre-checked. Cancel only closes the dialog, while the positive button and row taps go to
 * PickerButtonListener and PickerItemListener.
 */
package unnamed;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AislePickerDialogFragment extends DialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // A missing request key becomes the empty string rather than null.
        String requestKey = requireArguments().getString("requestKey", "");
        Bundle args = getArguments();
        AislePickerArgs aislePicker;

        // Only API levels above TIRAMISU use the type-checked getParcelable overload.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            aislePicker = args != null ? args.getParcelable("aislePicker", AislePickerArgs.class) : null;
        } else {
            aislePicker = args != null ? args.getParcelable("aislePicker") : null;
        }

        // A missing parcel falls back to an empty picker with an empty title and selected id -1,
        // so the dialog still opens, with no rows and nothing checked.
        if (aislePicker == null) {
            aislePicker = new AislePickerArgs("", Collections.emptyList(), -1);
        }

        List<AisleEntry> aisles = aislePicker.aisles;
        ArrayList<String> names = new ArrayList<>(aisles.size());
        for (AisleEntry aisle : aisles) {
            names.add(aisle.name);
        }

        String[] aisleList = names.toArray(new String[0]);

        // currentSel stays -1 when no aisle id matches, and the single-choice list treats -1 as no
        // checked row. For example, ids [4, 7, 9] with selected id 7 give index 1.
        int currentSel = -1;
        int index = 0;
        for (AisleEntry aisle : aisles) {
            if (aisle.id == aislePicker.selectedAisleId) {
                currentSel = index;
                break;
            }
            index++;
        }

        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(requireContext());
        materialAlertDialogBuilder.setTitle(aislePicker.title);

        materialAlertDialogBuilder.setNegativeButton(android.R.string.cancel, null);
        PickerButtonListener newAisleListener = new PickerButtonListener(this, requestKey);
        materialAlertDialogBuilder.setPositiveButton(com.rallerel.R.string.new_aisle, newAisleListener);

        // The row listener gets the same aisle list that produced the names, so a tapped position
        // maps back to the matching AisleEntry.
        materialAlertDialogBuilder.setSingleChoiceItems(aisleList, currentSel,
                new PickerItemListener(aisles, this, requestKey));

        return materialAlertDialogBuilder.create();
    }
}
