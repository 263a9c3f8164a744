/*
 * Runs a callback on a raw connection, either directly or inside a transaction whose type depends
 * on prefetch. For non-prefetch runs, it syncs the channel's invalidation tracker before the
 * transaction and refreshes it afterwards.
 */
package unnamed

class DeferredQueryCoroutine(
    private val callback: (Any?) -> Any?,
    private val channel: Channel,
    private val isLazy: Boolean,
    private val prefetch: Boolean
) : suspend Transactor.() -> Any? {
    
    override suspend operator fun invoke(transactor: Transactor): Any? {
        // Without a transaction the block runs directly on the raw connection
        if (!isLazy) {
            return callback((transactor as RawConnectionAccessor).rawConnection)
        }

        // prefetch picks DEFERRED, otherwise IMMEDIATE.
        val mode = if (prefetch) TransactionType.DEFERRED else TransactionType.IMMEDIATE
        
        if (!prefetch) {
            val active = transactor.inTransaction()
            // Only a call made outside any enclosing transaction syncs the tracker before its own
            // transaction starts.
            if (!active) {
                channel.invalidationTracker.sync()
            }
        }
        
        val result = transactor.withTransaction(mode) {
            callback((this as RawConnectionAccessor).rawConnection)
        }
        
        // Prefetch results are returned without scheduling any refresh.
        if (prefetch) {
            return result
        }
        if (!transactor.inTransaction()) {
            // Schedule an invalidation refresh once the outermost write transaction is done
            val tracker = channel.invalidationTracker
            tracker.implementation.refreshInvalidationAsync(tracker.onRefreshScheduled, tracker.onRefreshCompleted)
        }
        return result
    }
}
