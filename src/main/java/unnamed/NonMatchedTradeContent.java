/*
 * Lazy-column content callback that adds one NonMatchedTradeItem, then one indexed row per shift
 * in tradeState.shifts, then a confirmation item only when showNonMatched is TRUE. The constructor
 * stores every input as a field, and transform divides them among the item builders. Header,
 * title, click, empty, footer and the first two item slots go to the first item; slots three to
 * five go to each shift row; onAction and enabled go to the confirmation. Each item's content is
 * wrapped in a ComposableLambdaImpl before being passed to composableUpdater, and the method
 * always returns KotlinUnit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.daldario.purecloud.wfmandroid.destinations.tradereview.DestinationTradeReview;
import com.daldario.purecloud.wfmandroid.destinations.tradereview.DestinationTradeReview$NonMatchedTrade$lambda$12$lambda$11$$inlined$itemsIndexed$default$2;
import com.daldario.purecloud.wfmandroid.destinations.tradereview.DestinationTradeReview$NonMatchedTrade$lambda$12$lambda$11$$inlined$itemsIndexed$default$3;
import com.daldario.purecloud.wfmandroid.destinations.tradereview.DestinationTradeReview$NonMatchedTradeItem;
import com.daldario.purecloud.wfmandroid.destinations.tradereview.DestinationTradeReview$ConfirmationItem;
import com.daldario.tempo.domain.entities.Shift;

import java.util.List;

public final class NonMatchedTradeContent implements Transformer {
    /**
     * Supplies the shift list, whose size fixes how many indexed rows are added.
     */
    public final TradeState tradeState;
    /**
     * Nullable: only Boolean.TRUE adds the confirmation item, so both null and FALSE leave it out.
     */
    public final Boolean showNonMatched;
    public final DestinationTradeReview review;
    public final Transformer headerSlot;
    public final Transformer titleSlot;
    public final Supplier<KotlinUnit> onItemClick;
    public final Transformer emptySlot;
    public final Transformer footerSlot;
    public final Transformer itemSlot1;
    public final Transformer itemSlot2;
    public final Transformer itemSlot3;
    public final Transformer itemSlot4;
    public final Transformer itemSlot5;
    public final Supplier<KotlinUnit> onAction;
    public final Boolean enabled;

    public NonMatchedTradeContent(TradeState tradeState, Boolean showNonMatched, DestinationTradeReview review, Transformer headerSlot, Transformer titleSlot, Supplier<KotlinUnit> onItemClick, Transformer emptySlot, Transformer footerSlot, Transformer itemSlot1, Transformer itemSlot2, Transformer itemSlot3, Transformer itemSlot4, Transformer itemSlot5, Supplier<KotlinUnit> onAction, Boolean enabled) {
        this.tradeState = tradeState;
        this.showNonMatched = showNonMatched;
        this.review = review;
        this.headerSlot = headerSlot;
        this.titleSlot = titleSlot;
        this.onItemClick = onItemClick;
        this.emptySlot = emptySlot;
        this.footerSlot = footerSlot;
        this.itemSlot1 = itemSlot1;
        this.itemSlot2 = itemSlot2;
        this.itemSlot3 = itemSlot3;
        this.itemSlot4 = itemSlot4;
        this.itemSlot5 = itemSlot5;
        this.onAction = onAction;
        this.enabled = enabled;
    }

    @Override
    public final Object transform(Object obj) {
        ComposableUpdater composableUpdater = (ComposableUpdater) obj;
        KPropertyRef<Object>[] kProperty1Array = DestinationTradeReview.$$delegatedProperties;
        // The argument must be the non-null receiver of the LazyColumn block; a null fails here
        // before any item is added.
        Intrinsics.checkNotNullParameter(composableUpdater, "$this$LazyColumn");
        Transformer transformer = this.itemSlot1;
        Transformer transformer2 = this.itemSlot2;
        DestinationTradeReview destinationTradeReview = this.review;
        Transformer transformer3 = this.headerSlot;
        TradeState tradeState = this.tradeState;
        Transformer transformer4 = this.titleSlot;
        Supplier<KotlinUnit> supplier = this.onItemClick;
        Transformer transformer5 = this.emptySlot;
        Transformer transformer6 = this.footerSlot;
        DestinationTradeReview$NonMatchedTradeItem item = new DestinationTradeReview$NonMatchedTradeItem(destinationTradeReview, transformer3, tradeState, transformer4, supplier, transformer5, transformer6, transformer, transformer2);
        // Added before the shift rows and the optional confirmation.
        composableUpdater.updateComposable(null, null, new ComposableLambdaImpl(1240548947, true, item));
        List<Shift> shifts = tradeState.shifts;
        int size = shifts.size();
        // The key lambda and the content lambda take the same shifts list, so keys and rows line
        // up by index.
        DestinationTradeReview$NonMatchedTrade$lambda$12$lambda$11$$inlined$itemsIndexed$default$2 keys = new DestinationTradeReview$NonMatchedTrade$lambda$12$lambda$11$$inlined$itemsIndexed$default$2(shifts);
        Transformer transformer7 = this.itemSlot3;
        Transformer transformer8 = this.itemSlot4;
        Transformer transformer9 = this.itemSlot5;
        DestinationTradeReview$NonMatchedTrade$lambda$12$lambda$11$$inlined$itemsIndexed$default$3 content = new DestinationTradeReview$NonMatchedTrade$lambda$12$lambda$11$$inlined$itemsIndexed$default$3(shifts, transformer7, transformer8, destinationTradeReview, transformer9);
        // Adds shifts.size() indexed rows in one call; an empty list adds none, leaving only the
        // first item and possibly the confirmation.
        composableUpdater.updateComposableWithParams(size, null, keys, new ComposableLambdaImpl(-1091073711, true, content));
        Boolean trueValue = Boolean.TRUE;
        // areEqual compares against TRUE without unboxing, so a null flag cannot throw here.
        if (Intrinsics.areEqual(this.showNonMatched, trueValue)) {
            Supplier<KotlinUnit> supplier2 = this.onAction;
            Boolean enabledValue = this.enabled;
            // enabled is passed on as a nullable Boolean; the confirmation item receives its null
            // case unchanged.
            DestinationTradeReview$ConfirmationItem confirmation = new DestinationTradeReview$ConfirmationItem(destinationTradeReview, supplier2, enabledValue);
            composableUpdater.updateComposable(null, null, new ComposableLambdaImpl(-991754792, true, confirmation));
        }
        return KotlinUnit.INSTANCE;
    }
}
