/*
 * Reads one Location row with a bound id on a given connection and joins it with aisles fetched by
 * a separate loader. Each path prepares the same SELECT and resolves every column index up front.
 * It then steps through all rows once to seed a sparse map with an empty list per location id,
 * rewinds, lets aisleLoader fill that map, and steps again to build a LocationEntity from the
 * first row and attach the list stored under its id. kind 0 fills the map through
 * loadAislesWithProducts with AisleWithProducts lists, while other kinds use loadAislesByLocation
 * with AisleEntity lists. The statement is closed in a finally block on every exit.
 */
package unnamed;

import com.rallerel.domain.FilterType;

import androidx.collection.LongSparseArray;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads one non-removed Location by id together with its aisles. kind 0 yields a
 * LocationWithAisles, or null when no row matches. Any other kind yields a
 * LocationWithAisles and throws when no row matches.
 */
public final class LocationWithAislesQuery implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses the loader call and the empty-result behaviour; only 0 is tested, and every other
     * value takes the default branch.
     */
    public final int kind;
    /**
     * Bound as a long to the id parameter of the query.
     */
    public final int locationId;
    /**
     * Receives the connection and the seeded map between the two passes; its class's static
     * helpers parse the type and defaultFilter columns.
     */
    public final AisleLoader aisleLoader;

    public LocationWithAislesQuery(int locationId, AisleLoader aisleLoader, int kind) {
        this.kind = kind;
        this.locationId = locationId;
        this.aisleLoader = aisleLoader;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Removed locations are filtered out in SQL, so a removed id behaves like a
                // missing one.
                SQLiteStatement statement = connection.prepare("SELECT * FROM Location WHERE id = ? AND isRemoved = 0");
                try {
                    statement.bindLong(1, locationId);
                    // Indices are resolved by name before any row is stepped, so a missing column
                    // throws here before anything is read.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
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
                    // Keyed by location id; each key starts with an empty list that the loader is
                    // given to fill.
                    LongSparseArray<List<AisleWithProducts>> aislesMap = new LongSparseArray<>();
                    while (statement.step()) {
                        long id = statement.getLong(idIndex);
                        // The guard keeps an existing list instead of replacing it when an id
                        // repeats.
                        if (!aislesMap.containsKey(id)) {
                            aislesMap.put(id, new ArrayList<>());
                        }
                    }
                    // Rewinds the cursor with the binding kept, so the second step reads the first
                    // row again.
                    statement.reset();
                    // Must run after the keys are collected and before any entity is built, since
                    // the second pass reads the lists this call fills.
                    aisleLoader.loadAislesWithProducts(connection, aislesMap);
                    if (statement.step()) {
                        long id = statement.getLong(idIndex);
                        // Type and filter are stored as text and parsed into their types here.
                        LocationType locationType = AisleLoader.parseLocationType(statement.getText(typeIndex));
                        FilterType defaultFilter = AisleLoader.parseFilterType(statement.getText(defaultFilterIndex));
                        // Narrows integer columns with (int), maps pinned, showDefaultAisle,
                        // expanded and isRemoved to true when nonzero, and turns a NULL noteId,
                        // syncId or serverUpdatedAt into Java null.
                        LocationEntity locationEntity = new LocationEntity((int) id, locationType, defaultFilter, statement.getText(nameIndex), ((int) statement.getLong(pinnedIndex)) != 0, ((int) statement.getLong(showDefaultAisleIndex)) != 0, statement.isNull(noteIdIndex) ? null : Integer.valueOf((int) statement.getLong(noteIdIndex)), ((int) statement.getLong(expandedIndex)) != 0, (int) statement.getLong(rankIndex), statement.isNull(syncIdIndex) ? null : statement.getText(syncIdIndex), ((int) statement.getLong(isRemovedIndex)) != 0, statement.getLong(lastModifiedAtIndex), statement.isNull(serverUpdatedAtIndex) ? null : Long.valueOf(statement.getLong(serverUpdatedAtIndex)));
                        List<AisleWithProducts> aisles = aislesMap.get(statement.getLong(idIndex));
                        // The first pass seeded a list for every id it saw, so null here means
                        // that entry was removed or set to null after seeding.
                        if (aisles == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        return new LocationWithAisles(locationEntity, aisles);
                    }
                    return null;
                } finally {
                    statement.close();
                }
            default:
                SQLiteConnection connection2 = (SQLiteConnection) obj;
                // Same query as kind 0; only the loader call and the empty-result handling differ.
                SQLiteStatement statement2 = connection2.prepare("SELECT * FROM Location WHERE id = ? AND isRemoved = 0");
                try {
                    statement2.bindLong(1, locationId);
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "id");
                    int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "type");
                    int defaultFilterIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "defaultFilter");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "name");
                    int pinnedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "pinned");
                    int showDefaultAisleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "showDefaultAisle");
                    int noteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "noteId");
                    int expandedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "expanded");
                    int rankIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "rank");
                    int syncIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "syncId");
                    int isRemovedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "isRemoved");
                    int lastModifiedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "lastModifiedAt");
                    int serverUpdatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "serverUpdatedAt");
                    // Holds AisleEntity lists here, unlike the AisleWithProducts lists of kind 0.
                    LongSparseArray<List<AisleEntity>> aislesMap = new LongSparseArray<>();
                    while (statement2.step()) {
                        long id = statement2.getLong(idIndex);
                        if (!aislesMap.containsKey(id)) {
                            aislesMap.put(id, new ArrayList<>());
                        }
                    }
                    statement2.reset();
                    // Fills the map through loadAislesByLocation rather than
                    // loadAislesWithProducts.
                    aisleLoader.loadAislesByLocation(connection2, aislesMap);
                    if (statement2.step()) {
                        long id = statement2.getLong(idIndex);
                        LocationType locationType = AisleLoader.parseLocationType(statement2.getText(typeIndex));
                        FilterType defaultFilter = AisleLoader.parseFilterType(statement2.getText(defaultFilterIndex));
                        // Built column by column exactly as in kind 0.
                        LocationEntity locationEntity = new LocationEntity((int) id, locationType, defaultFilter, statement2.getText(nameIndex), ((int) statement2.getLong(pinnedIndex)) != 0, ((int) statement2.getLong(showDefaultAisleIndex)) != 0, statement2.isNull(noteIdIndex) ? null : Integer.valueOf((int) statement2.getLong(noteIdIndex)), ((int) statement2.getLong(expandedIndex)) != 0, (int) statement2.getLong(rankIndex), statement2.isNull(syncIdIndex) ? null : statement2.getText(syncIdIndex), ((int) statement2.getLong(isRemovedIndex)) != 0, statement2.getLong(lastModifiedAtIndex), statement2.isNull(serverUpdatedAtIndex) ? null : Long.valueOf(statement2.getLong(serverUpdatedAtIndex)));
                        List<AisleEntity> aisles = aislesMap.get(statement2.getLong(idIndex));
                        if (aisles == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        return new LocationWithAisles(locationEntity, aisles);
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.rallerel.`data`.location.LocationWithAisles'.");
                } finally {
                    statement2.close();
                }
        }
    }
}
