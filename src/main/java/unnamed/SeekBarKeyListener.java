/*
 * Forwards key-down events from a preference row to its seek bar's onKeyDown.
 */
package unnamed;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.preference.SeekBarPreference;

public final class SeekBarKeyListener implements View.OnKeyListener {
    public final SeekBarPreference preference;

    public SeekBarKeyListener(SeekBarPreference seekBarPreference) {
        this.preference = seekBarPreference;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        if (keyEvent.getAction() == 0) {
            SeekBarPreference seekBarPreference = this.preference;
            // Key codes 21 and 22 (DPAD_LEFT, DPAD_RIGHT) are passed on only when mAdjustable is
            // set, while 23 (DPAD_CENTER) and 66 (ENTER) are never passed.
            if ((seekBarPreference.mAdjustable || i != 21 && i != 22) && i != 23 && i != 66) {
                View mSeekBar = seekBarPreference.mSeekBar;
                if (mSeekBar != null) {
                    return mSeekBar.onKeyDown(i, keyEvent);
                }
                Log.e("SeekBarPreference", "SeekBar view is null and hence cannot be adjusted.");
                return false;
            }
        }
        return false;
    }
}
