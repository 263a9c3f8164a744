package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** View binding of fragment_product_aisles: the root is the list itself. */
public final class RecyclerBinding {
    public final RecyclerView root;
    public final RecyclerView list;

    public RecyclerBinding(RecyclerView root, RecyclerView list) {
        this.root = root;
        this.list = list;
    }
}
