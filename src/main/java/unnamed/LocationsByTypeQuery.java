/*
 * Reads the Location rows of one LocationType into LocationEntity objects on the SQLiteConnection
 * handed to invoke. The type is fixed at construction, so each instance always runs the same
 * query. invoke binds the type's text form, maps each row column by column through AisleLoader's
 * converters, and closes the statement in finally whether reading succeeds or throws.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.rallerel.domain.FilterType;

import java.util.ArrayList;

/** The locations of one type: DispatchLambda case 12, the DAO read that its (AisleLoader, LocationType) constructor stands for. */
public final class LocationsByTypeQuery implements kotlin.jvm.functions.Function1 {
    /**
     * Set once in the constructor, this type decides which rows every invoke returns.
     */
    public final LocationType type;

    public LocationsByTypeQuery(LocationType type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object arg) {
        // The raw Function1 passes an Object, so the argument must be a SQLiteConnection or this
        // cast throws ClassCastException.
        SQLiteConnection connection = (SQLiteConnection) arg;
        // Returns the locations of one type that aren't removed, ordered by rank. The
        // type is bound to parameter 1.
        String sql = "SELECT * FROM Location WHERE type = ? AND isRemoved = 0 ORDER BY rank";
        // The statement is closed in the finally below, including when binding or a column lookup
        // throws.
        SQLiteStatement statement = connection.prepare(sql);
        try {
            // The type is bound as text from AisleLoader.locationTypeToString, so it must equal
            // the form stored in the type column or no rows match.
            statement.bindText(1, AisleLoader.locationTypeToString(type));
            // Column indexes are looked up once, before any row is read.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            // getColumnIndexOrThrow throws when a name is absent from the result, so a missing
            // column fails invoke before any row is read.
            int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
            int defaultFilterIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "defaultFilter");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int pinnedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pinned");
            int showDefaultAisleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "showDefaultAisle");
            int noteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "noteId");
            int expandedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "expanded");
            int rankIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rank");
            int syncIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncId");
            int isRemovedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isRemoved");
            int lastModifiedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastModifiedAt");
            int serverUpdatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "serverUpdatedAt");
            // No matching rows give an empty list.
            ArrayList<LocationEntity> result = new ArrayList();
            while (statement.step()) {
                // Integer columns come back as long and are narrowed to int, so a value past
                // Integer.MAX_VALUE wraps; 2147483648 reads as -2147483648.
                int id = (int) statement.getLong(idIndex);
                // The type and defaultFilter columns hold text, which AisleLoader's parsers turn
                // back into the enums.
                LocationType locationType = AisleLoader.parseLocationType(statement.getText(typeIndex));
                FilterType defaultFilter = AisleLoader.parseFilterType(statement.getText(defaultFilterIndex));
                String name = statement.getText(nameIndex);
                // Boolean columns are stored as integers, and any non-zero value reads
                // as true.
                boolean pinned = ((int) statement.getLong(pinnedIndex)) != 0;
                boolean showDefaultAisle = ((int) statement.getLong(showDefaultAisleIndex)) != 0;
                // noteId, syncId and serverUpdatedAt are checked with isNull, so SQL
                // NULL stays null instead of reading as 0.
                Integer noteId =
                        statement.isNull(noteIdIndex) ? null : Integer.valueOf((int) statement.getLong(noteIdIndex));
                boolean isExpanded = ((int) statement.getLong(expandedIndex)) != 0;
                int rank = (int) statement.getLong(rankIndex);
                String syncId =
                        statement.isNull(syncIdIndex) ? null : statement.getText(syncIdIndex);
                boolean removed = ((int) statement.getLong(isRemovedIndex)) != 0;
                // Read without isNull because the entity field is non-null; a SQL NULL here reads
                // as 0.
                long lastModifiedAt = statement.getLong(lastModifiedAtIndex);
                Long serverUpdatedAt =
                        statement.isNull(serverUpdatedAtIndex) ? null : Long.valueOf(statement.getLong(serverUpdatedAtIndex));
                // Arguments follow LocationEntity's constructor order. The type passed is the
                // parsed column, not the field, though the WHERE clause makes the two equal.
                result.add(
                        new LocationEntity(
                                id,
                                locationType,
                                defaultFilter,
                                name,
                                pinned,
                                showDefaultAisle,
                                noteId,
                                isExpanded,
                                rank,
                                syncId,
                                removed,
                                lastModifiedAt,
                                serverUpdatedAt));
            }
            // The list keeps the ORDER BY rank order; rows with equal rank come in whatever order
            // SQLite yields them.
            return result;
        } finally {
            // Releases the prepared statement on every path, including exceptions from step or the
            // parsers.
            statement.close();
        }
    }
}
