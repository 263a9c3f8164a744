package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** One aisle offered by the aisle picker: its id, then its name, in the parcel. */
public final class AisleEntry implements Parcelable {
    public static final Parcelable.Creator<AisleEntry> CREATOR = new Parcelable.Creator<AisleEntry>() {
        @Override
        public AisleEntry createFromParcel(Parcel parcel) {
            // The id is read before the name but passed after it.
            int id = parcel.readInt();
            return new AisleEntry(parcel.readString(), id);
        }

        @Override
        public AisleEntry[] newArray(int size) {
            return new AisleEntry[size];
        }
    };

    public final String name;
    public final int id;

    public AisleEntry(String name, int id) {
        this.name = name;
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }
}
