/*
 * Runs one of ten fixed lookups against the l42 passed to i, chosen by dispatchId and keyed by id.
 * The results are Aisle, Location, LoyaltyCard, Note or Product entities, an int maximum rank, or
 * a list of aisles. Each database case prepares a statement with C and binds id as a long at
 * position 1. It then resolves column indexes by name through dz0.t, reads rows through y, and
 * closes the cursor in a finally block whether the read succeeds or throws. Case 5 alone ignores
 * the argument and works through vz0. Every throwable is rethrown unwrapped.
 */
package unnamed;

import com.rallerel.domain.FilterType;

import java.util.ArrayList;

public final class EntityDaoQuery implements rm0 {
    /**
     * Selects the query in i. Only 0 to 9 have their own case; any other value, negative ones
     * included, runs the Product lookup after the switch.
     */
    public final int dispatchId;
    /**
     * Row or parent key bound as parameter 1. It is widened to long before binding, so 42 binds as
     * 42L.
     */
    public final int id;

    /**
     * Every case except 5 casts the single argument to l42, so any other argument type throws
     * ClassCastException. The same variable is then reused to hold the result before it is
     * returned.
     */
    @Override
    public final Object i(Object object) {
        try {
            // Holds id widened to long for the d binding calls.
            long queryArg;
            switch (this.dispatchId) {
                case 0: {
                    l42 database = (l42)object;
                    // Aisle by id. The second parameter decides whether removed rows may be
                    // included.
                    n42 cursor = database.C("SELECT * FROM Aisle WHERE id = ? AND (isRemoved = 0 OR ? = 1)");
                    queryArg = this.id;
                    try {
                        cursor.d(1, queryArg);
                        // Binding 0 makes "? = 1" false, so a row with isRemoved set is never
                        // returned here. For example, an aisle with isRemoved = 1 yields null.
                        cursor.d(2, 0L);
                        // Column indexes are looked up by name, not position, so the mapping does
                        // not depend on the column order of SELECT *.
                        int idIndex = dz0.t(cursor, "id");
                        int nameIndex = dz0.t(cursor, "name");
                        int locationIdIndex = dz0.t(cursor, "locationId");
                        int rankIndex = dz0.t(cursor, "rank");
                        int isDefaultIndex = dz0.t(cursor, "isDefault");
                        int expandedIndex = dz0.t(cursor, "expanded");
                        int syncIdIndex = dz0.t(cursor, "syncId");
                        int isRemovedIndex = dz0.t(cursor, "isRemoved");
                        int lastModifiedAtIndex = dz0.t(cursor, "lastModifiedAt");
                        int serverUpdatedAtIndex = dz0.t(cursor, "serverUpdatedAt");
                        // y is called once, so only the first matching row is read. With no match
                        // the result is null.
                        if (cursor.y()) {
                            // Integer columns are read as long and cast to int, which keeps only
                            // the low 32 bits.
                            int aisleId = (int)cursor.getLong(idIndex);
                            String name = cursor.i(nameIndex);
                            int locationId = (int)cursor.getLong(locationIdIndex);
                            int rank = (int)cursor.getLong(rankIndex);
                            // Flags are stored as integers, and any nonzero value, for example 2,
                            // reads as true.
                            boolean isDefault = (int)cursor.getLong(isDefaultIndex) != 0;
                            boolean expanded = (int)cursor.getLong(expandedIndex) != 0;
                            // Nullable columns are checked with isNull first, so a SQL NULL
                            // becomes a Java null rather than an empty or zero value.
                            String syncId = cursor.isNull(syncIdIndex) ? null : cursor.i(syncIdIndex);
                            boolean isRemoved = (int)cursor.getLong(isRemovedIndex) != 0;
                            long lastModifiedAt = cursor.getLong(lastModifiedAtIndex);
                            Long serverUpdatedAt = cursor.isNull(serverUpdatedAtIndex) ? null : Long.valueOf(cursor.getLong(serverUpdatedAtIndex));
                            object = new AisleEntity(aisleId, name, locationId, rank, isDefault, expanded, syncId, isRemoved, lastModifiedAt, serverUpdatedAt);
                        } else {
                            object = null;
                        }
                        return object;
                    } finally {
                        // Runs on both return and exception, so the cursor is closed before the
                        // catch below rethrows.
                        cursor.close();
                    }
                }
                case 1: {
                    l42 database = (l42)object;
                    // Default, non-removed aisle of the location whose id is bound. If several
                    // rows match, only the first one read is returned.
                    n42 cursor = database.C("SELECT * FROM Aisle WHERE isDefault = 1 AND locationId = ? AND isRemoved = 0");
                    queryArg = this.id;
                    try {
                        cursor.d(1, queryArg);
                        int idIndex = dz0.t(cursor, "id");
                        int nameIndex = dz0.t(cursor, "name");
                        int locationIdIndex = dz0.t(cursor, "locationId");
                        int rankIndex = dz0.t(cursor, "rank");
                        int isDefaultIndex = dz0.t(cursor, "isDefault");
                        int expandedIndex = dz0.t(cursor, "expanded");
                        int syncIdIndex = dz0.t(cursor, "syncId");
                        int isRemovedIndex = dz0.t(cursor, "isRemoved");
                        int lastModifiedAtIndex = dz0.t(cursor, "lastModifiedAt");
                        int serverUpdatedAtIndex = dz0.t(cursor, "serverUpdatedAt");
                        if (cursor.y()) {
                            int aisleId = (int)cursor.getLong(idIndex);
                            String name = cursor.i(nameIndex);
                            int locationId = (int)cursor.getLong(locationIdIndex);
                            int rank = (int)cursor.getLong(rankIndex);
                            boolean isDefault = (int)cursor.getLong(isDefaultIndex) != 0;
                            boolean expanded = (int)cursor.getLong(expandedIndex) != 0;
                            String syncId = cursor.isNull(syncIdIndex) ? null : cursor.i(syncIdIndex);
                            boolean isRemoved = (int)cursor.getLong(isRemovedIndex) != 0;
                            long lastModifiedAt = cursor.getLong(lastModifiedAtIndex);
                            Long serverUpdatedAt = cursor.isNull(serverUpdatedAtIndex) ? null : Long.valueOf(cursor.getLong(serverUpdatedAtIndex));
                            object = new AisleEntity(aisleId, name, locationId, rank, isDefault, expanded, syncId, isRemoved, lastModifiedAt, serverUpdatedAt);
                        } else {
                            object = null;
                        }
                        return object;
                    } finally {
                        cursor.close();
                    }
                }
                case 2: {
                    l42 database = (l42)object;
                    // Highest rank among the location's non-default aisles, including removed
                    // ones, because isRemoved is not filtered. COALESCE turns the NULL from an
                    // empty set into 0. For example, ranks 1, 3 and 7 give 7, and no aisles give
                    // 0.
                    n42 cursor = database.C("SELECT COALESCE(MAX(rank), 0) FROM Aisle WHERE locationId = ? and isDefault = 0");
                    queryArg = this.id;
                    try {
                        cursor.d(1, queryArg);
                        // Column 0 is read by position because the aggregate has no column name.
                        // The 0 fallback covers a cursor that yields no row.
                        int maxRank = cursor.y() ? (int)cursor.getLong(0) : 0;
                        // The int is autoboxed to Integer to fit the Object return type.
                        return maxRank;
                    } finally {
                        cursor.close();
                    }
                }
                case 3: {
                    l42 database = (l42)object;
                    // All non-removed aisles of a location, in whatever order the database returns
                    // them.
                    n42 cursor = database.C("SELECT * FROM Aisle WHERE locationId = ? AND isRemoved = 0");
                    queryArg = this.id;
                    try {
                        cursor.d(1, queryArg);
                        int idIndex = dz0.t(cursor, "id");
                        int nameIndex = dz0.t(cursor, "name");
                        int locationIdIndex = dz0.t(cursor, "locationId");
                        int rankIndex = dz0.t(cursor, "rank");
                        int isDefaultIndex = dz0.t(cursor, "isDefault");
                        int expandedIndex = dz0.t(cursor, "expanded");
                        int syncIdIndex = dz0.t(cursor, "syncId");
                        int isRemovedIndex = dz0.t(cursor, "isRemoved");
                        int lastModifiedAtIndex = dz0.t(cursor, "lastModifiedAt");
                        int serverUpdatedAtIndex = dz0.t(cursor, "serverUpdatedAt");
                        // When no aisle matches, an empty list is returned, never null.
                        ArrayList<AisleEntity> aisles = new ArrayList<>();
                        // Each y call advances one row until none are left, so every matching row
                        // becomes one entity in the list.
                        while (cursor.y()) {
                            int aisleId = (int)cursor.getLong(idIndex);
                            String name = cursor.i(nameIndex);
                            int locationId = (int)cursor.getLong(locationIdIndex);
                            int rank = (int)cursor.getLong(rankIndex);
                            boolean isDefault = (int)cursor.getLong(isDefaultIndex) != 0;
                            boolean expanded = (int)cursor.getLong(expandedIndex) != 0;
                            String syncId = cursor.isNull(syncIdIndex) ? null : cursor.i(syncIdIndex);
                            boolean isRemoved = (int)cursor.getLong(isRemovedIndex) != 0;
                            long lastModifiedAt = cursor.getLong(lastModifiedAtIndex);
                            Long serverUpdatedAt = cursor.isNull(serverUpdatedAtIndex) ? null : Long.valueOf(cursor.getLong(serverUpdatedAtIndex));
                            aisles.add(new AisleEntity(aisleId, name, locationId, rank, isDefault, expanded, syncId, isRemoved, lastModifiedAt, serverUpdatedAt));
                        }
                        return aisles;
                    } finally {
                        cursor.close();
                    }
                }
                case 4: {
                    l42 database = (l42)object;
                    // Highest rank among the AisleProduct rows of the given aisle, or 0 when it
                    // has none, with the same two-level fallback as the aisle rank query.
                    n42 cursor = database.C("SELECT COALESCE(MAX(rank), 0) FROM AisleProduct WHERE aisleId = ?");
                    queryArg = this.id;
                    try {
                        cursor.d(1, queryArg);
                        int maxRank = cursor.y() ? (int)cursor.getLong(0) : 0;
                        return maxRank;
                    } finally {
                        cursor.close();
                    }
                }
                case 5: {
                    // Uses neither the argument nor id. If l returns null, observer stays null and
                    // both values are still passed to F.
                    vg2 snapshot = vz0.l();
                    rm0 observer = null;
                    if (snapshot != null) {
                        observer = snapshot.e();
                    }
                    vz0.F(snapshot, vz0.u(snapshot), observer);
                    // Returns the shared gu2.a value, not a query result.
                    return gu2.a;
                }
                case 6: {
                    l42 database = (l42)object;
                    // Location by id, with removed rows excluded in the same way as the aisle
                    // lookup.
                    n42 cursor = database.C("SELECT * FROM Location WHERE id = ? AND (isRemoved = 0 OR ? = 1)");
                    queryArg = this.id;
                    try {
                        cursor.d(1, queryArg);
                        cursor.d(2, 0L);
                        int idIndex = dz0.t(cursor, "id");
                        int typeIndex = dz0.t(cursor, "type");
                        int defaultFilterIndex = dz0.t(cursor, "defaultFilter");
                        int nameIndex = dz0.t(cursor, "name");
                        int pinnedIndex = dz0.t(cursor, "pinned");
                        int showDefaultAisleIndex = dz0.t(cursor, "showDefaultAisle");
                        int noteIdIndex = dz0.t(cursor, "noteId");
                        int expandedIndex = dz0.t(cursor, "expanded");
                        int rankIndex = dz0.t(cursor, "rank");
                        int syncIdIndex = dz0.t(cursor, "syncId");
                        int isRemovedIndex = dz0.t(cursor, "isRemoved");
                        int lastModifiedAtIndex = dz0.t(cursor, "lastModifiedAt");
                        int serverUpdatedAtIndex = dz0.t(cursor, "serverUpdatedAt");
                        if (cursor.y()) {
                            int locationId = (int)cursor.getLong(idIndex);
                            // type and defaultFilter are stored as text and turned into enums
                            // through AisleLoader.
                            LocationType type = AisleLoader.parseLocationType(cursor.i(typeIndex));
                            FilterType defaultFilter = AisleLoader.parseFilterType(cursor.i(defaultFilterIndex));
                            String name = cursor.i(nameIndex);
                            boolean pinned = (int)cursor.getLong(pinnedIndex) != 0;
                            boolean showDefaultAisle = (int)cursor.getLong(showDefaultAisleIndex) != 0;
                            // noteId is nullable, so it is boxed to Integer, or set to null when
                            // the column is NULL.
                            Integer noteId = cursor.isNull(noteIdIndex) ? null : Integer.valueOf((int)cursor.getLong(noteIdIndex));
                            boolean expanded = (int)cursor.getLong(expandedIndex) != 0;
                            int rank = (int)cursor.getLong(rankIndex);
                            String syncId = cursor.isNull(syncIdIndex) ? null : cursor.i(syncIdIndex);
                            boolean isRemoved = (int)cursor.getLong(isRemovedIndex) != 0;
                            long lastModifiedAt = cursor.getLong(lastModifiedAtIndex);
                            Long serverUpdatedAt = cursor.isNull(serverUpdatedAtIndex) ? null : Long.valueOf(cursor.getLong(serverUpdatedAtIndex));
                            object = new LocationEntity(locationId, type, defaultFilter, name, pinned, showDefaultAisle, noteId, expanded, rank, syncId, isRemoved, lastModifiedAt, serverUpdatedAt);
                        } else {
                            object = null;
                        }
                        return object;
                    } finally {
                        cursor.close();
                    }
                }
                case 7: {
                    l42 database = (l42)object;
                    // First non-removed loyalty card linked to the location through a
                    // LocationLoyaltyCard row that is itself not removed. A card whose only link
                    // is removed is skipped.
                    n42 cursor = database.C("SELECT * FROM LoyaltyCard WHERE isRemoved = 0 AND EXISTS (SELECT NULL FROM LocationLoyaltyCard llc WHERE locationId = ? AND id = loyaltyCardId AND llc.isRemoved = 0)");
                    queryArg = this.id;
                    try {
                        cursor.d(1, queryArg);
                        int idIndex = dz0.t(cursor, "id");
                        int nameIndex = dz0.t(cursor, "name");
                        int providerIndex = dz0.t(cursor, "provider");
                        int intentIndex = dz0.t(cursor, "intent");
                        int syncIdIndex = dz0.t(cursor, "syncId");
                        int isRemovedIndex = dz0.t(cursor, "isRemoved");
                        int lastModifiedAtIndex = dz0.t(cursor, "lastModifiedAt");
                        int serverUpdatedAtIndex = dz0.t(cursor, "serverUpdatedAt");
                        // Only the first linked card is returned, even when the location has
                        // several.
                        if (cursor.y()) {
                            int cardId = (int)cursor.getLong(idIndex);
                            String name = cursor.i(nameIndex);
                            // The stored provider is parsed, but the card always uses CATIMA.
                            LoyaltyCardProviderConverter.toProviderType(cursor.i(providerIndex));
                            LoyaltyCardProviderType provider = LoyaltyCardProviderType.CATIMA;
                            String intent = cursor.i(intentIndex);
                            String syncId = cursor.isNull(syncIdIndex) ? null : cursor.i(syncIdIndex);
                            boolean isRemoved = (int)cursor.getLong(isRemovedIndex) != 0;
                            long lastModifiedAt = cursor.getLong(lastModifiedAtIndex);
                            Long serverUpdatedAt = cursor.isNull(serverUpdatedAtIndex) ? null : Long.valueOf(cursor.getLong(serverUpdatedAtIndex));
                            object = new LoyaltyCardEntity(cardId, name, provider, intent, syncId, isRemoved, lastModifiedAt, serverUpdatedAt);
                        } else {
                            object = null;
                        }
                        return object;
                    } finally {
                        cursor.close();
                    }
                }
                case 8: {
                    l42 database = (l42)object;
                    // Loyalty card by id. Removed cards are excluded because parameter 2 is bound
                    // to 0.
                    n42 cursor = database.C("SELECT * FROM LoyaltyCard WHERE id = ? AND (isRemoved = 0 OR ? = 1)");
                    queryArg = this.id;
                    try {
                        cursor.d(1, queryArg);
                        cursor.d(2, 0L);
                        int idIndex = dz0.t(cursor, "id");
                        int nameIndex = dz0.t(cursor, "name");
                        int providerIndex = dz0.t(cursor, "provider");
                        int intentIndex = dz0.t(cursor, "intent");
                        int syncIdIndex = dz0.t(cursor, "syncId");
                        int isRemovedIndex = dz0.t(cursor, "isRemoved");
                        int lastModifiedAtIndex = dz0.t(cursor, "lastModifiedAt");
                        int serverUpdatedAtIndex = dz0.t(cursor, "serverUpdatedAt");
                        if (cursor.y()) {
                            int cardId = (int)cursor.getLong(idIndex);
                            String name = cursor.i(nameIndex);
                            // The stored provider is parsed, but the card always uses CATIMA.
                            LoyaltyCardProviderConverter.toProviderType(cursor.i(providerIndex));
                            LoyaltyCardProviderType provider = LoyaltyCardProviderType.CATIMA;
                            String intent = cursor.i(intentIndex);
                            String syncId = cursor.isNull(syncIdIndex) ? null : cursor.i(syncIdIndex);
                            boolean isRemoved = (int)cursor.getLong(isRemovedIndex) != 0;
                            long lastModifiedAt = cursor.getLong(lastModifiedAtIndex);
                            Long serverUpdatedAt = cursor.isNull(serverUpdatedAtIndex) ? null : Long.valueOf(cursor.getLong(serverUpdatedAtIndex));
                            object = new LoyaltyCardEntity(cardId, name, provider, intent, syncId, isRemoved, lastModifiedAt, serverUpdatedAt);
                        } else {
                            object = null;
                        }
                        return object;
                    } finally {
                        cursor.close();
                    }
                }
                case 9: {
                    l42 database = (l42)object;
                    // Note by id, under the same removal rule as the other single-row lookups.
                    n42 cursor = database.C("SELECT * FROM Note WHERE id = ? AND (isRemoved = 0 OR ? = 1)");
                    queryArg = this.id;
                    try {
                        cursor.d(1, queryArg);
                        cursor.d(2, 0L);
                        int idIndex = dz0.t(cursor, "id");
                        int noteTextIndex = dz0.t(cursor, "noteText");
                        int syncIdIndex = dz0.t(cursor, "syncId");
                        int isRemovedIndex = dz0.t(cursor, "isRemoved");
                        int lastModifiedAtIndex = dz0.t(cursor, "lastModifiedAt");
                        int serverUpdatedAtIndex = dz0.t(cursor, "serverUpdatedAt");
                        if (cursor.y()) {
                            int noteId = (int)cursor.getLong(idIndex);
                            String noteText = cursor.i(noteTextIndex);
                            String syncId = cursor.isNull(syncIdIndex) ? null : cursor.i(syncIdIndex);
                            boolean isRemoved = (int)cursor.getLong(isRemovedIndex) != 0;
                            long lastModifiedAt = cursor.getLong(lastModifiedAtIndex);
                            Long serverUpdatedAt = cursor.isNull(serverUpdatedAtIndex) ? null : Long.valueOf(cursor.getLong(serverUpdatedAtIndex));
                            object = new NoteEntity(noteId, noteText, syncId, isRemoved, lastModifiedAt, serverUpdatedAt);
                        } else {
                            object = null;
                        }
                        return object;
                    } finally {
                        cursor.close();
                    }
                }
            }
            // Reached only for a dispatchId with no case above. At this point object still holds
            // the argument.
            l42 database = (l42)object;
            // Product by id, with removed rows excluded.
            n42 cursor = database.C("SELECT * FROM Product WHERE id = ? AND (isRemoved = 0 OR ? = 1)");
            queryArg = this.id;
            try {
                cursor.d(1, queryArg);
                cursor.d(2, 0L);
                int idIndex = dz0.t(cursor, "id");
                int nameIndex = dz0.t(cursor, "name");
                int inStockIndex = dz0.t(cursor, "inStock");
                int qtyNeededIndex = dz0.t(cursor, "qtyNeeded");
                int noteIdIndex = dz0.t(cursor, "noteId");
                int qtyIncrementIndex = dz0.t(cursor, "qtyIncrement");
                int unitOfMeasureIndex = dz0.t(cursor, "unitOfMeasure");
                int trackingModeIndex = dz0.t(cursor, "trackingMode");
                int syncIdIndex = dz0.t(cursor, "syncId");
                int isRemovedIndex = dz0.t(cursor, "isRemoved");
                int lastModifiedAtIndex = dz0.t(cursor, "lastModifiedAt");
                int serverUpdatedAtIndex = dz0.t(cursor, "serverUpdatedAt");
                if (cursor.y()) {
                    int productId = (int)cursor.getLong(idIndex);
                    String name = cursor.i(nameIndex);
                    boolean inStock = (int)cursor.getLong(inStockIndex) != 0;
                    // Quantities are fractional, so they are read with getDouble; for example, 1.5
                    // stays 1.5.
                    double qtyNeeded = cursor.getDouble(qtyNeededIndex);
                    Integer noteId = cursor.isNull(noteIdIndex) ? null : Integer.valueOf((int)cursor.getLong(noteIdIndex));
                    double qtyIncrement = cursor.getDouble(qtyIncrementIndex);
                    String unitOfMeasure = cursor.i(unitOfMeasureIndex);
                    // trackingMode is null for a NULL column. Otherwise the stored text is
                    // converted through TrackingModeConverter.
                    TrackingMode trackingMode = cursor.isNull(trackingModeIndex) ? null : TrackingModeConverter.toTrackingMode(cursor.i(trackingModeIndex));
                    String syncId = cursor.isNull(syncIdIndex) ? null : cursor.i(syncIdIndex);
                    boolean isRemoved = (int)cursor.getLong(isRemovedIndex) != 0;
                    long lastModifiedAt = cursor.getLong(lastModifiedAtIndex);
                    Long serverUpdatedAt = cursor.isNull(serverUpdatedAtIndex) ? null : Long.valueOf(cursor.getLong(serverUpdatedAtIndex));
                    object = new ProductEntity(productId, name, inStock, qtyNeeded, noteId, qtyIncrement, unitOfMeasure, trackingMode, syncId, isRemoved, lastModifiedAt, serverUpdatedAt);
                } else {
                    object = null;
                }
                return object;
            }
            finally {
                cursor.close();
            }
        }
        catch (Throwable throwable) {
            // rethrow throws before it can return, so this outer throw is never reached. It makes
            // the catch end in a throw, so no return is needed after it. Checked exceptions pass
            // through without a wrapper.
            throw rethrow(throwable);
        }
    }

    /**
     * Ignores source and always selects case 5.
     */
    public EntityDaoQuery(o11 source, int id) {
        this.dispatchId = 5;
        this.id = id;
    }

    /**
     * Behaves like the two-argument form; the third argument is not stored.
     */
    public EntityDaoQuery(int id, int dispatchId, Object ignored) {
        this.dispatchId = dispatchId;
        this.id = id;
    }

    public EntityDaoQuery(int id, int dispatchId) {
        this.dispatchId = dispatchId;
        this.id = id;
    }

    // Throws the given throwable as is, without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
