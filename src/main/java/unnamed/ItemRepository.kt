/*
 * Wraps a ProductDao. Each method builds a DAO call object and hands it to o32.K or o32.J together
 * with database.db. Reads turn the ProductEntity they get back into a model with
 * MultiModeAdapter.toModel. Writes first build a ProductEntity from the PageEntity with
 * mergeProfile.
 */
package unnamed

import java.io.Serializable

class ItemRepository(
    val database: ProductDao,
    handleService: HandleService,
    val repository: MultiModeAdapter,
) {

    // Inserts the product built from the entity and returns its new row id
    suspend fun countItems(entity: PageEntity): Int {
        val filterCondition = arrayOf(MultiModeAdapter.mergeProfile(entity, null))
        val result = o32.K(ProductsInsertCall(29, database, filterCondition), database.db, false, true) as List<*>
        // Only the first element of the returned list is used, so an empty list makes first()
        // throw NoSuchElementException.
        return (result.first() as Number).toLong().toInt()
    }

    suspend fun fetchList(): Serializable {
        val stringCondition = o32.K(TaskDispatcher(15, database), database.db, true, false)
        return repository.mapAll(stringCondition as List<*>)
    }

    suspend fun lookupValue(filterCondition: String): Any? {
        // Whitespace is trimmed before the lookup, so " milk " and "milk" query the same text.
        val formattedString = filterCondition.trim()
        val stringValue = o32.K(TextDaoQuery(formattedString, database, 2), database.db, true, false) as ProductEntity?
        return stringValue?.let { MultiModeAdapter.toModel(it) }
    }

    suspend fun lookupById(id: Int): Any? {
        // Returns null when no row matches the id; otherwise it returns the entity converted by
        // toModel.
        val queryResult = o32.K(EntityDaoQuery(id, 10, database), database.db, true, false) as ProductEntity?
        return queryResult?.let { MultiModeAdapter.toModel(it) }
    }

    suspend fun updateRow(h: PageEntity): ProductEntity {
        val findByValue = h.id
        val findById = o32.K(EntityDaoQuery(findByValue, 10, database), database.db, true, false)
        // The row fetched for the entity's id is passed to mergeProfile with the entity, and it is
        // null when no row has that id.
        return MultiModeAdapter.mergeProfile(h, findById as ProductEntity?)
    }

    suspend fun markSynced(ev: PageEntity) {
        // dirty is forced to true on the built row before it is handed to o32.J.
        val filterCondition = updateRow(ev).copy(dirty = true)
        o32.J(database.db, ProductQtyCalc(database, filterCondition, null, 5))
    }

    suspend fun syncAll(ev: PageEntity) {
        val stringResult = arrayOf(updateRow(ev))
        // Uses the same call shape as countItems with a one-element array, but the result is
        // discarded.
        o32.K(ProductsInsertCall(29, database, stringResult), database.db, false, true)
    }
}
