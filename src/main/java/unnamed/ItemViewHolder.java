/*
 * RecyclerView holder base whose subclasses render a ShiftInfoEvent with adapter context and
 * selection state.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
  public abstract void bind(AdapterContext data, ShiftInfoEvent model, boolean isSelected);

  public ItemViewHolder(View itemView) {
    super(itemView);
  }
}
