/*
 * Describes the full schema of a Room-backed SQLite database of eight tables and answers the
 * lifecycle hooks that Room's open logic calls on this delegate. createAllTables runs the DDL and
 * stamps room_master_table with the same identity hash that is passed to the constructor. onOpen
 * turns on foreign-key enforcement and hands the connection to the database's invalidation
 * tracker. onPreMigrate removes triggers by name prefix, and onValidateSchema rebuilds each
 * table's expected shape and compares it with what the connection reports. The DDL strings and the
 * TableInfo descriptions restate the same schema, so a column, index or key change has to be made
 * in both places or validation fails.
 */
package unnamed;

import com.rallerel.data.RallerelDatabase_Impl;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * Schema delegate for the Rallerel database. It creates and drops the eight tables and prepares
 * each opened connection for change tracking. Before migrations it clears triggers that carry the
 * room_fts_content_sync_ prefix, and it checks the live schema against the expected one.
 */
public final class RallerelOpenHelperDelegate extends RoomOpenDelegate {
    /**
     * Held only so onOpen can pass each new connection to this database's invalidation tracker; no
     * other method here reads it.
     */
    public final RallerelDatabase_Impl database;

    /**
     * Takes the database that owns this delegate. The field is set after the super call and is
     * used only once connections are opened.
     */
    public RallerelOpenHelperDelegate(RallerelDatabase_Impl database) {
        // Passes the schema version 8, the identity hash and the legacy identity hash to
        // RoomOpenDelegate. The first hash is the same text that createAllTables writes into
        // room_master_table, so changing one without the other leaves the stored hash and the
        // expected hash out of step.
        super(8, "9e7392c452eb3faad2adb9afd3b86e3e", "743f9ca6c8d68ac4894e1ae4e7b827ef");
        this.database = database;
    }

