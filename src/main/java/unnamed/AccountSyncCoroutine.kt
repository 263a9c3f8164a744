/*
 * Runs one account sync against a shared host. It snapshots the host's state once and marks status
 * loading, then syncs either the already known location or one resolved from the account code. It
 * then saves entry parameters for the resulting location. Status ends as SyncDone, or as SyncError
 * carrying the failure kind and message.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class AccountSyncCoroutine(
    val host: AccountSync,
) : suspend CoroutineScope.() -> Unit {
    
    override suspend operator fun invoke(scope: CoroutineScope) {
        val state = host.state.value
        val account = state.account
        val forced = state.forced
        val cached = state.cached
        val entry = state.entry
        
        // A blank account skips all work and leaves status unchanged.
        if (account.isNotBlank()) {
            host.status.value = SyncLoading
            try {
                val current = host.location
                if (current != null) {
                    host.syncById(current.id, host.noteId, host.filter)
                    host.syncLocation(current, account, forced, cached)
                } else {
                    // No location yet: resolve it from the account code and load it
                    val storeId = host.syncByCode(account, forced, cached)
                    host.syncById(storeId, host.noteId, host.filter)
                    host.location = host.storeLoader.load(StoreRequest(storeId))
                }
                
                // Read again because the else branch assigns host.location; if it is still null,
                // no entry is saved but status still becomes SyncDone.
                val loc2 = host.location
                
                if (loc2 != null) {
                    // A null count is saved as 0.
                    val params = EntryParams(entry, loc2.count ?: 0)
                    host.entryStore.save(loc2, params)
                }
                host.status.value = SyncDone
            } catch (e: AppException) {
                host.status.value = SyncError(e.kind, e.message)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                host.status.value = SyncError(ErrorKind.GENERIC_EXCEPTION, e.message)
            }
        }
    }
}
