/*
 * Under repeatWhileActive on the view lifecycle owner, applies each emitted view-model state to
 * the recycler view.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import com.rallerel.ui.shopmenu.ShopMenuFragment

private suspend fun ShopMenuFragment.shopMenuRecyclerCoroutine(recyclerView: RecyclerView) {
    repeatWhileActive(viewLifecycleOwner) {
        viewModel.state.collect { applyState(recyclerView, it) }
    }
}
