/*
 * View holder that keeps a list item binding; the binding's root is cast to LinearLayout and used
 * as the item view.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {

    public final ListItemBinding binding;

    public ItemViewHolder2(ListItemBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
