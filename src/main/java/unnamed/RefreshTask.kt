package unnamed

import kotlinx.coroutines.CoroutineScope

/** ProductAislesFragment's refresh on resume (OverWriteLoop block 9): reloads the product's rows. */
class RefreshTask(private val viewModel: ProductAislesViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.load(viewModel.productId)
    }
}
