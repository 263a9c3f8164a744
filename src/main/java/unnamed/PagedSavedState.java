/*
 * View saved state that adds a first visible index, a scroll position and a nested child
 * parcelable, appending them to the parcel after the superclass data.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class PagedSavedState extends View.BaseSavedState {
        public static final Parcelable.Creator<PagedSavedState> CREATOR = new StateCreator(8);
        public int firstVisible;
        public int scrollPosition;
        public Parcelable childState;

        public PagedSavedState(Parcel source, ClassLoader loader) {
            super(source, loader);
        }

        public PagedSavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            // Written in the order first visible, scroll position, child state; any reader must
            // consume them in that same order.
            dest.writeInt(this.firstVisible);
            dest.writeInt(this.scrollPosition);
            dest.writeParcelable(this.childState, flags);
        }
    }
