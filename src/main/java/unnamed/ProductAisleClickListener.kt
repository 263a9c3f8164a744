package unnamed

import kotlinx.coroutines.launch

/** ProductAislesFragment's row click (DispatchLambda case 17): opens the aisle picker for the row's shop. */
class ProductAisleClickListener(private val fragment: ProductAislesFragment) : (ProductAisle) -> Unit {
    override fun invoke(row: ProductAisle) {
        val viewModel = fragment.getViewModel()
        // The row is stored before the coroutine starts, so the picker's result goes to this row.
        viewModel.selectedRow = row
        viewModel.scope.launch { viewModel.showAislePicker(row) }
    }
}
