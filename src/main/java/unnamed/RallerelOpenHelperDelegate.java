package unnamed;

import com.rallerel.data.RallerelDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Schema delegate for the Rallerel database. It creates and drops the eight tables and prepares
 * each opened connection for change tracking. Before migrations it clears triggers that carry the
 * room_fts_content_sync_ prefix, and it checks the live schema against the expected one.
 */
public final class RallerelOpenHelperDelegate extends DatabaseOpenDelegate {
    /**
     * This is used in onOpen to reach the invalidation tracker.
     */
    public final RallerelDatabase_Impl database;

    public RallerelOpenHelperDelegate(RallerelDatabase_Impl database) {
        // The first hash must equal the identity_hash that createAllTables writes into
        // room_master_table, so the two must always be changed together.
        super(8, "9e7392c452eb3faad2adb9afd3b86e3e", "747f93b8e280115d43be813cddee5555");
        this.database = database;
    }

    @Override
    public final void createAllTables(Database connection) {
        // Every statement uses IF NOT EXISTS. On a database that already holds some of these
        // objects, only the missing ones are created and existing rows are left untouched.
        SqlUtils.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Aisle` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `locationId` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `expanded` INTEGER NOT NULL DEFAULT 1, `syncId` TEXT, `isRemoved` INTEGER NOT NULL DEFAULT 0, `lastModifiedAt` INTEGER NOT NULL DEFAULT 0, `serverUpdatedAt` INTEGER)");
        // syncId is nullable, and SQLite treats NULLs as distinct in a UNIQUE index. Any number of
        // rows without a syncId can coexist, while a second row with the same non-null syncId is
        // rejected. The same holds for every syncId index below.
        SqlUtils.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_Aisle_syncId` ON `Aisle` (`syncId`)");
        SqlUtils.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Aisle_isRemoved_id` ON `Aisle` (`isRemoved`, `id`)");
        SqlUtils.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Aisle_lastModifiedAt` ON `Aisle` (`lastModifiedAt`)");
        // Location names Note as its foreign key target before Note is created further down.
        // SQLite resolves foreign key targets when rows are written, not when the table is
        // created, so this order is accepted.
        SqlUtils.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `defaultFilter` TEXT NOT NULL, `name` TEXT NOT NULL, `pinned` INTEGER NOT NULL, `showDefaultAisle` INTEGER NOT NULL DEFAULT 1, `noteId` INTEGER, `expanded` INTEGER NOT NULL DEFAULT 1, `rank` INTEGER NOT NULL, `syncId` TEXT, `isRemoved` INTEGER NOT NULL DEFAULT 0, `lastModifiedAt` INTEGER NOT NULL DEFAULT 0, `serverUpdatedAt` INTEGER, FOREIGN KEY(`noteId`) REFERENCES `Note`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )");
        SqlUtils.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_Location_syncId` ON `Location` (`syncId`)");
        SqlUtils.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Location_isRemoved_id` ON `Location` (`isRemoved`, `id`)");
        SqlUtils.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Location_lastModifiedAt` ON `Location` (`lastModifiedAt`)");
        SqlUtils.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Location_noteId` ON `Location` (`noteId`)");
        // Deleting a Note sets noteId to NULL here and in Location instead of removing the product
        // or location. Changing a note id carries over to noteId.
        SqlUtils.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Product` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `inStock` INTEGER NOT NULL, `qtyNeeded` REAL NOT NULL DEFAULT 0, `noteId` INTEGER, `qtyIncrement` REAL NOT NULL DEFAULT 1, `unitOfMeasure` TEXT NOT NULL DEFAULT '', `trackingMode` TEXT, `syncId` TEXT, `isRemoved` INTEGER NOT NULL DEFAULT 0, `lastModifiedAt` INTEGER NOT NULL DEFAULT 0, `serverUpdatedAt` INTEGER, FOREIGN KEY(`noteId`) REFERENCES `Note`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )");
        SqlUtils.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_Product_syncId` ON `Product` (`syncId`)");
        SqlUtils.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Product_isRemoved_id` ON `Product` (`isRemoved`, `id`)");
        SqlUtils.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Product_lastModifiedAt` ON `Product` (`lastModifiedAt`)");
        SqlUtils.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Product_noteId` ON `Product` (`noteId`)");
        // AisleProduct declares no foreign keys. SQLite therefore neither checks aisleId and
        // productId against Aisle and Product nor removes these rows when an aisle or product is
        // deleted.
        SqlUtils.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AisleProduct` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `aisleId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `syncId` TEXT, `isRemoved` INTEGER NOT NULL DEFAULT 0, `lastModifiedAt` INTEGER NOT NULL DEFAULT 0, `serverUpdatedAt` INTEGER)");
        // A product can be placed in a given aisle at most once, and a second insert of the same
        // aisleId and productId pair fails on this index.
        SqlUtils.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_AisleProduct_aisleId_productId` ON `AisleProduct` (`aisleId`, `productId`)");
        SqlUtils.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_AisleProduct_syncId` ON `AisleProduct` (`syncId`)");
        SqlUtils.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_AisleProduct_isRemoved_id` ON `AisleProduct` (`isRemoved`, `id`)");
        SqlUtils.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_AisleProduct_lastModifiedAt` ON `AisleProduct` (`lastModifiedAt`)");
        SqlUtils.execSQL(connection, "CREATE TABLE IF NOT EXISTS `LoyaltyCard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `provider` TEXT NOT NULL, `intent` TEXT NOT NULL, `syncId` TEXT, `isRemoved` INTEGER NOT NULL DEFAULT 0, `lastModifiedAt` INTEGER NOT NULL DEFAULT 0, `serverUpdatedAt` INTEGER)");
        SqlUtils.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_LoyaltyCard_syncId` ON `LoyaltyCard` (`syncId`)");
        SqlUtils.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_LoyaltyCard_isRemoved_id` ON `LoyaltyCard` (`isRemoved`, `id`)");
        SqlUtils.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_LoyaltyCard_lastModifiedAt` ON `LoyaltyCard` (`lastModifiedAt`)");
        // The primary key is locationId alone. A location can therefore link to at most one
        // loyalty card, while one card can be linked to many locations. Deleting either the
        // location or the card deletes the link row.
        SqlUtils.execSQL(connection, "CREATE TABLE IF NOT EXISTS `LocationLoyaltyCard` (`locationId` INTEGER NOT NULL, `loyaltyCardId` INTEGER NOT NULL, `syncId` TEXT, `isRemoved` INTEGER NOT NULL DEFAULT 0, `lastModifiedAt` INTEGER NOT NULL DEFAULT 0, `serverUpdatedAt` INTEGER, PRIMARY KEY(`locationId`), FOREIGN KEY(`locationId`) REFERENCES `Location`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`loyaltyCardId`) REFERENCES `LoyaltyCard`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SqlUtils.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_LocationLoyaltyCard_loyaltyCardId` ON `LocationLoyaltyCard` (`loyaltyCardId`)");
        SqlUtils.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_LocationLoyaltyCard_syncId` ON `LocationLoyaltyCard` (`syncId`)");
        SqlUtils.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_LocationLoyaltyCard_isRemoved_locationId` ON `LocationLoyaltyCard` (`isRemoved`, `locationId`)");
        SqlUtils.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_LocationLoyaltyCard_lastModifiedAt` ON `LocationLoyaltyCard` (`lastModifiedAt`)");
        SqlUtils.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Note` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `noteText` TEXT NOT NULL, `syncId` TEXT, `isRemoved` INTEGER NOT NULL DEFAULT 0, `lastModifiedAt` INTEGER NOT NULL DEFAULT 0, `serverUpdatedAt` INTEGER)");
        SqlUtils.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_Note_syncId` ON `Note` (`syncId`)");
        SqlUtils.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Note_isRemoved_id` ON `Note` (`isRemoved`, `id`)");
        SqlUtils.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Note_lastModifiedAt` ON `Note` (`lastModifiedAt`)");
        // Deleting a product deletes all its variants, and changing a product id carries over to
        // productId. Both depend on foreign_keys being on, which onOpen sets.
        SqlUtils.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ProductVariant` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` INTEGER NOT NULL, `barcode` TEXT NOT NULL, `createdAt` INTEGER NOT NULL DEFAULT 0, `syncId` TEXT, `isRemoved` INTEGER NOT NULL DEFAULT 0, `lastModifiedAt` INTEGER NOT NULL DEFAULT 0, `serverUpdatedAt` INTEGER, FOREIGN KEY(`productId`) REFERENCES `Product`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // The barcode index covers every row, including those with isRemoved set. A soft-removed
        // variant therefore still holds its barcode and blocks reuse of it until the row itself is
        // deleted. The same applies to soft-removed rows under the syncId indexes.
        SqlUtils.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_ProductVariant_barcode` ON `ProductVariant` (`barcode`)");
        SqlUtils.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_ProductVariant_productId` ON `ProductVariant` (`productId`)");
        SqlUtils.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_ProductVariant_syncId` ON `ProductVariant` (`syncId`)");
        SqlUtils.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_ProductVariant_isRemoved_id` ON `ProductVariant` (`isRemoved`, `id`)");
        SqlUtils.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_ProductVariant_lastModifiedAt` ON `ProductVariant` (`lastModifiedAt`)");
        SqlUtils.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The master table holds a single row at the fixed id 42. INSERT OR REPLACE overwrites
        // that row on repeat runs instead of adding another. The hash written here must stay
        // identical to the first hash passed to the superclass constructor.
        SqlUtils.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9e7392c452eb3faad2adb9afd3b86e3e')");
    }

    @Override
    public final void dropAllTables(Database connection) {
        // In SQLite, dropping a table also drops its indexes. room_master_table is not dropped
        // here, and createAllTables replaces its single row rather than relying on it being gone.
        SqlUtils.execSQL(connection, "DROP TABLE IF EXISTS `Aisle`");
        SqlUtils.execSQL(connection, "DROP TABLE IF EXISTS `Location`");
        SqlUtils.execSQL(connection, "DROP TABLE IF EXISTS `Product`");
        SqlUtils.execSQL(connection, "DROP TABLE IF EXISTS `AisleProduct`");
        SqlUtils.execSQL(connection, "DROP TABLE IF EXISTS `LoyaltyCard`");
        SqlUtils.execSQL(connection, "DROP TABLE IF EXISTS `LocationLoyaltyCard`");
        SqlUtils.execSQL(connection, "DROP TABLE IF EXISTS `Note`");
        SqlUtils.execSQL(connection, "DROP TABLE IF EXISTS `ProductVariant`");
    }

    @Override
    public final void onCreate(Database connection) {
    }

    @Override
    public final void onOpen(Database connection) {
        // Foreign key enforcement is a per-connection setting in SQLite and starts off, so it is
        // turned on at every open. Without it the CASCADE and SET NULL actions declared on
        // Location, Product, LocationLoyaltyCard and ProductVariant would silently do nothing on
        // this connection.
        SqlUtils.execSQL(connection, "PRAGMA foreign_keys = ON");
        InvalidationTracker invalidationTracker = this.database.getInvalidationTracker();
        TriggerBasedTracker tracker = invalidationTracker.impl;
        // getClass() is called only for its side effect. It throws NullPointerException when impl
        // is null, before the query_only probe runs.
        tracker.getClass();
        boolean queryOnly;
        Statement statement = connection.prepare("PRAGMA query_only");

        try {
            statement.step();
            queryOnly = statement.readBoolean();
        } catch (Throwable e) {
            Closeables.closeFinally(statement, e);
            throw e;
        }
        Closeables.closeFinally(statement, null);

        if (!queryOnly) {
            // Temporary tables, including the log table when useTempTable is true, are kept in
            // memory rather than in temporary files.
            SqlUtils.execSQL(connection, "PRAGMA temp_store = MEMORY");
            // This lets a trigger fire again from inside trigger actions. It also makes delete
            // triggers fire for rows removed by REPLACE conflict resolution.
            SqlUtils.execSQL(connection, "PRAGMA recursive_triggers = 1");
            // Any log table left from before is dropped first so the one created next always
            // starts empty. This matters most when useTempTable is false: the table then lives in
            // the main database and would otherwise carry stale invalidated flags from one open to
            // the next.
            SqlUtils.execSQL(connection, "DROP TABLE IF EXISTS room_table_modification_log");
            String tableName;
            if (tracker.useTempTable) {
                tableName = "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)";
                SqlUtils.execSQL(connection, tableName);
            } else {
                // Removing "TEMP" turns the statement into a plain CREATE TABLE in the main
                // schema. The doubled space it leaves behind is accepted by SQLite.
                tableName = StringUtils.replace("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)", "TEMP", "");
                SqlUtils.execSQL(connection, tableName);
            }

            ObservedTableStates tableStates = tracker.observedTableStates;
            ReentrantLock lock = tableStates.lock;
            lock.lock();

            try {
                // The log table was just recreated empty, so the observed table state is flagged
                // as needing a fresh sync. The flag is written while holding tableStates.lock.
                tableStates.needsSync = true;
            } finally {
                lock.unlock();
            }
        }

        // Briefly takes the tracker's monitor.
        synchronized (invalidationTracker.syncLock) {
        }
    }

    @Override
    public final void onPreMigrate(Database connection) {
        ListBuilder tableNames = CollectionUtils.createListBuilder();
        Statement statement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");

        try {
            while (statement.step()) {
                // Despite the variable name, each value here is a trigger name read from
                // sqlite_master.
                String tableName = statement.getText(0);
                tableNames.add(tableName);
            }
        } catch (Throwable e) {
            Closeables.closeFinally(statement, e);
            throw e;
        }
        Closeables.closeFinally(statement, null);

        // All names are collected and the statement is closed before any trigger is dropped. This
        // keeps sqlite_master from changing while it is still being stepped.
        ListIterator iterator = CollectionUtils.build(tableNames).listIterator(0);

        while (iterator.hasNext()) {
            String triggerName = (String) iterator.next();
            // Only triggers with this exact prefix are dropped, and every other trigger is kept.
            // IF EXISTS keeps a repeated run from failing on a trigger that is already gone.
            if (StringUtils.startsWith(triggerName, "room_fts_content_sync_")) {
                SqlUtils.execSQL(connection, "DROP TRIGGER IF EXISTS " + triggerName);
            }
        }

    }

    @Override
    public final void onPostMigrate(Database connection) {
    }

    @Override
    public final SchemaValidationResult onValidateSchema(Database connection) {
        Map columnsAisle = new LinkedHashMap();
        // The fourth argument is 1 only for the primary key column and 0 for every other column.
        // Defaults are given as SQL text, so "1", "0" and "''" here must match the DEFAULT clauses
        // in createAllTables exactly.
        columnsAisle.put("id", new TableColumn("id", "INTEGER", true, 1, (String)null, 1));
        columnsAisle.put("name", new TableColumn("name", "TEXT", true, 0, (String)null, 1));
        columnsAisle.put("locationId", new TableColumn("locationId", "INTEGER", true, 0, (String)null, 1));
        columnsAisle.put("rank", new TableColumn("rank", "INTEGER", true, 0, (String)null, 1));
        columnsAisle.put("isDefault", new TableColumn("isDefault", "INTEGER", true, 0, (String)null, 1));
        columnsAisle.put("expanded", new TableColumn("expanded", "INTEGER", true, 0, "1", 1));
        columnsAisle.put("syncId", new TableColumn("syncId", "TEXT", false, 0, (String)null, 1));
        columnsAisle.put("isRemoved", new TableColumn("isRemoved", "INTEGER", true, 0, "0", 1));
        columnsAisle.put("lastModifiedAt", new TableColumn("lastModifiedAt", "INTEGER", true, 0, "0", 1));
        columnsAisle.put("serverUpdatedAt", new TableColumn("serverUpdatedAt", "INTEGER", false, 0, (String)null, 1));
        Set foreignKeysAisle = new LinkedHashSet();
        Set indicesAisle = new LinkedHashSet();
        indicesAisle.add(new TableIndex("index_Aisle_syncId", true, CollectionUtils.listOf("syncId"), CollectionUtils.listOf("ASC")));
        // Each index gives one "ASC" per indexed column, so the column list and the order list
        // have the same length.
        indicesAisle.add(new TableIndex("index_Aisle_isRemoved_id", false, CollectionUtils.listOfAll(new String[]{"isRemoved", "id"}), CollectionUtils.listOfAll(new String[]{"ASC", "ASC"})));
        indicesAisle.add(new TableIndex("index_Aisle_lastModifiedAt", false, CollectionUtils.listOf("lastModifiedAt"), CollectionUtils.listOf("ASC")));
        TableSchema infoAisle = new TableSchema("Aisle", columnsAisle, foreignKeysAisle, indicesAisle);
        // This reads the schema the connection actually holds. The expected columns, keys and
        // indices above must be kept in step with the DDL in createAllTables.
        TableSchema existingAisle = SchemaReader.readTable(connection, "Aisle");
        if (!infoAisle.equals(existingAisle)) {
            return new SchemaValidationResult("Aisle(com.rallerel.data.aisle.AisleEntity).\n Expected:\n" + infoAisle + "\n Found:\n" + existingAisle, false);
        } else {
            Map columnsLocation = new LinkedHashMap();
            columnsLocation.put("id", new TableColumn("id", "INTEGER", true, 1, (String)null, 1));
            columnsLocation.put("type", new TableColumn("type", "TEXT", true, 0, (String)null, 1));
            columnsLocation.put("defaultFilter", new TableColumn("defaultFilter", "TEXT", true, 0, (String)null, 1));
            columnsLocation.put("name", new TableColumn("name", "TEXT", true, 0, (String)null, 1));
            columnsLocation.put("pinned", new TableColumn("pinned", "INTEGER", true, 0, (String)null, 1));
            columnsLocation.put("showDefaultAisle", new TableColumn("showDefaultAisle", "INTEGER", true, 0, "1", 1));
            columnsLocation.put("noteId", new TableColumn("noteId", "INTEGER", false, 0, (String)null, 1));
            columnsLocation.put("expanded", new TableColumn("expanded", "INTEGER", true, 0, "1", 1));
            columnsLocation.put("rank", new TableColumn("rank", "INTEGER", true, 0, (String)null, 1));
            columnsLocation.put("syncId", new TableColumn("syncId", "TEXT", false, 0, (String)null, 1));
            columnsLocation.put("isRemoved", new TableColumn("isRemoved", "INTEGER", true, 0, "0", 1));
            columnsLocation.put("lastModifiedAt", new TableColumn("lastModifiedAt", "INTEGER", true, 0, "0", 1));
            columnsLocation.put("serverUpdatedAt", new TableColumn("serverUpdatedAt", "INTEGER", false, 0, (String)null, 1));
            Set foreignKeysLocation = new LinkedHashSet();
            // The arguments are the referenced table, the ON DELETE action and then the ON UPDATE
            // action. Location declares ON UPDATE CASCADE ON DELETE SET NULL, which appears here
            // as "SET NULL", "CASCADE".
            foreignKeysLocation.add(new TableForeignKey("Note", "SET NULL", "CASCADE", CollectionUtils.listOf("noteId"), CollectionUtils.listOf("id")));
            Set indicesLocation = new LinkedHashSet();
            indicesLocation.add(new TableIndex("index_Location_syncId", true, CollectionUtils.listOf("syncId"), CollectionUtils.listOf("ASC")));
            indicesLocation.add(new TableIndex("index_Location_isRemoved_id", false, CollectionUtils.listOfAll(new String[]{"isRemoved", "id"}), CollectionUtils.listOfAll(new String[]{"ASC", "ASC"})));
            indicesLocation.add(new TableIndex("index_Location_lastModifiedAt", false, CollectionUtils.listOf("lastModifiedAt"), CollectionUtils.listOf("ASC")));
            indicesLocation.add(new TableIndex("index_Location_noteId", false, CollectionUtils.listOf("noteId"), CollectionUtils.listOf("ASC")));
            TableSchema infoLocation =
                    new TableSchema("Location", columnsLocation, foreignKeysLocation, indicesLocation);
            TableSchema existingLocation = SchemaReader.readTable(connection, "Location");
            if (!infoLocation.equals(existingLocation)) {
                return new SchemaValidationResult("Location(com.rallerel.data.location.LocationEntity).\n Expected:\n" + infoLocation + "\n Found:\n" + existingLocation, false);
            } else {
                Map columnsProduct = new LinkedHashMap();
                columnsProduct.put("id", new TableColumn("id", "INTEGER", true, 1, (String)null, 1));
                columnsProduct.put("name", new TableColumn("name", "TEXT", true, 0, (String)null, 1));
                columnsProduct.put("inStock", new TableColumn("inStock", "INTEGER", true, 0, (String)null, 1));
                columnsProduct.put("qtyNeeded", new TableColumn("qtyNeeded", "REAL", true, 0, "0", 1));
                columnsProduct.put("noteId", new TableColumn("noteId", "INTEGER", false, 0, (String)null, 1));
                columnsProduct.put("qtyIncrement", new TableColumn("qtyIncrement", "REAL", true, 0, "1", 1));
                columnsProduct.put("unitOfMeasure", new TableColumn("unitOfMeasure", "TEXT", true, 0, "''", 1));
                columnsProduct.put("trackingMode", new TableColumn("trackingMode", "TEXT", false, 0, (String)null, 1));
                columnsProduct.put("syncId", new TableColumn("syncId", "TEXT", false, 0, (String)null, 1));
                columnsProduct.put("isRemoved", new TableColumn("isRemoved", "INTEGER", true, 0, "0", 1));
                columnsProduct.put("lastModifiedAt", new TableColumn("lastModifiedAt", "INTEGER", true, 0, "0", 1));
                columnsProduct.put("serverUpdatedAt", new TableColumn("serverUpdatedAt", "INTEGER", false, 0, (String)null, 1));
                Set foreignKeysProduct = new LinkedHashSet();
                foreignKeysProduct.add(new TableForeignKey("Note", "SET NULL", "CASCADE", CollectionUtils.listOf("noteId"), CollectionUtils.listOf("id")));
                Set indicesProduct = new LinkedHashSet();
                indicesProduct.add(new TableIndex("index_Product_syncId", true, CollectionUtils.listOf("syncId"), CollectionUtils.listOf("ASC")));
                indicesProduct.add(new TableIndex("index_Product_isRemoved_id", false, CollectionUtils.listOfAll(new String[]{"isRemoved", "id"}), CollectionUtils.listOfAll(new String[]{"ASC", "ASC"})));
                indicesProduct.add(new TableIndex("index_Product_lastModifiedAt", false, CollectionUtils.listOf("lastModifiedAt"), CollectionUtils.listOf("ASC")));
                indicesProduct.add(new TableIndex("index_Product_noteId", false, CollectionUtils.listOf("noteId"), CollectionUtils.listOf("ASC")));
                TableSchema infoProduct = new TableSchema("Product", columnsProduct, foreignKeysProduct, indicesProduct);
                TableSchema existingProduct = SchemaReader.readTable(connection, "Product");
                if (!infoProduct.equals(existingProduct)) {
                    return new SchemaValidationResult("Product(com.rallerel.data.product.ProductEntity).\n Expected:\n" + infoProduct + "\n Found:\n" + existingProduct, false);
                } else {
                    Map columnsAisleProduct = new LinkedHashMap();
                    columnsAisleProduct.put("id", new TableColumn("id", "INTEGER", true, 1, (String)null, 1));
                    columnsAisleProduct.put("aisleId", new TableColumn("aisleId", "INTEGER", true, 0, (String)null, 1));
                    columnsAisleProduct.put("productId", new TableColumn("productId", "INTEGER", true, 0, (String)null, 1));
                    columnsAisleProduct.put("rank", new TableColumn("rank", "INTEGER", true, 0, (String)null, 1));
                    columnsAisleProduct.put("syncId", new TableColumn("syncId", "TEXT", false, 0, (String)null, 1));
                    columnsAisleProduct.put("isRemoved", new TableColumn("isRemoved", "INTEGER", true, 0, "0", 1));
                    columnsAisleProduct.put("lastModifiedAt", new TableColumn("lastModifiedAt", "INTEGER", true, 0, "0", 1));
                    columnsAisleProduct.put("serverUpdatedAt", new TableColumn("serverUpdatedAt", "INTEGER", false, 0, (String)null, 1));
                    Set foreignKeysAisleProduct = new LinkedHashSet();
                    Set indicesAisleProduct = new LinkedHashSet();
                    indicesAisleProduct.add(new TableIndex("index_AisleProduct_aisleId_productId", true, CollectionUtils.listOfAll(new String[]{"aisleId", "productId"}), CollectionUtils.listOfAll(new String[]{"ASC", "ASC"})));
                    indicesAisleProduct.add(new TableIndex("index_AisleProduct_syncId", true, CollectionUtils.listOf("syncId"), CollectionUtils.listOf("ASC")));
                    indicesAisleProduct.add(new TableIndex("index_AisleProduct_isRemoved_id", false, CollectionUtils.listOfAll(new String[]{"isRemoved", "id"}), CollectionUtils.listOfAll(new String[]{"ASC", "ASC"})));
                    indicesAisleProduct.add(new TableIndex("index_AisleProduct_lastModifiedAt", false, CollectionUtils.listOf("lastModifiedAt"), CollectionUtils.listOf("ASC")));
                    TableSchema infoAisleProduct;
                    infoAisleProduct = new TableSchema("AisleProduct", columnsAisleProduct, foreignKeysAisleProduct, indicesAisleProduct);
                    TableSchema existingAisleProduct = SchemaReader.readTable(connection, "AisleProduct");
                    if (!infoAisleProduct.equals(existingAisleProduct)) {
                        return new SchemaValidationResult("AisleProduct(com.rallerel.data.aisleproduct.AisleProductEntity).\n Expected:\n" + infoAisleProduct + "\n Found:\n" + existingAisleProduct, false);
                    } else {
                        Map columnsLoyaltyCard = new LinkedHashMap();
                        columnsLoyaltyCard.put("id", new TableColumn("id", "INTEGER", true, 1, (String)null, 1));
                        columnsLoyaltyCard.put("name", new TableColumn("name", "TEXT", true, 0, (String)null, 1));
                        columnsLoyaltyCard.put("provider", new TableColumn("provider", "TEXT", true, 0, (String)null, 1));
                        columnsLoyaltyCard.put("intent", new TableColumn("intent", "TEXT", true, 0, (String)null, 1));
                        columnsLoyaltyCard.put("syncId", new TableColumn("syncId", "TEXT", false, 0, (String)null, 1));
                        columnsLoyaltyCard.put("isRemoved", new TableColumn("isRemoved", "INTEGER", true, 0, "0", 1));
                        columnsLoyaltyCard.put("lastModifiedAt", new TableColumn("lastModifiedAt", "INTEGER", true, 0, "0", 1));
                        columnsLoyaltyCard.put("serverUpdatedAt", new TableColumn("serverUpdatedAt", "INTEGER", false, 0, (String)null, 1));
                        Set foreignKeysLoyaltyCard = new LinkedHashSet();
                        Set indicesLoyaltyCard = new LinkedHashSet();
                        indicesLoyaltyCard.add(new TableIndex("index_LoyaltyCard_syncId", true, CollectionUtils.listOf("syncId"), CollectionUtils.listOf("ASC")));
                        indicesLoyaltyCard.add(new TableIndex("index_LoyaltyCard_isRemoved_id", false, CollectionUtils.listOfAll(new String[]{"isRemoved", "id"}), CollectionUtils.listOfAll(new String[]{"ASC", "ASC"})));
                        indicesLoyaltyCard.add(new TableIndex("index_LoyaltyCard_lastModifiedAt", false, CollectionUtils.listOf("lastModifiedAt"), CollectionUtils.listOf("ASC")));
                        TableSchema infoLoyaltyCard = new TableSchema("LoyaltyCard", columnsLoyaltyCard, foreignKeysLoyaltyCard, indicesLoyaltyCard);
                        TableSchema existingLoyaltyCard = SchemaReader.readTable(connection, "LoyaltyCard");
                        if (!infoLoyaltyCard.equals(existingLoyaltyCard)) {
                            return new SchemaValidationResult("LoyaltyCard(com.rallerel.data.loyaltycard.LoyaltyCardEntity).\n Expected:\n" + infoLoyaltyCard + "\n Found:\n" + existingLoyaltyCard, false);
                        } else {
                            Map columnsLocationLoyaltyCard = new LinkedHashMap();
                            columnsLocationLoyaltyCard.put("locationId", new TableColumn("locationId", "INTEGER", true, 1, (String)null, 1));
                            columnsLocationLoyaltyCard.put("loyaltyCardId", new TableColumn("loyaltyCardId", "INTEGER", true, 0, (String)null, 1));
                            columnsLocationLoyaltyCard.put("syncId", new TableColumn("syncId", "TEXT", false, 0, (String)null, 1));
                            columnsLocationLoyaltyCard.put("isRemoved", new TableColumn("isRemoved", "INTEGER", true, 0, "0", 1));
                            columnsLocationLoyaltyCard.put("lastModifiedAt", new TableColumn("lastModifiedAt", "INTEGER", true, 0, "0", 1));
                            columnsLocationLoyaltyCard.put("serverUpdatedAt", new TableColumn("serverUpdatedAt", "INTEGER", false, 0, (String)null, 1));
                            Set foreignKeysLocationLoyaltyCard = new LinkedHashSet();
                            // The DDL declares ON UPDATE NO ACTION ON DELETE CASCADE, which
                            // appears here with the delete action first as "CASCADE", "NO ACTION".
                            foreignKeysLocationLoyaltyCard.add(new TableForeignKey("Location", "CASCADE", "NO ACTION", CollectionUtils.listOf("locationId"), CollectionUtils.listOf("id")));
                            foreignKeysLocationLoyaltyCard.add(new TableForeignKey("LoyaltyCard", "CASCADE", "NO ACTION", CollectionUtils.listOf("loyaltyCardId"), CollectionUtils.listOf("id")));
                            Set indicesLocationLoyaltyCard = new LinkedHashSet();
                            indicesLocationLoyaltyCard.add(new TableIndex("index_LocationLoyaltyCard_loyaltyCardId", false, CollectionUtils.listOf("loyaltyCardId"), CollectionUtils.listOf("ASC")));
                            indicesLocationLoyaltyCard.add(new TableIndex("index_LocationLoyaltyCard_syncId", true, CollectionUtils.listOf("syncId"), CollectionUtils.listOf("ASC")));
                            indicesLocationLoyaltyCard.add(new TableIndex("index_LocationLoyaltyCard_isRemoved_locationId", false, CollectionUtils.listOfAll(new String[]{"isRemoved", "locationId"}), CollectionUtils.listOfAll(new String[]{"ASC", "ASC"})));
                            indicesLocationLoyaltyCard.add(new TableIndex("index_LocationLoyaltyCard_lastModifiedAt", false, CollectionUtils.listOf("lastModifiedAt"), CollectionUtils.listOf("ASC")));
                            TableSchema infoLocationLoyaltyCard;
                            infoLocationLoyaltyCard = new TableSchema("LocationLoyaltyCard", columnsLocationLoyaltyCard, foreignKeysLocationLoyaltyCard, indicesLocationLoyaltyCard);
                            TableSchema existingLocationLoyaltyCard = SchemaReader.readTable(connection, "LocationLoyaltyCard");
                            if (!infoLocationLoyaltyCard.equals(existingLocationLoyaltyCard)) {
                                return new SchemaValidationResult("LocationLoyaltyCard(com.rallerel.data.loyaltycard.LocationLoyaltyCardEntity).\n Expected:\n" + infoLocationLoyaltyCard + "\n Found:\n" + existingLocationLoyaltyCard, false);
                            } else {
                                Map columnsNote = new LinkedHashMap();
                                columnsNote.put("id", new TableColumn("id", "INTEGER", true, 1, (String)null, 1));
                                columnsNote.put("noteText", new TableColumn("noteText", "TEXT", true, 0, (String)null, 1));
                                columnsNote.put("syncId", new TableColumn("syncId", "TEXT", false, 0, (String)null, 1));
                                columnsNote.put("isRemoved", new TableColumn("isRemoved", "INTEGER", true, 0, "0", 1));
                                columnsNote.put("lastModifiedAt", new TableColumn("lastModifiedAt", "INTEGER", true, 0, "0", 1));
                                columnsNote.put("serverUpdatedAt", new TableColumn("serverUpdatedAt", "INTEGER", false, 0, (String)null, 1));
                                Set foreignKeysNote = new LinkedHashSet();
                                Set indicesNote = new LinkedHashSet();
                                indicesNote.add(new TableIndex("index_Note_syncId", true, CollectionUtils.listOf("syncId"), CollectionUtils.listOf("ASC")));
                                indicesNote.add(new TableIndex("index_Note_isRemoved_id", false, CollectionUtils.listOfAll(new String[]{"isRemoved", "id"}), CollectionUtils.listOfAll(new String[]{"ASC", "ASC"})));
                                indicesNote.add(new TableIndex("index_Note_lastModifiedAt", false, CollectionUtils.listOf("lastModifiedAt"), CollectionUtils.listOf("ASC")));
                                TableSchema infoNote = new TableSchema("Note", columnsNote, foreignKeysNote, indicesNote);
                                TableSchema existingNote = SchemaReader.readTable(connection, "Note");
                                if (!infoNote.equals(existingNote)) {
                                    return new SchemaValidationResult("Note(com.rallerel.data.note.NoteEntity).\n Expected:\n" + infoNote + "\n Found:\n" + existingNote, false);
                                } else {
                                    Map columnsProductVariant = new LinkedHashMap();
                                    columnsProductVariant.put("id", new TableColumn("id", "INTEGER", true, 1, (String)null, 1));
                                    columnsProductVariant.put("productId", new TableColumn("productId", "INTEGER", true, 0, (String)null, 1));
                                    columnsProductVariant.put("barcode", new TableColumn("barcode", "TEXT", true, 0, (String)null, 1));
                                    columnsProductVariant.put("createdAt", new TableColumn("createdAt", "INTEGER", true, 0, "0", 1));
                                    columnsProductVariant.put("syncId", new TableColumn("syncId", "TEXT", false, 0, (String)null, 1));
                                    columnsProductVariant.put("isRemoved", new TableColumn("isRemoved", "INTEGER", true, 0, "0", 1));
                                    columnsProductVariant.put("lastModifiedAt", new TableColumn("lastModifiedAt", "INTEGER", true, 0, "0", 1));
                                    columnsProductVariant.put("serverUpdatedAt", new TableColumn("serverUpdatedAt", "INTEGER", false, 0, (String)null, 1));
                                    Set foreignKeysProductVariant = new LinkedHashSet();
                                    foreignKeysProductVariant.add(new TableForeignKey("Product", "CASCADE", "CASCADE", CollectionUtils.listOf("productId"), CollectionUtils.listOf("id")));
                                    Set indicesProductVariant = new LinkedHashSet();
                                    indicesProductVariant.add(new TableIndex("index_ProductVariant_barcode", true, CollectionUtils.listOf("barcode"), CollectionUtils.listOf("ASC")));
                                    indicesProductVariant.add(new TableIndex("index_ProductVariant_productId", false, CollectionUtils.listOf("productId"), CollectionUtils.listOf("ASC")));
                                    indicesProductVariant.add(new TableIndex("index_ProductVariant_syncId", true, CollectionUtils.listOf("syncId"), CollectionUtils.listOf("ASC")));
                                    indicesProductVariant.add(new TableIndex("index_ProductVariant_isRemoved_id", false, CollectionUtils.listOfAll(new String[]{"isRemoved", "id"}), CollectionUtils.listOfAll(new String[]{"ASC", "ASC"})));
                                    indicesProductVariant.add(new TableIndex("index_ProductVariant_lastModifiedAt", false, CollectionUtils.listOf("lastModifiedAt"), CollectionUtils.listOf("ASC")));
                                    TableSchema infoProductVariant;
                                    infoProductVariant = new TableSchema("ProductVariant", columnsProductVariant, foreignKeysProductVariant, indicesProductVariant);
                                    TableSchema existingProductVariant = SchemaReader.readTable(connection, "ProductVariant");
                                    if (!infoProductVariant.equals(existingProductVariant)) {
                                        return new SchemaValidationResult("ProductVariant(com.rallerel.data.productvariant.ProductVariantEntity).\n Expected:\n" + infoProductVariant + "\n Found:\n" + existingProductVariant, false);
                                    } else {
                                        return new SchemaValidationResult((String)null, true);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
