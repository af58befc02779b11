/*
 * Binds one shift-trade row. It sets the label, shows and tints the pending indicator, shows the
 * trade and drop buttons according to the shift's flags and the overlay mode, and sets their
 * texts. It then installs click listeners carrying the shift and this holder, and a new
 * accessibility delegate.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.daldario.purecloud.wfmandroid.R;
import com.daldario.purecloud.wfmandroid.destinations.schedulev2.dayview.DayListFragment;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

public final class ShiftTradeViewHolder extends ItemViewHolder {
  /**
   * Kept from the shiftClickCallBack argument; bind hands the click listeners this holder rather
   * than the fragment directly.
   */
  public final DayListFragment fragment;
  public final ConstraintLayout layout;

  /**
   * Both arguments are null-checked below, and a null one throws before any field is set.
   */
  public ShiftTradeViewHolder(ConstraintLayout view, DayListFragment shiftClickCallBack) {
    super(view);
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(shiftClickCallBack, "shiftClickCallBack");
    this.layout = view;
    this.fragment = shiftClickCallBack;
  }

  @Override
  public final void bind(AdapterContext ctx, ShiftInfoEvent shiftInfo, boolean isOverlay) {
    // The binding is rebuilt from the row layout on every bind instead of being cached.
    ShiftTradeItemBinding binding = ShiftTradeItemBinding.bind(this.layout);

    View itemView = this.itemView;
    Context context = itemView.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
    String label = ctx.label.getTitle(context);
    binding.label.setText(label);

    View pendingIndicator = binding.pendingIndicator;
    // A null shiftInfo or a non-pending shift hides the indicator; INVISIBLE keeps its space in
    // the layout, while the buttons below use GONE and give theirs up.
    pendingIndicator.setVisibility(shiftInfo != null && shiftInfo.pending ? View.VISIBLE : View.INVISIBLE);
    Drawable background = pendingIndicator.getBackground();
    context = itemView.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
    int pendingColor = context.getColor(R.color.shift_trade_pending);
    // The tint is reapplied on every bind, whether or not the indicator is visible.
    background.setTint(pendingColor);
    TitleProvider pendingLabel = LabelResolver.resolve(StringResourceHolder.pendingTradeShift);
    context = itemView.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
    String desc = pendingLabel.getTitle(context);
    pendingIndicator.setContentDescription(desc);

    MaterialButton tradeButton = binding.tradeButton;
    // Both buttons disappear in overlay mode or when shiftInfo is null. For example, canTrade
    // true, canDrop false and no overlay show only the trade button.
    tradeButton.setVisibility(shiftInfo != null && shiftInfo.canTrade && !isOverlay ? View.VISIBLE : View.GONE);
    MaterialButton dropButton = binding.dropButton;
    dropButton.setVisibility(shiftInfo != null && shiftInfo.canDrop && !isOverlay ? View.VISIBLE : View.GONE);

    context = itemView.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
    String text = context.getString(R.string.trade_label);
    Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
    tradeButton.setText(text);

    context = itemView.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
    text = context.getString(R.string.drop_label);
    Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
    dropButton.setText(text);

    // Each view whose visibility or text may have changed is asked to be measured and laid out
    // again.
    pendingIndicator.requestLayout();
    tradeButton.requestLayout();
    dropButton.requestLayout();

    // Listeners are replaced on each bind, so a recycled row never acts on the shift it showed
    // before; each gets the current shiftInfo, which may be null, and this holder.
    tradeButton.setOnClickListener(new PrevClickListener(shiftInfo, 1, this));
    dropButton.setOnClickListener(new ActionClickListener(shiftInfo, 1, this));

    // A new delegate is installed on every bind, replacing any earlier one on the item view.
    ViewCompat.setAccessibilityDelegate(itemView, new ShiftTradeAccessibilityDelegate());
  }
}
