package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.List;

/** A tap on an aisle of the picker: sends it back under requestKey and closes the picker. */
public final class PickerItemListener implements DialogInterface.OnClickListener {
    public final List<AisleEntry> aisles;
    public final DialogFragment picker;
    public final String requestKey;

    public PickerItemListener(List<AisleEntry> aisles, DialogFragment picker, String requestKey) {
        this.aisles = aisles;
        this.picker = picker;
        this.requestKey = requestKey;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Bundle result = new Bundle();
        result.putParcelable("aisle", aisles.get(which));
        picker.getParentFragmentManager().setFragmentResult(requestKey, result);
        dialog.dismiss();
    }
}