    /**
     * Builds every table and index on a connection and records the identity hash. Each statement
     * uses IF NOT EXISTS, so objects that already exist are skipped instead of causing an error.
     * Location and Product name Note in their foreign keys before Note is created. SQLite accepts
     * this because it resolves foreign-key targets when rows change, not when a table is defined.
     */
    @Override
    public final void createAllTables(SQLiteConnection connection) {
        // Aisle holds locationId as a plain INTEGER with no FOREIGN KEY clause, which is why the
        // expected foreign-key set for Aisle in onValidateSchema is empty. The expanded default of
        // 1 and the defaults of 0 on isRemoved and lastModifiedAt must match the defaults listed
        // for Aisle during validation.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Aisle` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `locationId` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `expanded` INTEGER NOT NULL DEFAULT 1, `syncId` TEXT, `isRemoved` INTEGER NOT NULL DEFAULT 0, `lastModifiedAt` INTEGER NOT NULL DEFAULT 0, `serverUpdatedAt` INTEGER)");
        // syncId is nullable but unique. SQLite treats NULLs as distinct in a unique index, so any
        // number of rows without a syncId can coexist, while two rows with the same non-null
        // syncId cannot.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_Aisle_syncId` ON `Aisle` (`syncId`)");
        // The composite (isRemoved, id) index serves queries that filter on the removal flag and
        // then match or order by id; every table with an id column repeats this pattern.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Aisle_isRemoved_id` ON `Aisle` (`isRemoved`, `id`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Aisle_lastModifiedAt` ON `Aisle` (`lastModifiedAt`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `defaultFilter` TEXT NOT NULL, `name` TEXT NOT NULL, `pinned` INTEGER NOT NULL, `showDefaultAisle` INTEGER NOT NULL DEFAULT 1, `noteId` INTEGER, `expanded` INTEGER NOT NULL DEFAULT 1, `rank` INTEGER NOT NULL, `syncId` TEXT, `isRemoved` INTEGER NOT NULL DEFAULT 0, `lastModifiedAt` INTEGER NOT NULL DEFAULT 0, `serverUpdatedAt` INTEGER, FOREIGN KEY(`noteId`) REFERENCES `Note`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_Location_syncId` ON `Location` (`syncId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Location_isRemoved_id` ON `Location` (`isRemoved`, `id`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Location_lastModifiedAt` ON `Location` (`lastModifiedAt`)");
        // Indexes the child column of the Note foreign key, so SQLite can find referencing rows
        // when a note is deleted or its id changes without scanning all of Location.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Location_noteId` ON `Location` (`noteId`)");
        // Product repeats Location's nullable link to Note with the same SET NULL and CASCADE
        // actions. Validation compares the defaults as the exact SQL text written here, including
        // the quote marks of the unitOfMeasure literal and the 0 and 1 of qtyNeeded and
        // qtyIncrement.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Product` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `inStock` INTEGER NOT NULL, `qtyNeeded` REAL NOT NULL DEFAULT 0, `noteId` INTEGER, `qtyIncrement` REAL NOT NULL DEFAULT 1, `unitOfMeasure` TEXT NOT NULL DEFAULT '', `trackingMode` TEXT, `syncId` TEXT, `isRemoved` INTEGER NOT NULL DEFAULT 0, `lastModifiedAt` INTEGER NOT NULL DEFAULT 0, `serverUpdatedAt` INTEGER, FOREIGN KEY(`noteId`) REFERENCES `Note`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_Product_syncId` ON `Product` (`syncId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Product_isRemoved_id` ON `Product` (`isRemoved`, `id`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Product_lastModifiedAt` ON `Product` (`lastModifiedAt`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Product_noteId` ON `Product` (`noteId`)");
        // AisleProduct links aisles to products through plain integer columns with no FOREIGN KEY
        // clause, so its expected foreign-key set is empty.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AisleProduct` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `aisleId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `syncId` TEXT, `isRemoved` INTEGER NOT NULL DEFAULT 0, `lastModifiedAt` INTEGER NOT NULL DEFAULT 0, `serverUpdatedAt` INTEGER)");
        // The unique (aisleId, productId) index allows each product at most once per aisle.
        // Inserting the same pair twice fails with a constraint error unless the insert names a
        // conflict strategy.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_AisleProduct_aisleId_productId` ON `AisleProduct` (`aisleId`, `productId`)");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_AisleProduct_syncId` ON `AisleProduct` (`syncId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_AisleProduct_isRemoved_id` ON `AisleProduct` (`isRemoved`, `id`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_AisleProduct_lastModifiedAt` ON `AisleProduct` (`lastModifiedAt`)");
        // LoyaltyCard has no foreign keys of its own; it is the parent side of one of the two
        // links in LocationLoyaltyCard.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `LoyaltyCard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `provider` TEXT NOT NULL, `intent` TEXT NOT NULL, `syncId` TEXT, `isRemoved` INTEGER NOT NULL DEFAULT 0, `lastModifiedAt` INTEGER NOT NULL DEFAULT 0, `serverUpdatedAt` INTEGER)");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_LoyaltyCard_syncId` ON `LoyaltyCard` (`syncId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_LoyaltyCard_isRemoved_id` ON `LoyaltyCard` (`isRemoved`, `id`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_LoyaltyCard_lastModifiedAt` ON `LoyaltyCard` (`lastModifiedAt`)");
        // The primary key of LocationLoyaltyCard is locationId alone, so a location can hold at
        // most one card row while a card may be linked to many locations. Both foreign keys
        // cascade on delete, so removing either the Location or the LoyaltyCard deletes the link
        // row once foreign keys are on. Changes to the parent ids take no action.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `LocationLoyaltyCard` (`locationId` INTEGER NOT NULL, `loyaltyCardId` INTEGER NOT NULL, `syncId` TEXT, `isRemoved` INTEGER NOT NULL DEFAULT 0, `lastModifiedAt` INTEGER NOT NULL DEFAULT 0, `serverUpdatedAt` INTEGER, PRIMARY KEY(`locationId`), FOREIGN KEY(`locationId`) REFERENCES `Location`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`loyaltyCardId`) REFERENCES `LoyaltyCard`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // loyaltyCardId gets its own index because it is a foreign-key child column and is not
        // covered by the primary key.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_LocationLoyaltyCard_loyaltyCardId` ON `LocationLoyaltyCard` (`loyaltyCardId`)");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_LocationLoyaltyCard_syncId` ON `LocationLoyaltyCard` (`syncId`)");
        // This table has no id column, so its removal-flag index pairs isRemoved with locationId
        // instead of id.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_LocationLoyaltyCard_isRemoved_locationId` ON `LocationLoyaltyCard` (`isRemoved`, `locationId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_LocationLoyaltyCard_lastModifiedAt` ON `LocationLoyaltyCard` (`lastModifiedAt`)");
        // Note is the parent of the noteId links in Location and Product and has no foreign keys
        // of its own.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Note` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `noteText` TEXT NOT NULL, `syncId` TEXT, `isRemoved` INTEGER NOT NULL DEFAULT 0, `lastModifiedAt` INTEGER NOT NULL DEFAULT 0, `serverUpdatedAt` INTEGER)");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_Note_syncId` ON `Note` (`syncId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Note_isRemoved_id` ON `Note` (`isRemoved`, `id`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Note_lastModifiedAt` ON `Note` (`lastModifiedAt`)");
        // ProductVariant cascades both ways from Product: deleting a product deletes its variants,
        // and changing a product id rewrites productId.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ProductVariant` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` INTEGER NOT NULL, `barcode` TEXT NOT NULL, `createdAt` INTEGER NOT NULL DEFAULT 0, `syncId` TEXT, `isRemoved` INTEGER NOT NULL DEFAULT 0, `lastModifiedAt` INTEGER NOT NULL DEFAULT 0, `serverUpdatedAt` INTEGER, FOREIGN KEY(`productId`) REFERENCES `Product`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // barcode is unique across all variants, so a barcode can map to at most one product
        // through this table.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_ProductVariant_barcode` ON `ProductVariant` (`barcode`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_ProductVariant_productId` ON `ProductVariant` (`productId`)");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_ProductVariant_syncId` ON `ProductVariant` (`syncId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_ProductVariant_isRemoved_id` ON `ProductVariant` (`isRemoved`, `id`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_ProductVariant_lastModifiedAt` ON `ProductVariant` (`lastModifiedAt`)");
        // room_master_table is created last. Using the fixed row key 42 with INSERT OR REPLACE
        // means repeated runs overwrite the single row instead of adding new ones.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must be the identity hash given to the constructor.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9e7392c452eb3faad2adb9afd3b86e3e')");
    }

