package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/** The picker's "New aisle" button: hands the request on under requestKey as a new-aisle request. */
public final class PickerButtonListener implements DialogInterface.OnClickListener {
    public final DialogFragment picker;
    public final String requestKey;

    public PickerButtonListener(DialogFragment picker, String requestKey) {
        this.picker = picker;
        this.requestKey = requestKey;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Bundle result = new Bundle();
        result.putBoolean("newAisle", true);
        picker.getParentFragmentManager().setFragmentResult(requestKey, result);
    }
}
