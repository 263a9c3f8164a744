/*
 * Runs one of two reads over the AisleProduct table on a given connection, chosen by kind, and
 * pairs each row with its product. Both paths step the cursor twice. The first pass gathers the
 * distinct productId values as keys of a sparse map, then the statement is rewound and
 * relationLoader.loadProducts is handed the connection and that map. The second pass builds
 * AisleProductEntity rows and looks up each product by its productId. The statement is closed in a
 * finally block, so it is released both on return and on a thrown exception.
 */
package unnamed;

import androidx.collection.LongSparseArray;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

public final class AisleProductQuery implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the query: 0 lists rows by productId, and any other value reads a single row by id.
     */
    public final int kind;
    /**
     * Bound as the query parameter: in kind 0 it matches the productId column, in other kinds the
     * id column.
     */
    public final int productId;
    /**
     * Given the connection and the product map between the two passes.
     */
    public final AisleLoader relationLoader;

    public AisleProductQuery(int productId, AisleLoader relationLoader, int kind) {
        this.kind = kind;
        this.productId = productId;
        this.relationLoader = relationLoader;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Only rows with isRemoved = 0 come back; an empty result yields an empty list,
                // not null.
                SQLiteStatement statement = connection.prepare("SELECT * FROM AisleProduct WHERE productId = ? AND isRemoved = 0");
                try {
                    statement.bindLong(1, productId);
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int aisleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "aisleId");
                    int productIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "productId");
                    int rankIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rank");
                    int syncIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncId");
                    int isRemovedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isRemoved");
                    int lastModifiedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastModifiedAt");
                    int serverUpdatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "serverUpdatedAt");
                    // Values stay null after this pass, and duplicate productIds collapse to one
                    // key, so two aisle rows for product 7 share one entry and one lookup.
                    LongSparseArray<ProductEntity> productMap = new LongSparseArray<>();
                    while (statement.step()) {
                        productMap.put(statement.getLong(productIdIndex), null);
                    }
                    // Rewinds the cursor, keeping the bound value, so the second loop reads the
                    // same rows again from the start.
                    statement.reset();
                    relationLoader.loadProducts(connection, productMap);
                    ArrayList<AisleProductWithProduct> result = new ArrayList<>();
                    while (statement.step()) {
                        // Integer columns are read as long and narrowed with (int), isRemoved maps
                        // any nonzero value to true, and a NULL syncId or serverUpdatedAt becomes
                        // Java null.
                        AisleProductEntity aisleProductEntity = new AisleProductEntity((int) statement.getLong(idIndex), (int) statement.getLong(aisleIdIndex), (int) statement.getLong(productIdIndex), (int) statement.getLong(rankIndex), statement.isNull(syncIdIndex) ? null : statement.getText(syncIdIndex), ((int) statement.getLong(isRemovedIndex)) != 0, statement.getLong(lastModifiedAtIndex), statement.isNull(serverUpdatedAtIndex) ? null : Long.valueOf(statement.getLong(serverUpdatedAtIndex)));
                        ProductEntity product = productMap.get(statement.getLong(productIdIndex));
                        // A key still mapped to null means loadProducts supplied no product for
                        // that productId, which breaks the non-null relation and aborts the whole
                        // read.
                        if (product == null) {
                            throw new IllegalStateException("Relationship item 'product' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'productId' and entityColumn named 'id'.");
                        }
                        result.add(new AisleProductWithProduct(aisleProductEntity, product));
                    }
                    return result;
                } finally {
                    statement.close();
                }
            default:
                SQLiteConnection connection2 = (SQLiteConnection) obj;
                // The second parameter is bound to 0 below, so ? = 1 is false and only rows with
                // isRemoved = 0 match.
                SQLiteStatement statement2 = connection2.prepare("SELECT * FROM AisleProduct WHERE id = ? AND (isRemoved = 0 OR ? = 1)");
                try {
                    statement2.bindLong(1, productId);
                    statement2.bindLong(2, 0L);
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "id");
                    int aisleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "aisleId");
                    int productIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "productId");
                    int rankIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "rank");
                    int syncIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "syncId");
                    int isRemovedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "isRemoved");
                    int lastModifiedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "lastModifiedAt");
                    int serverUpdatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "serverUpdatedAt");
                    LongSparseArray<ProductEntity> productMap = new LongSparseArray<>();
                    while (statement2.step()) {
                        productMap.put(statement2.getLong(productIdIndex), null);
                    }
                    statement2.reset();
                    relationLoader.loadProducts(connection2, productMap);
                    // Only the first row is used; when none matches, the method returns null.
                    if (statement2.step()) {
                        AisleProductEntity aisleProductEntity = new AisleProductEntity((int) statement2.getLong(idIndex), (int) statement2.getLong(aisleIdIndex), (int) statement2.getLong(productIdIndex), (int) statement2.getLong(rankIndex), statement2.isNull(syncIdIndex) ? null : statement2.getText(syncIdIndex), ((int) statement2.getLong(isRemovedIndex)) != 0, statement2.getLong(lastModifiedAtIndex), statement2.isNull(serverUpdatedAtIndex) ? null : Long.valueOf(statement2.getLong(serverUpdatedAtIndex)));
                        ProductEntity product = productMap.get(statement2.getLong(productIdIndex));
                        if (product == null) {
                            throw new IllegalStateException("Relationship item 'product' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'productId' and entityColumn named 'id'.");
                        }
                        return new AisleProductWithProduct(aisleProductEntity, product);
                    }
                    return null;
                } finally {
                    statement2.close();
                }
        }
    }
}
