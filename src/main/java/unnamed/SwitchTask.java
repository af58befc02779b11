/*
 * Runs one of four jobs on payload, chosen by taskId, and returns that job's value. Case 0 parses
 * the Content-Type header, case 1 sends a cancel-trade action to a presenter, and case 2 decides
 * in-app review eligibility. Any other id combines a descriptor with its type metadata. The
 * payload must be the type its case casts to, or a ClassCastException is thrown.
 */
package unnamed;

import com.daldario.tempo.domain.entities.InAppReviewDeviceStatus;
import com.daldario.tempo.presentation.presenters.BaseCreateUpdateTradePresenter;

import java.util.regex.Pattern;

import kotlin.Result;

public final class SwitchTask implements Supplier2 {
	public final int taskId;
	public final Object payload;

	public SwitchTask(int taskId, Object payload) {
		this.taskId = taskId;
		this.payload = payload;
	}

	@Override
	public final Object compute() {
		Object payload = this.payload;
		switch (taskId) {
			case 0: {
				String header = ((ResponseHolder) payload).headers.get("Content-Type");
				ContentMediaType mediaType = null;
				if (header != null) {
					// reads the pattern so the media type class is initialized before parsing
					Pattern pattern = ContentMediaType.TYPE_PATTERN;
					try {
						mediaType = ContentMediaType.Parser.parse(header);
					} catch (IllegalArgumentException e) {
					}
				}
				// Returns null when the header is absent or when parse throws
				// IllegalArgumentException.
				return mediaType;
			}
			case 1: {
				BaseCreateUpdateTradePresenter pres = (DelegatingCreateUpdateTradePresenter) payload;
				pres.actionRelay.accept(ScheduleAction.CancelTrade.INSTANCE);
				return KotlinUnit.INSTANCE;
			}
			case 2: {
				ReviewEligibility creator = (ReviewEligibility) payload;
				Object result;
				try {
					// Allowed only when the absolute delay is above 20 and the stats are not rate
					// limited. Example: −25 gives 25, which allows review when not limited;
					// exactly 20 denies it.
					result = (Math.abs(creator.reviewStats.getDelayDays()) > 20 && !creator.reviewStats.isRateLimited())
							? InAppReviewDeviceStatus.AllowInAppReview
							: InAppReviewDeviceStatus.DenyInAppReview;
				} catch (Throwable e) {
					result = kotlin.b.a(e);
				}
				// Both the decision and the value from the catch branch are wrapped in a Result.
				return new Result(result);
			}
			default: {
				GeneratedDescriptor descriptor = (GeneratedDescriptor) payload;
				return ComposeState.combine(descriptor, (TypeMetadata[]) ((ValueHolder3) descriptor.typeDescriptors).getValue());
			}
		}
	}
}
