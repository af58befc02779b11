/*
 * Transformer that adds one composable item to a LazyColumn. transform casts its argument to a
 * ComposableUpdater and passes it to Intrinsics.checkNotNullParameter under the name
 * $this$LazyColumn. It then bundles the stored destination, trade, flags and callbacks into a
 * DestinationTradeReview.OfferedShiftItem and registers that item through updateComposable inside
 * a ComposableLambdaImpl.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.daldario.purecloud.wfmandroid.destinations.tradereview.DestinationTradeReview;
import com.daldario.tempo.domain.entities.ShiftTrade;

public final class TradeReviewLazyColumnContent implements Transformer {
    public final Boolean showDialog;
    public final Supplier2 onBack;
    public final Boolean isEditable;
    public final DestinationTradeReview destination;
    public final Transformer onEvent;
    public final ShiftTrade trade;
    public final Transformer onAccept;
    public final Transformer onDecline;
    public final Transformer onCancel;
    public final Transformer onViewShift;
    public final Transformer onSelectShift;
    public final Transformer onMessage;
    public final Transformer onDismiss;

    /**
     * The parameter order differs from the field order: showDialog, onBack and isEditable come
     * last. OfferedShiftItem receives them in this same order.
     */
    public TradeReviewLazyColumnContent(DestinationTradeReview destinationTradeReview, Transformer onEvent, ShiftTrade shiftTrade, Transformer onAccept, Transformer onDecline, Transformer onCancel, Transformer onViewShift, Transformer onSelectShift, Transformer onMessage, Transformer onDismiss, Boolean showDialog, Supplier2 onBack, Boolean isEditable) {
        this.destination = destinationTradeReview;
        this.onEvent = onEvent;
        this.trade = shiftTrade;
        this.onAccept = onAccept;
        this.onDecline = onDecline;
        this.onCancel = onCancel;
        this.onViewShift = onViewShift;
        this.onSelectShift = onSelectShift;
        this.onMessage = onMessage;
        this.onDismiss = onDismiss;
        this.showDialog = showDialog;
        this.onBack = onBack;
        this.isEditable = isEditable;
    }
    @Override
    public final Object transform(Object obj) {
        ComposableUpdater updater = (ComposableUpdater) obj;
        KPropertyRef<Object>[] properties = DestinationTradeReview.properties;
        Intrinsics.checkNotNullParameter(updater, "$this$LazyColumn");
        Supplier2 onBack = this.onBack;
        Boolean isEditable = this.isEditable;
        DestinationTradeReview destinationTradeReview = this.destination;
        Transformer onEvent = this.onEvent;
        ShiftTrade shiftTrade = this.trade;
        Transformer onAccept = this.onAccept;
        Transformer onDecline = this.onDecline;
        Transformer onCancel = this.onCancel;
        Transformer onViewShift = this.onViewShift;
        Transformer onSelectShift = this.onSelectShift;
        Transformer onMessage = this.onMessage;
        Transformer onDismiss = this.onDismiss;
        Boolean showDialog = this.showDialog;
        // Each call builds a new OfferedShiftItem from the thirteen values fixed at construction.
        DestinationTradeReview.OfferedShiftItem item = new DestinationTradeReview.OfferedShiftItem(destinationTradeReview, onEvent, shiftTrade, onAccept, onDecline, onCancel, onViewShift, onSelectShift, onMessage, onDismiss, showDialog, onBack, isEditable);
        // The item becomes the body of a ComposableLambdaImpl built with a fixed key and true. The
        // first two arguments to updateComposable are null.
        updater.updateComposable(null, null, new ComposableLambdaImpl(-566081517, true, item));
        return KotlinUnit.INSTANCE;
    }
}
