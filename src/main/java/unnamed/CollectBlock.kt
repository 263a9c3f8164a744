package unnamed

import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/** Shows the view model's rows in ProductAislesFragment's list, and its picker requests as dialogs. */
class CollectBlock(
    private val fragment: ProductAislesFragment,
    private val adapter: ProductAisleAdapter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.getViewModel()
        scope.launch {
            viewModel.aislePickerRequest.filterNotNull().collect { picker ->
                val dialog = AislePickerDialogFragment()
                dialog.arguments = bundleOf("aislePicker" to picker, "requestKey" to "aislePickerRequest")
                dialog.show(fragment.parentFragmentManager, "AislePickerDialogFragment")
                // The request has been shown, so clear it.
                viewModel.aislePickerRequest.value = null
            }
        }
        viewModel.productAisles.collect { adapter.submitList(it) }
    }
}
