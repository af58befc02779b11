/*
 * Holds the four views of one shift's head row in the day list. The static bind looks up each view
 * once so callers can reuse the references without repeated lookups.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.daldario.purecloud.wfmandroid.R;
import com.google.android.material.button.MaterialButton;

/**
 * The views of a shift's head row in the day list (layout shift_trade_item).
 */
public final class ShiftTradeItemBinding {
    public final TextView label;
    public final View pendingIndicator;
    public final MaterialButton tradeButton;
    public final MaterialButton dropButton;

    /**
     * Private, so bind is the only way to get an instance.
     */
    private ShiftTradeItemBinding(TextView label, View pendingIndicator, MaterialButton tradeButton, MaterialButton dropButton) {
        this.label = label;
        this.pendingIndicator = pendingIndicator;
        this.tradeButton = tradeButton;
        this.dropButton = dropButton;
    }

    /**
     * requireViewById throws IllegalArgumentException when an id is missing from rootView, so a
     * layout without any of the four views fails here.
     */
    public static ShiftTradeItemBinding bind(View rootView) {
        return new ShiftTradeItemBinding(
            rootView.requireViewById(R.id.label),
            rootView.requireViewById(R.id.pendingIndicator),
            rootView.requireViewById(R.id.tradeButton),
            rootView.requireViewById(R.id.dropButton));
    }
}
