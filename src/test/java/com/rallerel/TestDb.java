/*
 * Builds a Room database file for tests, inserts rows with raw SQL, and steps Robolectric's main
 * looper until background reads finish. open creates the database, and insert binds values and
 * returns the new row id. location and aisle wrap insert for their tables, and fill uses them to
 * lay down a fixed set of shops, aisles and one product. waitFor polls a condition, idling the
 * main looper between checks, and fails after ten seconds.
 */
package com.rallerel;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.room.Room;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.driver.AndroidSQLiteDriver;

import com.rallerel.data.RallerelDatabase;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test data for RallerelDatabase files, and a wait for the program's background reads. */
final class TestDb {
    /**
     * allowMainThreadQueries lets tests call the database directly on the test thread without Room
     * rejecting the query.
     */
    static RallerelDatabase open(Context context, String name) {
        return Room.databaseBuilder(context, RallerelDatabase.class, name)
                .setDriver(new AndroidSQLiteDriver())
                .allowMainThreadQueries()
                .build();
    }

    /** Runs one statement with its values bound, and returns the new row's id. */
    static long insert(RallerelDatabase db, String sql, Object... values) {
        return DBUtil.performBlocking(db, false, true, connection -> {
            try (SQLiteStatement statement = connection.prepare(sql)) {
                for (int i = 0; i < values.length; i++) {
                    // Placeholders are 1-based, so values[0] fills the first "?". Any value that
                    // is not a String is cast to Number, so a boolean or null fails here.
                    if (values[i] instanceof String) {
                        statement.bindText(i + 1, (String) values[i]);
                    } else {
                        statement.bindLong(i + 1, ((Number) values[i]).longValue());
                    }
                }
                statement.step();
            }
            // last_insert_rowid() is tracked per connection, so it must run on the same connection
            // as the insert, inside this block.
            try (SQLiteStatement statement = connection.prepare("SELECT last_insert_rowid()")) {
                statement.step();
                return statement.getLong(0);
            }
        });
    }

    static long location(RallerelDatabase db, String type, String name, int rank, int isRemoved) {
        // The values bind in order to type, name, rank and isRemoved; defaultFilter and pinned are
        // fixed.
        return insert(db, "INSERT INTO Location (type, defaultFilter, name, pinned, rank, isRemoved) VALUES (?, 'ALL', ?, 0, ?, ?)", type, name, rank, isRemoved);
    }

    static long aisle(RallerelDatabase db, long locationId, String name, int rank, int isDefault, int isRemoved) {
        return insert(db, "INSERT INTO Aisle (name, locationId, rank, isDefault, isRemoved) VALUES (?, ?, ?, ?, ?)", name, locationId, rank, isDefault, isRemoved);
    }

    /**
     * Shop A (rank 2: default "No aisle", "Bakery", removed "Dairy"), Shop B (rank 1: default
     * "Default B", "Fruit"), a removed shop and a home; product 1 "Milk" placed in Bakery.
     */
    static void fill(RallerelDatabase db) {
        // Shop B gets rank 1 and Shop A rank 2, so ordering by rank lists Shop B first even though
        // it is inserted second.
        long shopA = location(db, "SHOP", "Shop A", 2, 0);
        long shopB = location(db, "SHOP", "Shop B", 1, 0);
        long removedShop = location(db, "SHOP", "Old shop", 0, 1);
        location(db, "HOME", "Home", 0, 0);
        aisle(db, shopA, "No aisle", 0, 1, 0);
        long bakery = aisle(db, shopA, "Bakery", 1, 0, 0);
        aisle(db, shopA, "Dairy", 2, 0, 1);
        aisle(db, shopB, "Default B", 0, 1, 0);
        aisle(db, shopB, "Fruit", 1, 0, 0);
        // The removed shop still owns a default aisle, "Gone".
        aisle(db, removedShop, "Gone", 0, 1, 0);
        long milk = insert(db, "INSERT INTO Product (name, inStock) VALUES (?, 0)", "Milk");
        insert(db, "INSERT INTO AisleProduct (aisleId, productId, rank) VALUES (?, ?, 1)", bakery, milk);
    }

    /** Runs the main looper until condition holds; the database is read on other threads. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // idleFor advances the paused main looper by 20 ms so posted results run, and the
            // sleep gives worker threads real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private TestDb() {
    }
}
