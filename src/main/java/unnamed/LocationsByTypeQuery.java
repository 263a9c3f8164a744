package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.rallerel.domain.FilterType;

import java.util.ArrayList;

/** The locations of one type: DispatchLambda case 12, the DAO read that its (AisleLoader, LocationType) constructor stands for. */
public final class LocationsByTypeQuery implements kotlin.jvm.functions.Function1 {
    public final LocationType type;

    public LocationsByTypeQuery(LocationType type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object arg) {
        SQLiteConnection db = (SQLiteConnection) arg;
        // Returns the locations of one type that aren't removed, ordered by rank. The
        // type is bound to parameter 1.
        String sql = "SELECT * FROM Location WHERE type = ? AND isRemoved = 0 ORDER BY rank";
        db.getClass();
        SQLiteStatement c = db.prepare(sql);
        try {
            c.bindText(1, AisleLoader.locationTypeToString(type));
            // Column indexes are looked up once, before any row is read.
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(c, "id");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(c, "type");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(c, "defaultFilter");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(c, "name");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(c, "pinned");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(c, "showDefaultAisle");
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(c, "noteId");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(c, "expanded");
            int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(c, "rank");
            int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(c, "syncId");
            int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(c, "isRemoved");
            int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(c, "lastModifiedAt");
            int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(c, "serverUpdatedAt");
            // No matching rows give an empty list.
            ArrayList<LocationEntity> result = new ArrayList();
            while (c.step()) {
                int id = (int) c.getLong(columnIndexOrThrow);
                LocationType locationType = AisleLoader.parseLocationType(c.getText(columnIndexOrThrow2));
                FilterType defaultFilter = AisleLoader.parseFilterType(c.getText(columnIndexOrThrow3));
                String name = c.getText(columnIndexOrThrow4);
                // Boolean columns are stored as integers, and any non-zero value reads
                // as true.
                boolean pinned = ((int) c.getLong(columnIndexOrThrow5)) != 0;
                boolean showDefaultAisle = ((int) c.getLong(columnIndexOrThrow6)) != 0;
                // noteId, syncId and serverUpdatedAt are checked with isNull, so SQL
                // NULL stays null instead of reading as 0.
                Integer noteId =
                        c.isNull(columnIndexOrThrow7) ? null : Integer.valueOf((int) c.getLong(columnIndexOrThrow7));
                boolean isExpanded = ((int) c.getLong(columnIndexOrThrow8)) != 0;
                int rank = (int) c.getLong(columnIndexOrThrow9);
                String syncId =
                        c.isNull(columnIndexOrThrow10) ? null : c.getText(columnIndexOrThrow10);
                boolean removed = ((int) c.getLong(columnIndexOrThrow11)) != 0;
                long lastModifiedAt = c.getLong(columnIndexOrThrow12);
                Long serverUpdatedAt =
                        c.isNull(columnIndexOrThrow13) ? null : Long.valueOf(c.getLong(columnIndexOrThrow13));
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
            return result;
        } finally {
            c.close();
        }
    }
}
