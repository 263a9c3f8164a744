/*
 * Runs one of two status jobs, chosen by variant, and reports the outcome through owner's
 * hasEntries and status values. Variant 0 loads the entries and records whether any exist. Every
 * other variant sets hasEntries to true, runs the sync and then records StatusOk. In both branches
 * an AppException becomes a StatusError with its own code, and any other exception becomes
 * GENERIC_EXCEPTION.
 */
package unnamed

import java.util.concurrent.CancellationException

class StatusReporter(
    private val owner: StatusOwner,
    private val variant: Int,
) : suspend (b10) -> Unit {

    override suspend fun invoke(scope: b10) {
        when (variant) {
            0 -> {
                try {
                    val entries = owner.entriesQuery.source.getEntries()
                    // On success this branch leaves status as it was.
                    owner.hasEntries.value = entries.any()
                } catch (ex: AppException) {
                    val statusError = StatusError(ex.error, ex.message)
                    owner.status.value = statusError
                } catch (ex: CancellationException) {
                    // Rethrown so that coroutine cancellation is not recorded as an error; this
                    // catch must stay before the generic Exception branch.
                    throw ex
                } catch (ex: Exception) {
                    val statusError = StatusError(ErrorCode.GENERIC_EXCEPTION, ex.message)
                    owner.status.value = statusError
                }
            }

            else -> {
                try {
                    owner.hasEntries.value = true
                    owner.syncService.sync()
                    owner.status.value = StatusOk
                } catch (ex: AppException) {
                    val statusError = StatusError(ex.error, ex.message)
                    owner.status.value = statusError
                } catch (ex: CancellationException) {
                    throw ex
                } catch (ex: Exception) {
                    val statusError = StatusError(ErrorCode.GENERIC_EXCEPTION, ex.message)
                    owner.status.value = statusError
                }
            }
        }
    }
}
