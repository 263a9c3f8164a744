package unnamed;

import androidx.collection.LongSparseArray;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

/**
 * Loads AisleProduct rows together with their product. kind 0 returns every non-removed row for a
 * product id as a list, which may be empty. Any other kind returns the single row whose own id
 * matches, or null.
 */
public final class AisleProductQuery implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final int productId;
    public final AisleLoader relationLoader;

    public AisleProductQuery(int i, AisleLoader relationLoader, int i2) {
        this.kind = i2;
        this.productId = i;
        this.relationLoader = relationLoader;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AisleLoader relationLoader = this.relationLoader;
                int i = this.productId;
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement prepare = connection.prepare("SELECT * FROM AisleProduct WHERE productId = ? AND isRemoved = 0");
                try {
                    prepare.bindLong(1, (long) i);
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "id");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "aisleId");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "productId");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "rank");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "syncId");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "isRemoved");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "lastModifiedAt");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "serverUpdatedAt");
                    LongSparseArray longKeyMap = new LongSparseArray();
                    while (prepare.step()) {
                        // Keys are product ids with null values for the loader to fill. Repeated
                        // product ids collapse into one key.
                        longKeyMap.put(prepare.getLong(columnIndexOrThrow3), null);
                    }
                    // Rewinds so the rows can be read again once the related products are loaded.
                    prepare.reset();
                    // This call must run before the second pass, because any key still null
                    // afterwards makes its row throw.
                    relationLoader.loadProducts(connection, longKeyMap);
                    ArrayList arrayList = new ArrayList();
                    // Rows are added in the order the query returns them, since no ORDER BY is
                    // applied.
                    while (prepare.step()) {
                        AisleProductEntity aisleProductEntity = new AisleProductEntity((int) prepare.getLong(columnIndexOrThrow), (int) prepare.getLong(columnIndexOrThrow2), (int) prepare.getLong(columnIndexOrThrow3), (int) prepare.getLong(columnIndexOrThrow4), prepare.isNull(columnIndexOrThrow5) ? null : prepare.getText(columnIndexOrThrow5), ((int) prepare.getLong(columnIndexOrThrow6)) != 0, prepare.getLong(columnIndexOrThrow7), prepare.isNull(columnIndexOrThrow8) ? null : Long.valueOf(prepare.getLong(columnIndexOrThrow8)));
                        Object obj2 = longKeyMap.get(prepare.getLong(columnIndexOrThrow3));
                        if (obj2 == null) {
                            throw new IllegalStateException("Relationship item 'product' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'productId' and entityColumn named 'id'.");
                        }
                        arrayList.add(new AisleProductWithProduct(aisleProductEntity, (ProductEntity) obj2));
                    }
                    return arrayList;
                } finally {
                    prepare.close();
                }
            default:
                AisleLoader relationLoader2 = this.relationLoader;
                int i2 = this.productId;
                SQLiteConnection connection2 = (SQLiteConnection) obj;
                // In this branch the bound value is matched against AisleProduct.id, not
                // productId, despite the field name.
                SQLiteStatement prepare2 = connection2.prepare("SELECT * FROM AisleProduct WHERE id = ? AND (isRemoved = 0 OR ? = 1)");
                try {
                    prepare2.bindLong(1, (long) i2);
                    // Binding 0 makes "? = 1" false, so removed rows stay excluded.
                    prepare2.bindLong(2, 0L);
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "id");
                    int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "aisleId");
                    int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "productId");
                    int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "rank");
                    int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "syncId");
                    int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "isRemoved");
                    int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "lastModifiedAt");
                    int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "serverUpdatedAt");
                    LongSparseArray longKeyMap2 = new LongSparseArray();
                    while (prepare2.step()) {
                        longKeyMap2.put(prepare2.getLong(columnIndexOrThrow11), null);
                    }
                    prepare2.reset();
                    relationLoader2.loadProducts(connection2, longKeyMap2);
                    // Only the first matching row is mapped.
                    if (prepare2.step()) {
                        AisleProductEntity aisleProductEntity2 = new AisleProductEntity((int) prepare2.getLong(columnIndexOrThrow9), (int) prepare2.getLong(columnIndexOrThrow10), (int) prepare2.getLong(columnIndexOrThrow11), (int) prepare2.getLong(columnIndexOrThrow12), prepare2.isNull(columnIndexOrThrow13) ? null : prepare2.getText(columnIndexOrThrow13), ((int) prepare2.getLong(columnIndexOrThrow14)) != 0, prepare2.getLong(columnIndexOrThrow15), prepare2.isNull(columnIndexOrThrow16) ? null : Long.valueOf(prepare2.getLong(columnIndexOrThrow16)));
                        Object obj3 = longKeyMap2.get(prepare2.getLong(columnIndexOrThrow11));
                        if (obj3 == null) {
                            throw new IllegalStateException("Relationship item 'product' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'productId' and entityColumn named 'id'.");
                        }
                        return new AisleProductWithProduct(aisleProductEntity2, (ProductEntity) obj3);
                    }
                    return null;
                } finally {
                    prepare2.close();
                }
        }
    }
}
