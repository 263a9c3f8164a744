/*
 * Rejects negative qty, then copies the stored entity with the new qtyNeeded, publishes it, and
 * returns it, or null.
 */
package unnamed

class UpdateProductQtyNeededUseCase(
    private val repository: ProductRepository,
    private val eventPublisher: ProductPublisher,
) {
    suspend fun updateQty(id: Int, qty: Double): PageEntity? {
        require(qty >= 0)
        return repository.get(id)?.copy(qtyNeeded = qty)
            ?.also { eventPublisher.publish(it) }
    }
}
