package unnamed;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class AislePickerDialogFragment extends DialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // A missing requestKey falls back to an empty string.
        String requestKey = requireArguments().getString("requestKey", "");
        Bundle args = getArguments();
        AislePickerArgs aislePicker;

        // Only API levels above 33 use the type-checked getParcelable overload.
        if (Build.VERSION.SDK_INT > 33) {
            aislePicker = args != null ? (AislePickerArgs) args.getParcelable("aislePicker", AislePickerArgs.class) : null;
        } else {
            aislePicker = args != null ? (AislePickerArgs) args.getParcelable("aislePicker") : null;
        }

        if (aislePicker == null) {
            // Without a picker argument the dialog shows no aisles and nothing checked.
            aislePicker = new AislePickerArgs("", Collections.emptyList(), -1);
        }

        List aisles = aislePicker.aisles;
        Iterable iterable = aisles;
        ArrayList array = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            array.add(((AisleEntry) iterator.next()).name);
        }

        // Names keep the order of aisles, so a clicked position indexes aisles directly.
        Object[] aisleList = array.toArray(new String[0]);

        // Stays -1 when no aisle matches selectedAisleId, which leaves no item checked; the first
        // match wins.
        int currentSel = -1;
        int index = 0;
        for (Object obj : aisles) {

            if (((AisleEntry) obj).id == aislePicker.selectedAisleId) {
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

        materialAlertDialogBuilder.setSingleChoiceItems((CharSequence[]) aisleList, currentSel,
                new PickerItemListener(aisles, this, requestKey));

        return materialAlertDialogBuilder.create();
    }
}
