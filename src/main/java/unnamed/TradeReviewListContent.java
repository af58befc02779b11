/*
 * Builds the trade review list inside a LazyColumn. The receiver is cast to ComposableUpdater, all
 * captured values are bundled into one ShiftTradeItems, and that bundle is added as a single
 * tracked composable item with a null key and content type. The header, sub-header, time card,
 * cancel action, receiving shift, shift list, status, footer and actions transformers pass through
 * unchanged. So do the banner and footer flags and the dismiss callback.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.daldario.purecloud.wfmandroid.destinations.tradereview.DestinationTradeReview;
import com.daldario.purecloud.wfmandroid.destinations.tradereview.DestinationTradeReview.ShiftTradeItems;
import com.daldario.tempo.domain.entities.ShiftTrade;

public final class TradeReviewListContent implements Transformer {
	public final ShiftTrade shiftTrade;
	public final DestinationTradeReview destination;
	public final Transformer header;
	public final Transformer subHeader;
	public final Transformer timeCard;
	public final Transformer cancelAction;
	public final Transformer receivingShift;
	public final Transformer shiftList;
	public final Transformer status;
	public final Transformer footer;
	public final Transformer actions;
	public final Boolean showBanner;
	public final Supplier2 onDismiss;
	public final Boolean showFooter;

	public TradeReviewListContent(ShiftTrade shiftTrade, DestinationTradeReview destination, Transformer header, Transformer subHeader, Transformer timeCard, Transformer cancelAction, Transformer receivingShift, Transformer shiftList, Transformer status, Transformer footer, Transformer actions, Boolean showBanner, Supplier2 onDismiss, Boolean showFooter) {
		this.shiftTrade = shiftTrade;
		this.destination = destination;
		this.header = header;
		this.subHeader = subHeader;
		this.timeCard = timeCard;
		this.cancelAction = cancelAction;
		this.receivingShift = receivingShift;
		this.shiftList = shiftList;
		this.status = status;
		this.footer = footer;
		this.actions = actions;
		this.showBanner = showBanner;
		this.onDismiss = onDismiss;
		this.showFooter = showFooter;
	}

	@Override
	public final Object transform(Object receiver) {
		ComposableUpdater lazyColumn = (ComposableUpdater) receiver;
		KPropertyRef[] delegatedProperties = DestinationTradeReview.properties;
		// Fails at once when invoked with a null LazyColumn receiver.
		Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
		Supplier2 onDismiss = this.onDismiss;
		Boolean showFooter = this.showFooter;
		ShiftTrade shiftTrade = this.shiftTrade;
		DestinationTradeReview destination = this.destination;
		Transformer header = this.header;
		Transformer subHeader = this.subHeader;
		Transformer timeCard = this.timeCard;
		Transformer cancelAction = this.cancelAction;
		Transformer receivingShift = this.receivingShift;
		Transformer shiftList = this.shiftList;
		Transformer status = this.status;
		Transformer footer = this.footer;
		Transformer actions = this.actions;
		Boolean showBanner = this.showBanner;
		// The argument order must match the ShiftTradeItems constructor; several parameters share
		// the Transformer type, so swapping two of them would still compile.
		ShiftTradeItems items = new ShiftTradeItems(shiftTrade, destination, header, subHeader, timeCard, cancelAction, receivingShift, shiftList, status, footer, actions, showBanner, onDismiss, showFooter);
		// The lambda is created as tracked, so Compose can recompose it when state it reads
		// changes.
		lazyColumn.updateComposable(null, null, new ComposableLambdaImpl(1715659535, true, items));
		return KotlinUnit.INSTANCE;
	}
}