    /**
     * Drops the eight schema tables, each with IF EXISTS, so a partly built database does not
     * raise errors. Indexes are not named because SQLite drops them together with their tables.
     * room_master_table is not dropped.
     */
    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Aisle`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Location`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Product`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AisleProduct`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `LoyaltyCard`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `LocationLoyaltyCard`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Note`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ProductVariant`");
    }

    /**
     * Left empty, so nothing beyond createAllTables runs when the database is first created.
     */
    @Override
    public final void onCreate(SQLiteConnection connection) {
    }

    /**
     * Runs once for each connection that is opened.
     */
    @Override
    public final void onOpen(SQLiteConnection connection) {
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        // Prepares the connection for change tracking (temp store, triggers, log table).
        this.database.initInvalidationTracker(connection);
    }

    /**
     * Runs before the migration steps and drops every trigger whose name starts with
     * room_fts_content_sync_, leaving all other triggers in place. If the database has no
     * triggers, the loop body never runs and nothing is dropped.
     */
    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        // The names are buffered in a Kotlin list builder so the query over sqlite_master can
        // finish and be closed before any DROP statement changes the schema it is reading.
        List triggerNames = kotlin.collections.CollectionsKt.createListBuilder();
        // Filtering sqlite_master on type 'trigger' yields one row per trigger, with the trigger's
        // name in column 0.
        SQLiteStatement statement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");

        try {
            // step returns true while a row is available and false after the last one, so the loop
            // collects every trigger name.
            while (statement.step()) {
                triggerNames.add(statement.getText(0));
            }
        } catch (Throwable e) {
            // On any failure, the statement is closed with the error attached and the same error
            // is rethrown. A failed read therefore never leaves the statement open, and no trigger
            // is dropped.
            kotlin.jdk7.AutoCloseableKt.closeFinally(statement, e);
            throw e;
        }
        // On the normal path the statement is closed here, before the drop loop begins.
        kotlin.jdk7.AutoCloseableKt.closeFinally(statement, null);

        // build turns the collected names into a read-only list, and the iterator visits them from
        // index 0 in the order the query returned them.
        ListIterator iterator = kotlin.collections.CollectionsKt.build(triggerNames).listIterator(0);

        while (iterator.hasNext()) {
            String triggerName = (String) iterator.next();
            // The test is a case-sensitive prefix match. For example, a trigger named
            // room_fts_content_sync_Note_BEFORE_UPDATE is dropped, while one named
            // audit_note_insert is kept.
            if (triggerName.startsWith("room_fts_content_sync_")) {
                // IF EXISTS keeps the statement from failing if the trigger is already gone when
                // this runs.
                SQLite.execSQL(connection, "DROP TRIGGER IF EXISTS " + triggerName);
            }
        }

    }

    /**
     * Left empty, so no work runs after the migrations finish.
     */
    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
    }

    /**
     * Checks the eight tables in the order they are created and stops at the first mismatch. For
     * each table it builds the expected columns, foreign keys and indexes into a TableInfo, reads
     * the live definition with TableInfo.read, and compares the two with equals. A mismatch
     * returns an invalid result whose message names the table and its entity class and prints both
     * descriptions. A valid result is returned only when all eight tables match.
     */
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Map equality ignores entry order, so the order of the puts does not affect the
        // comparison. Each Column gives the name, the type, the not-null flag, the primary-key
        // position and the default. id has position 1 as the sole key column, and every other
        // column has 0.
        Map columnsAisle = new LinkedHashMap();
        columnsAisle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columnsAisle.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        columnsAisle.put("locationId", new TableInfo.Column("locationId", "INTEGER", true, 0, null, 1));
        columnsAisle.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
        columnsAisle.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, 1));
        // Defaults are compared as SQL text, so "1" here must match DEFAULT 1 in the Aisle DDL,
        // and null means no DEFAULT clause at all.
        columnsAisle.put("expanded", new TableInfo.Column("expanded", "INTEGER", true, 0, "1", 1));
        columnsAisle.put("syncId", new TableInfo.Column("syncId", "TEXT", false, 0, null, 1));
        columnsAisle.put("isRemoved", new TableInfo.Column("isRemoved", "INTEGER", true, 0, "0", 1));
        columnsAisle.put("lastModifiedAt", new TableInfo.Column("lastModifiedAt", "INTEGER", true, 0, "0", 1));
        columnsAisle.put("serverUpdatedAt", new TableInfo.Column("serverUpdatedAt", "INTEGER", false, 0, null, 1));
        // Aisle declares no foreign keys, so this set stays empty and the live table must report
        // none.
        Set foreignKeysAisle = new LinkedHashSet();
        Set indicesAisle = new LinkedHashSet();
        // Each Index entry lists its column names and one sort order per column. A single-column
        // index uses one-element lists, and a composite index uses two-element lists in column
        // order.
        indicesAisle.add(new TableInfo.Index("index_Aisle_syncId", true, List.of("syncId"), List.of("ASC")));
        indicesAisle.add(new TableInfo.Index("index_Aisle_isRemoved_id", false, Arrays.asList("isRemoved", "id"), Arrays.asList("ASC", "ASC")));
        indicesAisle.add(new TableInfo.Index("index_Aisle_lastModifiedAt", false, List.of("lastModifiedAt"), List.of("ASC")));
        TableInfo infoAisle = new TableInfo("Aisle", columnsAisle, foreignKeysAisle, indicesAisle);
        TableInfo existingAisle = TableInfo.read(connection, "Aisle");
        // On failure the message reads Aisle(com.rallerel.data.aisle.AisleEntity). followed by the
        // Expected and Found descriptions, each on its own lines.
        if (!infoAisle.equals(existingAisle)) {
            return new RoomOpenDelegate.ValidationResult(false, "Aisle(com.rallerel.data.aisle.AisleEntity).\n Expected:\n" + infoAisle + "\n Found:\n" + existingAisle);
        } else {
            Map columnsLocation = new LinkedHashMap();
            columnsLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            columnsLocation.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
            columnsLocation.put("defaultFilter", new TableInfo.Column("defaultFilter", "TEXT", true, 0, null, 1));
            columnsLocation.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
            columnsLocation.put("pinned", new TableInfo.Column("pinned", "INTEGER", true, 0, null, 1));
            columnsLocation.put("showDefaultAisle", new TableInfo.Column("showDefaultAisle", "INTEGER", true, 0, "1", 1));
            columnsLocation.put("noteId", new TableInfo.Column("noteId", "INTEGER", false, 0, null, 1));
            columnsLocation.put("expanded", new TableInfo.Column("expanded", "INTEGER", true, 0, "1", 1));
            columnsLocation.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
            columnsLocation.put("syncId", new TableInfo.Column("syncId", "TEXT", false, 0, null, 1));
            columnsLocation.put("isRemoved", new TableInfo.Column("isRemoved", "INTEGER", true, 0, "0", 1));
            columnsLocation.put("lastModifiedAt", new TableInfo.Column("lastModifiedAt", "INTEGER", true, 0, "0", 1));
            columnsLocation.put("serverUpdatedAt", new TableInfo.Column("serverUpdatedAt", "INTEGER", false, 0, null, 1));
            Set foreignKeysLocation = new LinkedHashSet();
            // ForeignKey takes the referenced table, the on-delete action and the on-update
            // action, then the child and parent columns. SET NULL followed by CASCADE mirrors ON
            // DELETE SET NULL and ON UPDATE CASCADE in the Location DDL.
            foreignKeysLocation.add(new TableInfo.ForeignKey("Note", "SET NULL", "CASCADE", List.of("noteId"), List.of("id")));
            Set indicesLocation = new LinkedHashSet();
            indicesLocation.add(new TableInfo.Index("index_Location_syncId", true, List.of("syncId"), List.of("ASC")));
            indicesLocation.add(new TableInfo.Index("index_Location_isRemoved_id", false, Arrays.asList("isRemoved", "id"), Arrays.asList("ASC", "ASC")));
            indicesLocation.add(new TableInfo.Index("index_Location_lastModifiedAt", false, List.of("lastModifiedAt"), List.of("ASC")));
            indicesLocation.add(new TableInfo.Index("index_Location_noteId", false, List.of("noteId"), List.of("ASC")));
            TableInfo infoLocation = new TableInfo("Location", columnsLocation, foreignKeysLocation, indicesLocation);
            TableInfo existingLocation = TableInfo.read(connection, "Location");
            if (!infoLocation.equals(existingLocation)) {
                return new RoomOpenDelegate.ValidationResult(false, "Location(com.rallerel.data.location.LocationEntity).\n Expected:\n" + infoLocation + "\n Found:\n" + existingLocation);
            } else {
                Map columnsProduct = new LinkedHashMap();
                columnsProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsProduct.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                columnsProduct.put("inStock", new TableInfo.Column("inStock", "INTEGER", true, 0, null, 1));
                columnsProduct.put("qtyNeeded", new TableInfo.Column("qtyNeeded", "REAL", true, 0, "0", 1));
                columnsProduct.put("noteId", new TableInfo.Column("noteId", "INTEGER", false, 0, null, 1));
                columnsProduct.put("qtyIncrement", new TableInfo.Column("qtyIncrement", "REAL", true, 0, "1", 1));
                // The expected default is the SQL literal with its quotes, exactly as written
                // after DEFAULT in the Product DDL.
                columnsProduct.put("unitOfMeasure", new TableInfo.Column("unitOfMeasure", "TEXT", true, 0, "''", 1));
                columnsProduct.put("trackingMode", new TableInfo.Column("trackingMode", "TEXT", false, 0, null, 1));
                columnsProduct.put("syncId", new TableInfo.Column("syncId", "TEXT", false, 0, null, 1));
                columnsProduct.put("isRemoved", new TableInfo.Column("isRemoved", "INTEGER", true, 0, "0", 1));
                columnsProduct.put("lastModifiedAt", new TableInfo.Column("lastModifiedAt", "INTEGER", true, 0, "0", 1));
                columnsProduct.put("serverUpdatedAt", new TableInfo.Column("serverUpdatedAt", "INTEGER", false, 0, null, 1));
                Set foreignKeysProduct = new LinkedHashSet();
                // Product expects the same link to Note as Location, with the same delete and
                // update actions.
                foreignKeysProduct.add(new TableInfo.ForeignKey("Note", "SET NULL", "CASCADE", List.of("noteId"), List.of("id")));
                Set indicesProduct = new LinkedHashSet();
                indicesProduct.add(new TableInfo.Index("index_Product_syncId", true, List.of("syncId"), List.of("ASC")));
                indicesProduct.add(new TableInfo.Index("index_Product_isRemoved_id", false, Arrays.asList("isRemoved", "id"), Arrays.asList("ASC", "ASC")));
                indicesProduct.add(new TableInfo.Index("index_Product_lastModifiedAt", false, List.of("lastModifiedAt"), List.of("ASC")));
                indicesProduct.add(new TableInfo.Index("index_Product_noteId", false, List.of("noteId"), List.of("ASC")));
                TableInfo infoProduct = new TableInfo("Product", columnsProduct, foreignKeysProduct, indicesProduct);
                TableInfo existingProduct = TableInfo.read(connection, "Product");
                if (!infoProduct.equals(existingProduct)) {
                    return new RoomOpenDelegate.ValidationResult(false, "Product(com.rallerel.data.product.ProductEntity).\n Expected:\n" + infoProduct + "\n Found:\n" + existingProduct);
                } else {
                    Map columnsAisleProduct = new LinkedHashMap();
                    columnsAisleProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                    columnsAisleProduct.put("aisleId", new TableInfo.Column("aisleId", "INTEGER", true, 0, null, 1));
                    columnsAisleProduct.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, 1));
                    columnsAisleProduct.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
                    columnsAisleProduct.put("syncId", new TableInfo.Column("syncId", "TEXT", false, 0, null, 1));
                    columnsAisleProduct.put("isRemoved", new TableInfo.Column("isRemoved", "INTEGER", true, 0, "0", 1));
                    columnsAisleProduct.put("lastModifiedAt", new TableInfo.Column("lastModifiedAt", "INTEGER", true, 0, "0", 1));
                    columnsAisleProduct.put("serverUpdatedAt", new TableInfo.Column("serverUpdatedAt", "INTEGER", false, 0, null, 1));
                    // Empty, matching the AisleProduct DDL, which has no FOREIGN KEY clause.
                    Set foreignKeysAisleProduct = new LinkedHashSet();
                    Set indicesAisleProduct = new LinkedHashSet();
                    // The unique flag must stay true here because the DDL declares this pair index
                    // UNIQUE; if the two disagree, validation fails.
                    indicesAisleProduct.add(new TableInfo.Index("index_AisleProduct_aisleId_productId", true, Arrays.asList("aisleId", "productId"), Arrays.asList("ASC", "ASC")));
                    indicesAisleProduct.add(new TableInfo.Index("index_AisleProduct_syncId", true, List.of("syncId"), List.of("ASC")));
                    indicesAisleProduct.add(new TableInfo.Index("index_AisleProduct_isRemoved_id", false, Arrays.asList("isRemoved", "id"), Arrays.asList("ASC", "ASC")));
                    indicesAisleProduct.add(new TableInfo.Index("index_AisleProduct_lastModifiedAt", false, List.of("lastModifiedAt"), List.of("ASC")));
                    TableInfo infoAisleProduct = new TableInfo("AisleProduct", columnsAisleProduct, foreignKeysAisleProduct, indicesAisleProduct);
                    TableInfo existingAisleProduct = TableInfo.read(connection, "AisleProduct");
                    if (!infoAisleProduct.equals(existingAisleProduct)) {
                        return new RoomOpenDelegate.ValidationResult(false, "AisleProduct(com.rallerel.data.aisleproduct.AisleProductEntity).\n Expected:\n" + infoAisleProduct + "\n Found:\n" + existingAisleProduct);
                    } else {
                        Map columnsLoyaltyCard = new LinkedHashMap();
                        columnsLoyaltyCard.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                        columnsLoyaltyCard.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                        columnsLoyaltyCard.put("provider", new TableInfo.Column("provider", "TEXT", true, 0, null, 1));
                        columnsLoyaltyCard.put("intent", new TableInfo.Column("intent", "TEXT", true, 0, null, 1));
                        columnsLoyaltyCard.put("syncId", new TableInfo.Column("syncId", "TEXT", false, 0, null, 1));
                        columnsLoyaltyCard.put("isRemoved", new TableInfo.Column("isRemoved", "INTEGER", true, 0, "0", 1));
                        columnsLoyaltyCard.put("lastModifiedAt", new TableInfo.Column("lastModifiedAt", "INTEGER", true, 0, "0", 1));
                        columnsLoyaltyCard.put("serverUpdatedAt", new TableInfo.Column("serverUpdatedAt", "INTEGER", false, 0, null, 1));
                        Set foreignKeysLoyaltyCard = new LinkedHashSet();
                        Set indicesLoyaltyCard = new LinkedHashSet();
                        indicesLoyaltyCard.add(new TableInfo.Index("index_LoyaltyCard_syncId", true, List.of("syncId"), List.of("ASC")));
                        indicesLoyaltyCard.add(new TableInfo.Index("index_LoyaltyCard_isRemoved_id", false, Arrays.asList("isRemoved", "id"), Arrays.asList("ASC", "ASC")));
                        indicesLoyaltyCard.add(new TableInfo.Index("index_LoyaltyCard_lastModifiedAt", false, List.of("lastModifiedAt"), List.of("ASC")));
                        TableInfo infoLoyaltyCard = new TableInfo("LoyaltyCard", columnsLoyaltyCard, foreignKeysLoyaltyCard, indicesLoyaltyCard);
                        TableInfo existingLoyaltyCard = TableInfo.read(connection, "LoyaltyCard");
                        if (!infoLoyaltyCard.equals(existingLoyaltyCard)) {
                            return new RoomOpenDelegate.ValidationResult(false, "LoyaltyCard(com.rallerel.data.loyaltycard.LoyaltyCardEntity).\n Expected:\n" + infoLoyaltyCard + "\n Found:\n" + existingLoyaltyCard);
                        } else {
                            Map columnsLocationLoyaltyCard = new LinkedHashMap();
                            // locationId has primary-key position 1 here, in place of the id
                            // column the other tables use.
                            columnsLocationLoyaltyCard.put("locationId", new TableInfo.Column("locationId", "INTEGER", true, 1, null, 1));
                            columnsLocationLoyaltyCard.put("loyaltyCardId", new TableInfo.Column("loyaltyCardId", "INTEGER", true, 0, null, 1));
                            columnsLocationLoyaltyCard.put("syncId", new TableInfo.Column("syncId", "TEXT", false, 0, null, 1));
                            columnsLocationLoyaltyCard.put("isRemoved", new TableInfo.Column("isRemoved", "INTEGER", true, 0, "0", 1));
                            columnsLocationLoyaltyCard.put("lastModifiedAt", new TableInfo.Column("lastModifiedAt", "INTEGER", true, 0, "0", 1));
                            columnsLocationLoyaltyCard.put("serverUpdatedAt", new TableInfo.Column("serverUpdatedAt", "INTEGER", false, 0, null, 1));
                            Set foreignKeysLocationLoyaltyCard = new LinkedHashSet();
                            // Both links expect CASCADE on delete and NO ACTION on update,
                            // matching the two FOREIGN KEY clauses of LocationLoyaltyCard.
                            foreignKeysLocationLoyaltyCard.add(new TableInfo.ForeignKey("Location", "CASCADE", "NO ACTION", List.of("locationId"), List.of("id")));
                            foreignKeysLocationLoyaltyCard.add(new TableInfo.ForeignKey("LoyaltyCard", "CASCADE", "NO ACTION", List.of("loyaltyCardId"), List.of("id")));
                            Set indicesLocationLoyaltyCard = new LinkedHashSet();
                            indicesLocationLoyaltyCard.add(new TableInfo.Index("index_LocationLoyaltyCard_loyaltyCardId", false, List.of("loyaltyCardId"), List.of("ASC")));
                            indicesLocationLoyaltyCard.add(new TableInfo.Index("index_LocationLoyaltyCard_syncId", true, List.of("syncId"), List.of("ASC")));
                            indicesLocationLoyaltyCard.add(new TableInfo.Index("index_LocationLoyaltyCard_isRemoved_locationId", false, Arrays.asList("isRemoved", "locationId"), Arrays.asList("ASC", "ASC")));
                            indicesLocationLoyaltyCard.add(new TableInfo.Index("index_LocationLoyaltyCard_lastModifiedAt", false, List.of("lastModifiedAt"), List.of("ASC")));
                            TableInfo infoLocationLoyaltyCard = new TableInfo("LocationLoyaltyCard", columnsLocationLoyaltyCard, foreignKeysLocationLoyaltyCard, indicesLocationLoyaltyCard);
                            TableInfo existingLocationLoyaltyCard = TableInfo.read(connection, "LocationLoyaltyCard");
                            if (!infoLocationLoyaltyCard.equals(existingLocationLoyaltyCard)) {
                                return new RoomOpenDelegate.ValidationResult(false, "LocationLoyaltyCard(com.rallerel.data.loyaltycard.LocationLoyaltyCardEntity).\n Expected:\n" + infoLocationLoyaltyCard + "\n Found:\n" + existingLocationLoyaltyCard);
                            } else {
                                // Note is checked only after the tables that reference it have
                                // passed, simply because the checks follow the creation order.
                                Map columnsNote = new LinkedHashMap();
                                columnsNote.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                columnsNote.put("noteText", new TableInfo.Column("noteText", "TEXT", true, 0, null, 1));
                                columnsNote.put("syncId", new TableInfo.Column("syncId", "TEXT", false, 0, null, 1));
                                columnsNote.put("isRemoved", new TableInfo.Column("isRemoved", "INTEGER", true, 0, "0", 1));
                                columnsNote.put("lastModifiedAt", new TableInfo.Column("lastModifiedAt", "INTEGER", true, 0, "0", 1));
                                columnsNote.put("serverUpdatedAt", new TableInfo.Column("serverUpdatedAt", "INTEGER", false, 0, null, 1));
                                Set foreignKeysNote = new LinkedHashSet();
                                Set indicesNote = new LinkedHashSet();
                                indicesNote.add(new TableInfo.Index("index_Note_syncId", true, List.of("syncId"), List.of("ASC")));
                                indicesNote.add(new TableInfo.Index("index_Note_isRemoved_id", false, Arrays.asList("isRemoved", "id"), Arrays.asList("ASC", "ASC")));
                                indicesNote.add(new TableInfo.Index("index_Note_lastModifiedAt", false, List.of("lastModifiedAt"), List.of("ASC")));
                                TableInfo infoNote = new TableInfo("Note", columnsNote, foreignKeysNote, indicesNote);
                                TableInfo existingNote = TableInfo.read(connection, "Note");
                                if (!infoNote.equals(existingNote)) {
                                    return new RoomOpenDelegate.ValidationResult(false, "Note(com.rallerel.data.note.NoteEntity).\n Expected:\n" + infoNote + "\n Found:\n" + existingNote);
                                } else {
                                    Map columnsProductVariant = new LinkedHashMap();
                                    columnsProductVariant.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                    columnsProductVariant.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, 1));
                                    columnsProductVariant.put("barcode", new TableInfo.Column("barcode", "TEXT", true, 0, null, 1));
                                    columnsProductVariant.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, "0", 1));
                                    columnsProductVariant.put("syncId", new TableInfo.Column("syncId", "TEXT", false, 0, null, 1));
                                    columnsProductVariant.put("isRemoved", new TableInfo.Column("isRemoved", "INTEGER", true, 0, "0", 1));
                                    columnsProductVariant.put("lastModifiedAt", new TableInfo.Column("lastModifiedAt", "INTEGER", true, 0, "0", 1));
                                    columnsProductVariant.put("serverUpdatedAt", new TableInfo.Column("serverUpdatedAt", "INTEGER", false, 0, null, 1));
                                    Set foreignKeysProductVariant = new LinkedHashSet();
                                    // Both actions are CASCADE, matching the ProductVariant DDL,
                                    // where a product's deletion or id change reaches its
                                    // variants.
                                    foreignKeysProductVariant.add(new TableInfo.ForeignKey("Product", "CASCADE", "CASCADE", List.of("productId"), List.of("id")));
                                    Set indicesProductVariant = new LinkedHashSet();
                                    // barcode is the only unique index in this schema on a column
                                    // that is not syncId or a link pair.
                                    indicesProductVariant.add(new TableInfo.Index("index_ProductVariant_barcode", true, List.of("barcode"), List.of("ASC")));
                                    indicesProductVariant.add(new TableInfo.Index("index_ProductVariant_productId", false, List.of("productId"), List.of("ASC")));
                                    indicesProductVariant.add(new TableInfo.Index("index_ProductVariant_syncId", true, List.of("syncId"), List.of("ASC")));
                                    indicesProductVariant.add(new TableInfo.Index("index_ProductVariant_isRemoved_id", false, Arrays.asList("isRemoved", "id"), Arrays.asList("ASC", "ASC")));
                                    indicesProductVariant.add(new TableInfo.Index("index_ProductVariant_lastModifiedAt", false, List.of("lastModifiedAt"), List.of("ASC")));
                                    TableInfo infoProductVariant = new TableInfo("ProductVariant", columnsProductVariant, foreignKeysProductVariant, indicesProductVariant);
                                    TableInfo existingProductVariant = TableInfo.read(connection, "ProductVariant");
                                    if (!infoProductVariant.equals(existingProductVariant)) {
                                        return new RoomOpenDelegate.ValidationResult(false, "ProductVariant(com.rallerel.data.productvariant.ProductVariantEntity).\n Expected:\n" + infoProductVariant + "\n Found:\n" + existingProductVariant);
                                    } else {
                                        // Reached only after all eight tables have matched; the
                                        // null message means there is nothing to report.
                                        return new RoomOpenDelegate.ValidationResult(true, null);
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
