/*
 * Fills in RoomDatabase's hooks for RallerelDatabase. RallerelOpenHelperDelegate opens the schema,
 * the invalidation tracker and clearAllTables share the TABLES names, and aisleLoader hands out
 * one AisleLoader per database.
 */
package com.rallerel.data;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;

import unnamed.AisleLoader;
import unnamed.RallerelOpenHelperDelegate;

public final class RallerelDatabase_Impl extends RallerelDatabase {
    /**
     * One list serves both tracking and clearing, so a table added here is watched for changes and
     * also emptied by clearAllTables.
     */
    private static final String[] TABLES = {"Aisle", "Location", "Product", "AisleProduct", "LoyaltyCard", "LocationLoyaltyCard", "Note", "ProductVariant"};
    private volatile AisleLoader aisleLoader;

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        return new RallerelOpenHelperDelegate(this);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views are tracked, only the names in
        // TABLES.
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), TABLES);
    }

    @Override
    public void clearAllTables() {
        performClear(true, TABLES);
    }

    /** Lets the open delegate, which lives in another package, start the change tracking. */
    public void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public AisleLoader aisleLoader() {
        if (aisleLoader == null) {
            // Double-checked locking: the volatile field lets the unlocked read see a fully built
            // loader, and the second check inside the lock keeps two threads from each building
            // one.
            synchronized (this) {
                if (aisleLoader == null) {
                    aisleLoader = new AisleLoader(this);
                }
            }
        }
        return aisleLoader;
    }
}
