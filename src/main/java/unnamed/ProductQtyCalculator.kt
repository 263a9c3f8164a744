/*
 * Finds a link by qty, copies it with a null id, runs the insert-and-update step through the
 * handler's transaction runner, and returns its result, or null if no link is found.
 */
package unnamed

class ProductQtyCalculator(
    private val handler: ItemLinkCopier,
    private val scope: ItemLinkSource,
) {
    suspend fun calculate(page: PageEntity, qty: Int): Int? {
        return scope.store.find(qty)?.let { it.copy(id = null) }?.let { link ->
            val step = ProductQtyUpdateStep(handler, link, page)

            handler.transactionRunner.run(step)
        }
    }
}
