/*
 * Holds the eleven views of one week-list row. Unlike the other bindings, it has no inflate or
 * bind: the adapter finds each view itself and passes it in, so this class only keeps the
 * references in public final fields.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of one row of the week list (list_item_week_view); the adapter looks them up and builds it.
 */
public final class ListItemWeekViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView circleDrawable;
    public final Button dropWeekButton;
    public final TextView ellipsis;
    public final TextView noTradeMessage;
    public final ImageView offeredImage;
    public final ImageView shiftTradeStatus;
    public final Button tradeWeekButton;
    public final TextView weekDuration;
    public final TextView weekStartDate;
    public final TextView weekStartTime;

    /**
     * Nothing is checked here; a null passed in stays null in its field, and the argument order
     * must match the parameter list, since several parameters share a type.
     */
    public ListItemWeekViewBinding(ConstraintLayout root, RecyclerView circleDrawable, Button dropWeekButton,
            TextView ellipsis, TextView noTradeMessage, ImageView offeredImage, ImageView shiftTradeStatus,
            Button tradeWeekButton, TextView weekDuration, TextView weekStartDate, TextView weekStartTime) {
        this.root = root;
        this.circleDrawable = circleDrawable;
        this.dropWeekButton = dropWeekButton;
        this.ellipsis = ellipsis;
        this.noTradeMessage = noTradeMessage;
        this.offeredImage = offeredImage;
        this.shiftTradeStatus = shiftTradeStatus;
        this.tradeWeekButton = tradeWeekButton;
        this.weekDuration = weekDuration;
        this.weekStartDate = weekStartDate;
        this.weekStartTime = weekStartTime;
    }
}
