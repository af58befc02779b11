package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the requested days list: the date and the time text views of one day.
 */
public final class DatesViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public DatesViewHolder(ItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
