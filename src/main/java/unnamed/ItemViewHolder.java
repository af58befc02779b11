package unnamed;

import android.view.View;

/**
 * Row holder that subclasses fill from an entry, a shift event and selection.
 */
public abstract class ItemViewHolder extends BaseViewHolder {
  public abstract void bind(ActivityInfo2 data, ShiftInfoEvent model, boolean isSelected);

  public ItemViewHolder(View itemView) {
    super(itemView);
  }
}
