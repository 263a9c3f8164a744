/*
 * Fills LongSparseArray maps, keyed by row id or parent id, with rows read through a
 * SQLiteConnection, and converts enum columns to and from their stored text. Each loader builds
 * one IN query with a placeholder per key, binds the keys, and closes the statement in a finally
 * block. The loaders chain: loadAislesWithProducts gathers aisle ids and calls loadAisleProducts,
 * which gathers product ids and calls loadProducts. Each of the first two steps its statement
 * twice, with a reset between the passes. A map with more than 999 keys is split into batches that
 * re-enter the same method.
 */
package unnamed

import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import com.rallerel.domain.FilterType

/**
 * Loads Product, AisleProduct and Aisle rows for every key of a LongSparseArray and writes the
 * results back into that same map.
 */
class AisleLoader(
    val __db: RoomDatabase
) {
    /**
     * Replaces each key's value with the Product row whose id matches it. Keys with no matching
     * row keep their current value, and an empty map runs no query.
     */
    fun loadProducts(connection: SQLiteConnection, map: LongSparseArray<ProductEntity?>) {
        if (map.isEmpty()) return

        // Above 999 keys the helper splits the map into batches and calls this method once per
        // batch, so no query binds more than 999 parameters. The flag is false here, where values
        // are replaced, and true in the loaders whose values are lists filled in place.
        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map, false) { loadProducts(connection, it) }
            return
        }

        val sb = StringBuilder()
        sb.append("SELECT `id`,`name`,`inStock`,`qtyNeeded`,`noteId`,`qtyIncrement`,`unitOfMeasure`,`trackingMode`,`syncId`,`isRemoved`,`lastModifiedAt`,`serverUpdatedAt` FROM `Product` WHERE `id` IN (")
        // For example, keys 3 and 7 give IN (?,?), and the loop below binds 3 at index 1 and 7 at
        // index 2, because SQLite parameter indexes start at 1.
        appendPlaceholders(sb, map.size())
        val stmt = connection.prepare(sb.append(")").toString())
        var argIndex = 1

        for (i in 0 until map.size()) {
            stmt.bindLong(argIndex, map.keyAt(i))
            argIndex++
        }

        try {
            val idIndex = getColumnIndex(stmt, "id")

            // A result without an id column leaves the map untouched, and the finally block still
            // closes the statement.
            if (idIndex == -1) {
                return
            }

            while (stmt.step()) {
                val key = stmt.getLong(idIndex)

                // Skips rows whose id was not requested. Columns are read by position 0 to 11 in
                // SELECT order, and integer flag columns become true for any nonzero value.
                if (map.containsKey(key)) {
                    val product = ProductEntity(
                        stmt.getLong(0).toInt(),
                        stmt.getText(1),
                        stmt.getLong(2).toInt() != 0,
                        stmt.getDouble(3),
                        if (stmt.isNull(4)) null else stmt.getLong(4).toInt(),
                        stmt.getDouble(5),
                        stmt.getText(6),
                        if (stmt.isNull(7)) null else parseProductTrackingMode(stmt.getText(7)),
                        if (stmt.isNull(8)) null else stmt.getText(8),
                        stmt.getLong(9).toInt() != 0,
                        stmt.getLong(10),
                        if (stmt.isNull(11)) null else stmt.getLong(11)
                    )

                    map.put(key, product)
                }
            }
        } finally {
            stmt.close()
        }
    }

    /**
     * Appends one AisleProductWithProduct to each aisle id's list for every AisleProduct row with
     * that aisleId. The lists must already be in the map, because a row whose key maps to null is
     * skipped.
     */
    fun loadAisleProducts(connection: SQLiteConnection, map: LongSparseArray<MutableList<AisleProductWithProduct>>) {
        if (map.isEmpty()) return

        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map, true) { loadAisleProducts(connection, it) }
            return
        }

        val sb = StringBuilder()
        sb.append("SELECT `id`,`aisleId`,`productId`,`rank`,`syncId`,`isRemoved`,`lastModifiedAt`,`serverUpdatedAt` FROM `AisleProduct` WHERE `aisleId` IN (")
        appendPlaceholders(sb, map.size())
        val stmt = connection.prepare(sb.append(")").toString())
        var argIndex = 1

        for (i in 0 until map.size()) {
            stmt.bindLong(argIndex, map.keyAt(i))
            argIndex++
        }

        try {
            val keyIndex = getColumnIndex(stmt, "aisleId")

            if (keyIndex == -1) {
                return
            }

            // The first pass stores every referenced productId as a key with a null value, so a
            // product used by several rows is loaded once. For example, productIds 5, 5 and 8 give
            // the keys 5 and 8.
            val productMap = LongSparseArray<ProductEntity?>()

            while (stmt.step()) {
                val productId = stmt.getLong(2)
                productMap.put(productId, null)
            }

            // reset rewinds the same prepared statement with its bindings kept, so the second pass
            // sees the rows again after loadProducts has filled productMap.
            stmt.reset()
            loadProducts(connection, productMap)

            while (stmt.step()) {
                val entity = map.get(stmt.getLong(keyIndex))

                if (entity != null) {
                    val aisleProduct = AisleProductEntity(
                        stmt.getLong(0).toInt(),
                        stmt.getLong(1).toInt(),
                        stmt.getLong(2).toInt(),
                        stmt.getLong(3).toInt(),
                        if (stmt.isNull(4)) null else stmt.getText(4),
                        stmt.getLong(5).toInt() != 0,
                        stmt.getLong(6),
                        if (stmt.isNull(7)) null else stmt.getLong(7)
                    )

                    // A productId with no Product row leaves null in productMap, so the load
                    // throws here; the finally block still closes the statement.
                    val product = productMap.get(stmt.getLong(2))
                        ?: throw IllegalStateException("Relationship item 'product' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'productId' and entityColumn named 'id'.")

                    entity.add(AisleProductWithProduct(aisleProduct, product))
                }
            }
        } finally {
            stmt.close()
        }
    }

    /**
     * Makes a single pass, appending each Aisle row to the list stored under its locationId in the
     * order the query returns them. Locations without rows keep their lists unchanged.
     */
    fun loadAislesByLocation(connection: SQLiteConnection, map: LongSparseArray<MutableList<AisleEntity>>) {
        if (map.isEmpty()) return

        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map, true) { loadAislesByLocation(connection, it) }
            return
        }

        val sb = StringBuilder()
        sb.append("SELECT `id`,`name`,`locationId`,`rank`,`isDefault`,`expanded`,`syncId`,`isRemoved`,`lastModifiedAt`,`serverUpdatedAt` FROM `Aisle` WHERE `locationId` IN (")
        appendPlaceholders(sb, map.size())
        val stmt = connection.prepare(sb.append(")").toString())
        var argIndex = 1

        for (i in 0 until map.size()) {
            stmt.bindLong(argIndex, map.keyAt(i))
            argIndex++
        }

        try {
            val keyIndex = getColumnIndex(stmt, "locationId")

            if (keyIndex == -1) {
                return
            }

            while (stmt.step()) {
                val aisles = map.get(stmt.getLong(keyIndex))

                if (aisles != null) {
                    val aisle = AisleEntity(
                        stmt.getLong(0).toInt(),
                        stmt.getText(1),
                        stmt.getLong(2).toInt(),
                        stmt.getLong(3).toInt(),
                        stmt.getLong(4).toInt() != 0,
                        stmt.getLong(5).toInt() != 0,
                        if (stmt.isNull(6)) null else stmt.getText(6),
                        stmt.getLong(7).toInt() != 0,
                        stmt.getLong(8),
                        if (stmt.isNull(9)) null else stmt.getLong(9)
                    )

                    aisles.add(aisle)
                }
            }
        } finally {
            stmt.close()
        }
    }

    /**
     * Runs the same Aisle query as loadAislesByLocation, but pairs each aisle with its products,
     * so the statement is stepped twice around a nested load.
     */
    fun loadAislesWithProducts(connection: SQLiteConnection, map: LongSparseArray<MutableList<AisleWithProducts>>) {
        if (map.isEmpty()) return

        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map, true) { loadAislesWithProducts(connection, it) }
            return
        }

        val sb = StringBuilder()
        sb.append("SELECT `id`,`name`,`locationId`,`rank`,`isDefault`,`expanded`,`syncId`,`isRemoved`,`lastModifiedAt`,`serverUpdatedAt` FROM `Aisle` WHERE `locationId` IN (")
        appendPlaceholders(sb, map.size())
        val stmt = connection.prepare(sb.append(")").toString())
        var argIndex = 1

        for (i in 0 until map.size()) {
            stmt.bindLong(argIndex, map.keyAt(i))
            argIndex++
        }

        try {
            val keyIndex = getColumnIndex(stmt, "locationId")

            if (keyIndex == -1) {
                return
            }

            val productsMap = LongSparseArray<MutableList<AisleProductWithProduct>>()

            // The first pass puts an empty list under each aisle id. When an id repeats,
            // containsKey keeps the first list.
            while (stmt.step()) {
                val aisleId = stmt.getLong(0)
                if (!productsMap.containsKey(aisleId)) {
                    productsMap.put(aisleId, ArrayList<AisleProductWithProduct>())
                }
            }

            stmt.reset()
            // loadAisleProducts fills those lists in place, so the second pass reads them back
            // under the same aisle ids.
            loadAisleProducts(connection, productsMap)

            while (stmt.step()) {
                val entity = map.get(stmt.getLong(keyIndex))

                if (entity != null) {
                    val aisle = AisleEntity(
                        stmt.getLong(0).toInt(),
                        stmt.getText(1),
                        stmt.getLong(2).toInt(),
                        stmt.getLong(3).toInt(),
                        stmt.getLong(4).toInt() != 0,
                        stmt.getLong(5).toInt() != 0,
                        if (stmt.isNull(6)) null else stmt.getText(6),
                        stmt.getLong(7).toInt() != 0,
                        stmt.getLong(8),
                        if (stmt.isNull(9)) null else stmt.getLong(9)
                    )

                    // Every aisle id received a list in the first pass, so this check holds for
                    // each row the second pass reads.
                    val products = checkNotNull(productsMap.get(stmt.getLong(0)))

                    entity.add(AisleWithProducts(aisle, products))
                }
            }
        } finally {
            stmt.close()
        }
    }

    companion object {
        /**
         * Matches the stored text exactly and case-sensitively. Any other text throws
         * IllegalArgumentException, and filterTypeToString is the inverse mapping.
         */
        @JvmStatic
        fun parseFilterType(_value: String): FilterType =
            when (_value) {
                "NEEDED" -> FilterType.NEEDED
                "ALL" -> FilterType.ALL
                "IN_STOCK" -> FilterType.IN_STOCK
                else -> throw IllegalArgumentException(
                    "Can't convert value to enum, unknown value: $_value"
                )
            }

        /**
         * The when has no else branch, so a new LocationType constant needs its own branch here
         * before this compiles.
         */
        @JvmStatic
        fun locationTypeToString(data: LocationType): String = when (data) {
            LocationType.HOME -> "HOME"
            LocationType.SHOP -> "SHOP"
        }

        /**
         * Inverse of locationTypeToString; any unmatched text throws IllegalArgumentException.
         */
        @JvmStatic
        fun parseLocationType(_value: String): LocationType =
            when (_value) {
                "HOME" -> LocationType.HOME
                "SHOP" -> LocationType.SHOP
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
            }

        /**
         * loadProducts calls this only when the trackingMode column is not null, so a null never
         * reaches it. Text outside the five names throws IllegalArgumentException.
         */
        @JvmStatic
        fun parseProductTrackingMode(_value: String): TrackingMode =
            when (_value) {
                "DEFAULT" -> TrackingMode.DEFAULT
                "CHECKBOX" -> TrackingMode.CHECKBOX
                "CHECKBOX_QUANTITY" -> TrackingMode.CHECKBOX_QUANTITY
                "QUANTITY" -> TrackingMode.QUANTITY
                "NONE" -> TrackingMode.NONE

                else -> throw IllegalArgumentException(
                    "Can't convert value to enum, unknown value: $_value"
                )
            }

        @JvmStatic
        fun filterTypeToString(data: FilterType): String = when (data) {
            FilterType.NEEDED -> "NEEDED"
            FilterType.ALL -> "ALL"
            FilterType.IN_STOCK -> "IN_STOCK"
        }
    }
}
