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
    public final int kind;
    public final int locationId;
    public final AisleLoader locationDao;

    public LocationWithAislesQuery(int i, AisleLoader aisleLoader, int i2) {
        this.kind = i2;
        this.locationId = i;
        this.locationDao = aisleLoader;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches run the same query and mapping. They differ only in the loader call, the
        // result type and how an empty result is handled.
        switch (this.kind) {
            case 0:
                AisleLoader locationDao = this.locationDao;
                int i = this.locationId;
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement prepare = connection.prepare("SELECT * FROM Location WHERE id = ? AND isRemoved = 0");
                try {
                    prepare.bindLong(1, (long) i);
                    // Column positions are looked up by name, so the column order of SELECT * does
                    // not matter.
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "id");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "type");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "defaultFilter");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "name");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "pinned");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "showDefaultAisle");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "noteId");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "expanded");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "rank");
                    int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "syncId");
                    int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "isRemoved");
                    int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "lastModifiedAt");
                    int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "serverUpdatedAt");
                    // The first pass puts one empty list under each distinct location id, so the
                    // loader has a target list for every row it may match.
                    LongSparseArray longKeyMap = new LongSparseArray();
                    while (prepare.step()) {
                        long j = prepare.getLong(columnIndexOrThrow);
                        // This check stops a repeated id from replacing an existing list with a
                        // fresh empty one.
                        if (!longKeyMap.containsKey(j)) {
                            longKeyMap.put(j, new ArrayList());
                        }
                    }
                    // Rewinds the statement so the same rows can be read again after the loader
                    // has used the connection.
                    prepare.reset();
                    // This call must run after the map is complete and before any list is read,
                    // because it fills the lists in place.
                    locationDao.loadAislesWithProducts(connection, longKeyMap);
                    // Only the first row is mapped, and any further matching rows are ignored.
                    if (prepare.step()) {
                        long j2 = prepare.getLong(columnIndexOrThrow);
                        LocationType parseLocationType = AisleLoader.parseLocationType(prepare.getText(columnIndexOrThrow2));
                        FilterType parseFilterType = AisleLoader.parseFilterType(prepare.getText(columnIndexOrThrow3));
                        // Integer flag columns become booleans by a non-zero test. noteId, syncId
                        // and serverUpdatedAt may be NULL and map to null. The long id, noteId and
                        // rank values are narrowed to int.
                        LocationEntity locationEntity = new LocationEntity((int) j2, parseLocationType, parseFilterType, prepare.getText(columnIndexOrThrow4), ((int) prepare.getLong(columnIndexOrThrow5)) != 0, ((int) prepare.getLong(columnIndexOrThrow6)) != 0, prepare.isNull(columnIndexOrThrow7) ? null : Integer.valueOf((int) prepare.getLong(columnIndexOrThrow7)), ((int) prepare.getLong(columnIndexOrThrow8)) != 0, (int) prepare.getLong(columnIndexOrThrow9), prepare.isNull(columnIndexOrThrow10) ? null : prepare.getText(columnIndexOrThrow10), ((int) prepare.getLong(columnIndexOrThrow11)) != 0, prepare.getLong(columnIndexOrThrow12), prepare.isNull(columnIndexOrThrow13) ? null : Long.valueOf(prepare.getLong(columnIndexOrThrow13)));
                        Object obj2 = longKeyMap.get(prepare.getLong(columnIndexOrThrow));
                        // The first pass put a list under this id, so null here means the loader
                        // removed or nulled that entry.
                        if (obj2 == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        return new LocationWithAisles(locationEntity, (List) obj2);
                    }
                    return null;
                } finally {
                    prepare.close();
                }
            default:
                AisleLoader locationDao2 = this.locationDao;
                int i2 = this.locationId;
                SQLiteConnection connection2 = (SQLiteConnection) obj;
                SQLiteStatement prepare2 = connection2.prepare("SELECT * FROM Location WHERE id = ? AND isRemoved = 0");
                try {
                    prepare2.bindLong(1, (long) i2);
                    int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "id");
                    int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "type");
                    int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "defaultFilter");
                    int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "name");
                    int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "pinned");
                    int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "showDefaultAisle");
                    int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "noteId");
                    int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "expanded");
                    int columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "rank");
                    int columnIndexOrThrow23 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "syncId");
                    int columnIndexOrThrow24 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "isRemoved");
                    int columnIndexOrThrow25 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "lastModifiedAt");
                    int columnIndexOrThrow26 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "serverUpdatedAt");
                    LongSparseArray longKeyMap2 = new LongSparseArray();
                    while (prepare2.step()) {
                        long j3 = prepare2.getLong(columnIndexOrThrow14);
                        if (!longKeyMap2.containsKey(j3)) {
                            longKeyMap2.put(j3, new ArrayList());
                        }
                    }
                    prepare2.reset();
                    // Same steps as kind 0, but the lists are filled by loadAislesByLocation
                    // instead of loadAislesWithProducts.
                    locationDao2.loadAislesByLocation(connection2, longKeyMap2);
                    if (prepare2.step()) {
                        long j4 = prepare2.getLong(columnIndexOrThrow14);
                        LocationType parseLocationType2 = AisleLoader.parseLocationType(prepare2.getText(columnIndexOrThrow15));
                        FilterType parseFilterType2 = AisleLoader.parseFilterType(prepare2.getText(columnIndexOrThrow16));
                        LocationEntity locationEntity2 = new LocationEntity((int) j4, parseLocationType2, parseFilterType2, prepare2.getText(columnIndexOrThrow17), ((int) prepare2.getLong(columnIndexOrThrow18)) != 0, ((int) prepare2.getLong(columnIndexOrThrow19)) != 0, prepare2.isNull(columnIndexOrThrow20) ? null : Integer.valueOf((int) prepare2.getLong(columnIndexOrThrow20)), ((int) prepare2.getLong(columnIndexOrThrow21)) != 0, (int) prepare2.getLong(columnIndexOrThrow22), prepare2.isNull(columnIndexOrThrow23) ? null : prepare2.getText(columnIndexOrThrow23), ((int) prepare2.getLong(columnIndexOrThrow24)) != 0, prepare2.getLong(columnIndexOrThrow25), prepare2.isNull(columnIndexOrThrow26) ? null : Long.valueOf(prepare2.getLong(columnIndexOrThrow26)));
                        Object obj3 = longKeyMap2.get(prepare2.getLong(columnIndexOrThrow14));
                        if (obj3 == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        return new LocationWithAisles(locationEntity2, (List) obj3);
                    }
                    // Unlike kind 0, an absent or removed location is an error here rather than
                    // null.
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.rallerel.`data`.location.LocationWithAisles'.");
                } finally {
                    prepare2.close();
                }
        }
    }
}
