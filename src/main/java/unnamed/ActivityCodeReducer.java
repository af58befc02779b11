/*
 * Rebuilds a time-off request state against a fresh map of activity codes. It picks a preferred
 * code (the first active, proposed one), then resolves the selection: the old selection looked up
 * by id in the map, else the preferred code, else the first active code in comparator order. The
 * duration is kept only when the resolved code equals the old selection; otherwise it is
 * recomputed from the resolved code. The result is a copy of the state carrying the map, preferred
 * code, resolved code and duration.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.daldario.tempo.domain.entities.ActivityCode;
import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate$State;
import com.daldario.tempo.utilities.KlockExtensionsKt;

import java.util.Iterator;
import java.util.Map;

import korlibs.time.TimeSpan;

public final class ActivityCodeReducer implements Function2 {
	public final Map activityCodes;
	
	public ActivityCodeReducer(final Map activityCodes) {
		this.activityCodes = activityCodes;
	}
	
	@Override
	public final Object invoke(Object o, Object o1) {
		TimeOffRequestCreate$State p0 = (TimeOffRequestCreate$State) o;
		Map activityCodes = this.activityCodes;

		// First active code that is also proposed
		Object preferred = null;
		// "First" follows the map's value iteration order, so a different map ordering can change
		// the preferred code.
		Iterator iterator = activityCodes.values().iterator();
		while (iterator.hasNext()) {
			Object next = iterator.next();
			ActivityCode code = (ActivityCode) next;
			if (code.active && code.proposed) {
				preferred = next;
				break;
			}
		}
		ActivityCode preferredActivity = (ActivityCode) preferred;

		final ActivityCode selectedActivity = p0.selectedActivityCode;
		ActivityCode resolvedActivity;
		// The lookup re-reads the selection from the new map by id, so a code whose id is gone
		// falls through to the preferred or sorted choice.
		if (selectedActivity == null || (resolvedActivity = (ActivityCode) activityCodes.get(selectedActivity.id)) == null) {
			if (preferredActivity == null) {
				// Fall back to the first active code in sorted order
				Iterator sorted = ((Iterable) kotlin.collections.d.P0(activityCodes.values(), new ActivityCodeComparator<>()))
						.iterator();
				Object found = null;
				while (sorted.hasNext()) {
					Object element = sorted.next();
					if (((ActivityCode) element).active) {
						found = element;
						break;
					}
				}
				resolvedActivity = (ActivityCode) found;
			} else {
				resolvedActivity = preferredActivity;
			}
		}

		TimeSpan keptDuration = null;
		TimeSpan currentDuration = new TimeSpan(p0.duration);
		// Both null also counts as equal: with no selection, no preferred code and no active
		// codes, the old duration is kept.
		if (Intrinsics.areEqual(selectedActivity, resolvedActivity)) {
			keptDuration = currentDuration;
		}

		double duration;
		if (keptDuration != null) {
			duration = keptDuration.y;
		} else {
			// The base is the resolved code's default length, or a fallback when nothing resolved;
			// it is scaled by the state's factor and then clamped to the state's limit.
			double adjusted = KlockExtensionsKt.adjustDuration(
					resolvedActivity != null ? TimeSpan.a.d(resolvedActivity.defaultLength) : DurationDefaults.INSTANCE.fallbackDuration,
					p0.durationFactor);
			duration = RangeExtensions.coerceTo(new TimeSpan(adjusted), p0.durationLimit).y;
		}

		// The new map, preferred code, duration and resolved code go into their positions; the two
		// trailing integers are passed to copyWith as given.
		return TimeOffRequestCreate$State.copyWith(
				p0,
				false,
				false,
				null,
				null,
				preferredActivity,
				duration,
				0.0,
				0.0,
				null,
				0.0,
				null,
				false,
				0.0,
				resolvedActivity,
				null,
				null,
				null,
				false,
				false,
				null,
				false,
				false,
				activityCodes,
				false,
				false,
				null,
				false,
				null,
				null,
				false,
				null,
				null,
				false,
				false,
				null,
				-134250593,
				255);
	}
}
