/*
 * Immutable, serializable record of a location with its aisles, default filter, note link and
 * display flags. The main constructor rejects a null type, filter, name or aisles. The second
 * constructor and copy use bit masks to choose between given values and defaults or current
 * values. equals, hashCode and toString all cover the same eleven fields.
 */
package unnamed;

import com.rallerel.domain.FilterType;

import java.io.Serializable;
import java.util.List;

public final class Location implements Serializable, NotableItem {
    public final List aisles;
    public final FilterType defaultFilter;
    public final boolean expanded;
    public final int id;
    public final String name;
    public final Note note;
    public final Integer noteId;
    public final boolean pinned;
    public final int rank;
    public final boolean showDefaultAisle;
    public final LocationType type;

    public Location(int id, LocationType type, FilterType defaultFilter, String name, boolean pinned, List aisles, boolean showDefaultAisle, Integer noteId, Note note, boolean expanded, int rank) {
        // getClass on a null reference throws NullPointerException, so these four arguments must
        // be non-null, while noteId and note may be null.
        type.getClass();
        defaultFilter.getClass();
        name.getClass();
        aisles.getClass();
        this.id = id;
        this.type = type;
        this.defaultFilter = defaultFilter;
        this.name = name;
        this.pinned = pinned;
        this.aisles = aisles;
        this.showDefaultAisle = showDefaultAisle;
        this.noteId = noteId;
        this.note = note;
        this.expanded = expanded;
        this.rank = rank;
    }

    /**
     * Bit 128 of defaultsMask replaces the given noteId with null, and note is always null here
     * whatever the mask.
     */
    public Location(int id, LocationType type, FilterType defaultFilter, String name, boolean pinned, List aisles, boolean showDefaultAisle, Integer noteId, boolean expanded, int rank, int defaultsMask) {
        this(id, type, defaultFilter, name, pinned, aisles, showDefaultAisle, (defaultsMask & 128) != 0 ? null : noteId, (Note) null, expanded, rank);
    }

    public static Location copy(Location location, String name, boolean pinned, List aisles, boolean showDefaultAisle, Integer noteId, Note note, boolean expanded, int rank, int keepMask) {
        // a set bit in keepMask keeps the current value of the matching field
        int copiedId = (keepMask & 1) != 0 ? location.id : 0;
        // Type and default filter always come from the source location; no mask bit or argument
        // changes them.
        LocationType copiedType = location.type;
        FilterType copiedFilter = location.defaultFilter;
        String copiedName = (keepMask & 8) != 0 ? location.name : name;
        boolean copiedPinned = (keepMask & 0x10) != 0 ? location.pinned : pinned;
        List copiedAisles;
        if ((keepMask & 0x20) != 0) {
            copiedAisles = location.aisles;
        } else {
            copiedAisles = aisles;
        }
        boolean copiedShowDefaultAisle = (keepMask & 0x40) != 0 ? location.showDefaultAisle : showDefaultAisle;
        Integer copiedNoteId = (keepMask & 0x80) != 0 ? location.noteId : noteId;
        Note copiedNote = (keepMask & 0x100) != 0 ? location.note : note;
        boolean copiedExpanded = (keepMask & 0x200) != 0 ? location.expanded : expanded;
        int copiedRank = (keepMask & 0x400) != 0 ? location.rank : rank;
        // These checks repeat the constructor's null rules, so a null name or aisles, whether kept
        // or passed in, fails here before construction.
        location.getClass();
        copiedType.getClass();
        copiedFilter.getClass();
        copiedName.getClass();
        copiedAisles.getClass();
        return new Location(copiedId, copiedType, copiedFilter, copiedName, copiedPinned, copiedAisles, copiedShowDefaultAisle, copiedNoteId, copiedNote, copiedExpanded, copiedRank);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Location)) {
            return false;
        }
        Location location = (Location) obj;
        // type and defaultFilter compare by identity, and name, aisles, noteId and note compare
        // through Equality.areEqual.
        return this.id == location.id && this.type == location.type && this.defaultFilter == location.defaultFilter && Equality.areEqual(this.name, location.name) && this.pinned == location.pinned && Equality.areEqual(this.aisles, location.aisles) && this.showDefaultAisle == location.showDefaultAisle && Equality.areEqual(this.noteId, location.noteId) && Equality.areEqual(this.note, location.note) && this.expanded == location.expanded && this.rank == location.rank;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Note getNote() {
        return this.note;
    }

    @Override
    public final Integer getNoteId() {
        return this.noteId;
    }

    @Override
    public final int hashCode() {
        // Builds the hash in field order with multiplier 31 through HashMixer, adding 0 for a null
        // noteId or note. Because the same fields feed equals, locations that are equal get equal
        // hashes.
        int b = HashMixer.mixString((this.defaultFilter.hashCode() + ((this.type.hashCode() + (Integer.hashCode(this.id) * 31)) * 31)) * 31, 31, this.name);
        int c = HashMixer.mixBoolean((this.aisles.hashCode() + HashMixer.mixBoolean(b, 31, this.pinned)) * 31, 31, this.showDefaultAisle);
        Integer num = this.noteId;
        int hashCode = (c + (num == null ? 0 : num.hashCode())) * 31;
        Note currentNote = this.note;
        return Integer.hashCode(this.rank) + HashMixer.mixBoolean((hashCode + (currentNote != null ? currentNote.hashCode() : 0)) * 31, 31, this.expanded);
    }

    @Override
    public final String toString() {
        return "Location(id=" + this.id + ", type=" + this.type + ", defaultFilter=" + this.defaultFilter + ", name=" + this.name + ", pinned=" + this.pinned + ", aisles=" + this.aisles + ", showDefaultAisle=" + this.showDefaultAisle + ", noteId=" + this.noteId + ", note=" + this.note + ", expanded=" + this.expanded + ", rank=" + this.rank + ')';
    }
}
