/*
 * Finds a link by qty and runs a QtyNeededOp through the transaction runner only when the link's
 * targetId equals the page's; a missing or mismatched link does nothing.
 */
package unnamed

class QtyNeededProcessor(
    private val source: ItemLinkStore,
    private val checker: LinkChecker,
    private val applier: TransactionRunner,
) {
    suspend fun process(page: LinkTarget, qty: Int) {
        source.find(qty)?.also { link -> checkAndApply(page, link) }
    }

    suspend fun checkAndApply(page: LinkTarget, link: ItemLink) {
        // Only apply when the link belongs to this target
        if (page.targetId == link.targetId) {
            applier.run(QtyNeededOp(this, page, link, null, 1))
        }
    }
}
