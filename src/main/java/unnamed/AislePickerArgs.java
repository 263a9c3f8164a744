/*
 * Moves the aisle picker's title, aisles and checked aisle id through a Parcel. writeToParcel and
 * createFromParcel follow one field order and hand each entry to AisleEntry, so any change to this
 * class or to AisleEntry's format must be made on both sides.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** The aisle picker's argument: its title, the aisles it offers and the id of the checked one. */
public final class AislePickerArgs implements Parcelable {
    public static final Parcelable.Creator<AislePickerArgs> CREATOR = new Parcelable.Creator<AislePickerArgs>() {
        @Override
        public AislePickerArgs createFromParcel(Parcel parcel) {
            String title = parcel.readString();
            // The count comes before the entries, and selectedAisleId after the last one.
            int count = parcel.readInt();
            // Sizing the list by count avoids regrowth; a negative count throws here.
            ArrayList<AisleEntry> aisles = new ArrayList<>(count);
            for (int index = 0; index != count; ++index) {
                // Each call consumes one entry's id and then its name, which leaves the parcel at
                // the start of the next entry.
                aisles.add(AisleEntry.CREATOR.createFromParcel(parcel));
            }
            return new AislePickerArgs(title, aisles, parcel.readInt());
        }

        @Override
        public AislePickerArgs[] newArray(int size) {
            return new AislePickerArgs[size];
        }
    };

    public final String title;
    public final List<AisleEntry> aisles;
    public final int selectedAisleId;

    public AislePickerArgs(String title, List<AisleEntry> aisles, int selectedAisleId) {
        this.title = title;
        // Keeps the caller's list itself, so later changes to that list show in aisles.
        this.aisles = aisles;
        this.selectedAisleId = selectedAisleId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        // For 2 aisles the parcel holds the title, 2, an id and a name twice, then the checked id.
        dest.writeInt(aisles.size());
        for (AisleEntry aisle : aisles) {
            aisle.writeToParcel(dest, flags);
        }
        dest.writeInt(selectedAisleId);
    }
}
