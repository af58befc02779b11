/*
 * Maps time-off domain data to display values. findIntegrationStatus looks up the sync status
 * entry for one request. toBalanceState turns a balance store state into one of three display
 * states, Unavailable, Empty or Loaded, each titled from the state's date.
 */
package unnamed;

import com.daldario.tempo.domain.entities.HrisSyncStatusResponse;
import com.daldario.tempo.domain.entities.TimeOffRequest;
import com.daldario.tempo.domain.stores.timeoffbalance.State2;
import com.daldario.tempo.utilities.KlockExtensionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import korlibs.time.TimeSpan;
import korlibs.time.wrapped.WDate;

import kotlin.text.Regex;

public final class TimeOffMapper {
	public static final HrisSyncStatusResponse.IntegrationStatus findIntegrationStatus(TimeOffRequest timeOffRequest, HrisSyncStatus hrisSyncStatus) {
		Intrinsics.checkNotNullParameter(timeOffRequest, "<this>");
		HrisSyncStatusResponse.IntegrationStatus status = null;
		// A null sync status, no matching response, or a match whose integrationStatus is null all
		// yield null.
		if (hrisSyncStatus != null) {
			Iterator iterator = hrisSyncStatus.responses.iterator();
			Object found;
			do {
				if (!iterator.hasNext()) {
					found = null;
					break;
				}
				found = iterator.next();
			} while (!((HrisSyncStatusResponse)found).timeOffRequestId.equals(timeOffRequest.id.value));
			HrisSyncStatusResponse hrisSyncStatusResponse = (HrisSyncStatusResponse)found;
			if (hrisSyncStatusResponse != null) {
				status = hrisSyncStatusResponse.integrationStatus;
			}
			return status;
		}
		return status;
	}

	public static final BalanceState toBalanceState(State2 state2) {
		Intrinsics.checkNotNullParameter(state2, "<this>");
		boolean isLoading = state2.isLoading;
		TextResource subtitleResource = Strings.balanceSubtitle;
		TextResource titleResource = Strings.balanceTitle;
		WDate date = state2.date;
		BalanceState balanceState;
		// Loading or an error takes precedence over any balances and gives Unavailable.
		if (!isLoading && !state2.isError) {
			List<State2.Balance> balances = state2.balances;
			// Only a null list gives Empty; an empty non-null list gives Loaded with no items.
			if (balances != null) {
				// reading the field initializes the formatting class
				Regex regex = DateFormatting.REGEX;
				Intrinsics.checkNotNullParameter(date, "<this>");
				int year = date.y;
				// Title and subtitle format the same value from date.y with different text
				// resources.
				DateLabel title = DateFormatting.formatYear(KlockExtensionsKt.fromYear(year), titleResource);
				DateLabel subtitle = DateFormatting.formatYear(KlockExtensionsKt.fromYear(year), subtitleResource);
				Iterable<State2.Balance> iterable = balances;
				int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
				ArrayList list = new ArrayList<>(capacity);
				for (State2.Balance balance : iterable) {
					// One item per balance, in list order, pairing the category label with two
					// texts for the remaining time.
					Label label = CategoryLabels.labelFor(balance.category);
					TimeSpan remaining = balance.remaining;
					DurationPair durations;
					if (remaining != null) {
						double value = remaining.y;
						DurationText first = DateFormatting.durationText(value);
						DurationText second = DateFormatting.durationSubtext(value);
						durations = new DurationPair(first, second);
					} else {
						// Without a remaining value, both texts share the same noValue placeholder
						// instance.
						ResourceText placeholder = TextResources.of(Strings.noValue);
						durations = new DurationPair(placeholder, placeholder);
					}
					list.add(new BalanceState.Item(label, durations));
				}
				balanceState = new BalanceState.Loaded(title, subtitle, list);
			} else {
				Regex regex = DateFormatting.REGEX;
				Intrinsics.checkNotNullParameter(date, "<this>");
				int year = date.y;
				DateLabel title = DateFormatting.formatYear(KlockExtensionsKt.fromYear(year), titleResource);
				DateLabel subtitle = DateFormatting.formatYear(KlockExtensionsKt.fromYear(year), subtitleResource);
				ResourceText emptyText = TextResources.of(Strings.noBalances);
				balanceState = new BalanceState.Empty(title, subtitle, emptyText);
			}
		} else {
			Regex regex = DateFormatting.REGEX;
			Intrinsics.checkNotNullParameter(date, "<this>");
			int year = date.y;
			DateLabel title = DateFormatting.formatYear(KlockExtensionsKt.fromYear(year), titleResource);
			DateLabel subtitle = DateFormatting.formatYear(KlockExtensionsKt.fromYear(year), subtitleResource);
			balanceState = new BalanceState.Unavailable(title, subtitle);
		}
		return balanceState;
	}
}
