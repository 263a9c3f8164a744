/*
 * Tests the Room database in two ways: schema validation on reopen, and how the read queries treat
 * rows flagged as removed. reopenValidated drops room_master_table, applies any given schema
 * changes, then reopens the file. The first write through TestDb.location makes the reopen happen,
 * and with it the schema check. queriesLeaveOutRemovedRows runs the view model's own query objects
 * through DBUtil.performBlocking as reads.
 */
package com.rallerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import org.robolectric.RuntimeEnvironment;

import com.rallerel.data.RallerelDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import unnamed.AisleProductQuery;
import unnamed.AisleProductWithProduct;
import unnamed.AisleWithProducts;
import unnamed.LocationEntity;
import unnamed.LocationType;
import unnamed.LocationWithAisles;
import unnamed.LocationWithAislesQuery;
import unnamed.LocationsByTypeQuery;

@RunWith(RobolectricTestRunner.class)
public class RallerelDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static Object read(RallerelDatabase db, kotlin.jvm.functions.Function1<Object, Object> query) {
        // The flags ask for a read-only connection outside a transaction. The query's result comes
        // back as an Object for each test to cast.
        return DBUtil.performBlocking(db, true, false, query::invoke);
    }

    /** Without room_master_table's identity hash, Room checks the live schema with onValidateSchema. */
    private RallerelDatabase reopenValidated(RallerelDatabase db, String... changes) {
        DBUtil.performBlocking(db, false, false, connection -> {
            SQLite.execSQL(connection, "DROP TABLE room_master_table");
            for (String change : changes) {
                SQLite.execSQL(connection, change);
            }
            return null;
        });
        db.close();
        RallerelDatabase reopened = TestDb.open(context, "schema.db");
        // Room opens lazily, so this write forces the reopen, and a failed schema check surfaces
        // here.
        TestDb.location(reopened, "SHOP", "Shop", 0, 0);
        return reopened;
    }

    @Test
    public void createdSchemaValidatesOnReopen() {
        RallerelDatabase db = TestDb.open(context, "schema.db");
        TestDb.location(db, "SHOP", "Shop", 0, 0);
        reopenValidated(db).close();
    }

    @Test
    public void schemaWithoutAnIndexFailsValidation() {
        RallerelDatabase db = TestDb.open(context, "schema.db");
        TestDb.location(db, "SHOP", "Shop", 0, 0);
        // Dropping a single index is enough to fail validation. The IllegalStateException names
        // the Aisle table and its entity class.
        IllegalStateException error = assertThrows(IllegalStateException.class,
                () -> reopenValidated(db, "DROP INDEX index_Aisle_syncId"));
        assertTrue(error.getMessage(), error.getMessage().contains("Aisle(com.rallerel.data.aisle.AisleEntity)"));
    }

    @Test
    public void queriesLeaveOutRemovedRows() {
        RallerelDatabase db = TestDb.open(context, "rallerel.db");
        TestDb.fill(db);
        List<?> shops = (List<?>) read(db, new LocationsByTypeQuery(LocationType.SHOP)::invoke);
        // The two shops come back with Shop B first, and the removed location does not appear.
        assertEquals(List.of("Shop B", "Shop A"), shops.stream().map(shop -> ((LocationEntity) shop).getName()).collect(Collectors.toList()));

        int shopA = ((LocationEntity) shops.get(1)).getId();
        LocationWithAisles withAisles = (LocationWithAisles) read(db, new LocationWithAislesQuery(shopA, db.aisleLoader(), 1)::invoke);
        // The three include Shop A's removed aisle. The view model filters isRemoved itself, so
        // its picker lists only two.
        assertEquals(3, withAisles.getAisles().size());
        // Kind 0 wraps each aisle with its products, so Bakery carries its placements, and Milk
        // comes first.
        LocationWithAisles withProducts = (LocationWithAisles) read(db, new LocationWithAislesQuery(shopA, db.aisleLoader(), 0)::invoke);
        AisleWithProducts bakery = withProducts.getAisles().stream().map(AisleWithProducts.class::cast)
                .filter(aisle -> aisle.getAisle().getName().equals("Bakery")).findFirst().get();
        assertEquals("Milk", bakery.getProducts().get(0).getProduct().getName());
        // A removed location reads as nothing (kind 0) or as an error (kind 1).
        assertNull(read(db, new LocationWithAislesQuery(3, db.aisleLoader(), 0)::invoke));
        assertThrows(IllegalStateException.class, () -> read(db, new LocationWithAislesQuery(3, db.aisleLoader(), 1)::invoke));

        List<?> placements = (List<?>) read(db, new AisleProductQuery(1, db.aisleLoader(), 0)::invoke);
        assertEquals(1, placements.size());
        AisleProductWithProduct placement = (AisleProductWithProduct) placements.get(0);
        TestDb.insert(db, "UPDATE AisleProduct SET isRemoved = 1 WHERE id = ?", placement.getAisleProduct().getId());
        // After the product's only placement is flagged removed, the same query returns an empty
        // list.
        assertEquals(List.of(), read(db, new AisleProductQuery(1, db.aisleLoader(), 0)::invoke));
        // Kind 1, looked up by the placement's own id, returns null once that placement is
        // removed.
        assertNull(read(db, new AisleProductQuery(placement.getAisleProduct().getId(), db.aisleLoader(), 1)::invoke));
        db.close();
    }
}
