package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.rallerel.data.DataManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** One row of ProductAislesFragment: a shop and the aisle the product sits in there. */
data class ProductAisle(val location: LocationEntity, val aisle: AisleEntry?)

/** ProductAislesFragment's view model, shared by the activity's screens. */
class ProductAislesViewModel(private val dataManager: DataManager) : ViewModel() {
    @JvmField
    val scope = viewModelScope

    /** Reloads the rows on each resume; cleared once an aisle is picked, so the pick stays. */
    @JvmField
    var autoRefresh = true

    /** The product whose aisles are shown, from the fragment's arguments; -1 for a product being added. */
    @JvmField
    var productId = -1

    /** The row that the aisle picker is choosing for. */
    var selectedRow: ProductAisle? = null

    val productAisles = MutableStateFlow<List<ProductAisle>>(emptyList())

    /** The picker to show, null once it is shown. */
    val aislePickerRequest = MutableStateFlow<AislePickerArgs?>(null)

    private suspend fun <R> read(query: (SQLiteConnection) -> R): R =
        performSuspending(dataManager.database, true, false, query)

    /** The shop's aisles that aren't removed, in rank order. */
    private fun shopAisles(connection: SQLiteConnection, locationId: Int): List<AisleEntity> {
        val shop = LocationWithAislesQuery(locationId, dataManager.database.aisleLoader(), 1).invoke(connection) as LocationWithAisles
        return shop.aisles.filterIsInstance<AisleEntity>().filter { !it.isRemoved }.sortedBy { it.rank }
    }

    /** One row per shop with the product's aisle there, else the shop's default aisle. */
    suspend fun load(productId: Int) {
        productAisles.value = read { connection ->
            val placements = AisleProductQuery(productId, dataManager.database.aisleLoader(), 0).invoke(connection) as List<*>
            val aisleIds = placements.map { (it as AisleProductWithProduct).aisleProduct.aisleId }
            (LocationsByTypeQuery(LocationType.SHOP).invoke(connection) as List<*>).map { shop ->
                shop as LocationEntity
                val aisles = shopAisles(connection, shop.id)
                val aisle = aisles.firstOrNull { it.id in aisleIds } ?: aisles.firstOrNull { it.isDefault }
                ProductAisle(shop, aisle?.let { AisleEntry(it.name, it.id) })
            }
        }
    }

    /** Asks for the aisle picker over the row's shop, with the row's aisle checked. */
    suspend fun showAislePicker(row: ProductAisle) {
        val aisles = read { shopAisles(it, row.location.id) }.map { AisleEntry(it.name, it.id) }
        aislePickerRequest.value = AislePickerArgs(row.location.name, aisles, row.aisle?.id ?: -1)
    }

    /** Shows the picked aisle in the selected row. */
    fun pickAisle(aisle: AisleEntry) {
        val locationId = selectedRow?.location?.id ?: return
        autoRefresh = false
        productAisles.value = productAisles.value.map { if (it.location.id == locationId) it.copy(aisle = aisle) else it }
    }

    /** Adds an aisle named name after the selected row's shop's last aisle, and picks it. */
    fun addAisle(name: String) {
        val locationId = selectedRow?.location?.id ?: return
        scope.launch {
            val id = performSuspending(dataManager.database, false, true) { connection ->
                connection.prepare("INSERT INTO Aisle (name, locationId, rank, isDefault, lastModifiedAt) SELECT ?, ?, COALESCE(MAX(rank), 0) + 1, 0, ? FROM Aisle WHERE locationId = ? AND isDefault = 0").use {
                    it.bindText(1, name)
                    it.bindLong(2, locationId.toLong())
                    it.bindLong(3, System.currentTimeMillis())
                    it.bindLong(4, locationId.toLong())
                    it.step()
                }
                connection.prepare("SELECT last_insert_rowid()").use { it.step(); it.getLong(0).toInt() }
            }
            pickAisle(AisleEntry(name, id))
        }
    }

    /** Makes the view model over MainActivity's DataManager. */
    class Factory(private val dataManager: DataManager) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ProductAislesViewModel(dataManager) as T
    }
}
