/*
 * A ViewModel holding data sources and an idle state flow. Its two lookups throw a QueryException
 * for a missing store or product instead of returning null.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow

class ProductRepository(
    val apiClient: ApiClient,
    val configStore: ConfigStore,
    val productSource: ProductSource,
    val storeSource: StoreSource
) : ViewModel() {

    val scope = viewModelScope

    val _state = MutableStateFlow<Any>(ProductIdle)
    /**
     * This is the same MutableStateFlow instance as _state, so a write through either name is seen
     * through both.
     */
    val latestState = _state

    suspend fun fetchStore(id: Int): Location {
        val store = storeSource.source.findById(id)
        
        // A null lookup throws, so callers always receive a Location.
        return store ?: throw QueryException(10)
    }

    suspend fun fetchProduct(id: Int): Product {
        val product = productSource.findById(id)

        return product ?: throw QueryException(ErrorKind.INVALID_PRODUCT_EXCEPTION, "Invalid Product Id provided", null)
    }
}
