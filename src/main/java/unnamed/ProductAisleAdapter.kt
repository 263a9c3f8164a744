/*
 * Keeps the rows in one list, and submitList replaces that list whole. Both getItemCount and
 * onBindViewHolder read it, so each replacement, followed by the full-change notice, redraws every
 * visible row from the new data.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/** ProductAislesFragment's rows: the shop's name over the aisle's; a tap hands the row to onClick. */
class ProductAisleAdapter(private val onClick: (ProductAisle) -> Unit) :
    RecyclerView.Adapter<ProductAisleAdapter.Holder>() {
    private var rows: List<ProductAisle> = emptyList()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        // requireViewById throws when the inflated view lacks the id, so Holder only fits layouts
        // that have both text1 and text2, as simple_list_item_2 does.
        val shop: TextView = ViewCompat.requireViewById(view, android.R.id.text1)
        val aisle: TextView = ViewCompat.requireViewById(view, android.R.id.text2)
    }

    fun submitList(list: List<ProductAisle>) {
        rows = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = rows[position]
        holder.shop.text = row.location.name
        // A row whose aisle is null shows an empty second line.
        holder.aisle.text = row.aisle?.name.orEmpty()
        // The listener is set again on each bind, so a recycled view hands onClick the row it
        // shows now, not the one it showed before.
        holder.itemView.setOnClickListener { onClick(row) }
    }
}
