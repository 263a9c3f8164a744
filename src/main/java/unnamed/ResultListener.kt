package unnamed

import android.os.Bundle
import android.widget.EditText
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentResultListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * ProductAislesFragment's results: kind 0 the aisle picker's (a picked aisle, or a new-aisle
 * request, which asks for the name and comes back as addAisleRequest), any other kind
 * addAisleRequest's (the new aisle's name).
 */
class ResultListener(private val fragment: ProductAislesFragment, private val kind: Int) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val viewModel = fragment.getViewModel()
        when {
            kind != 0 -> viewModel.addAisle(result.getString("name").orEmpty())
            result.getBoolean("newAisle") -> askAisleName()
            else -> viewModel.pickAisle(BundleCompat.getParcelable(result, "aisle", AisleEntry::class.java)!!)
        }
    }

    private fun askAisleName() {
        val name = EditText(fragment.requireContext())
        MaterialAlertDialogBuilder(fragment.requireContext())
            .setTitle(com.rallerel.R.string.new_aisle)
            .setView(name)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                fragment.parentFragmentManager.setFragmentResult("addAisleRequest", bundleOf("name" to name.text.toString()))
            }
            .show()
    }
}
