/*
 * Applies a Compose layout weight to a modifier and rejects weights that are not positive.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class LayoutWeighter implements ButtonScope {
	public static final LayoutWeighter INSTANCE = new LayoutWeighter();
	
	@Override
	public final androidx.compose.ui.Modifier applyModifier(final androidx.compose.ui.Modifier modifier, final float weight, final boolean fill) {
		// Zero, negative and NaN weights throw, since NaN > 0 is false.
		if (weight > 0.0) {
			// The cap turns positive infinity into Float.MAX_VALUE.
			return modifier.then(new LayoutWeightElement(kotlin.ranges.RangesKt.coerceAtMost(weight, Float.MAX_VALUE), fill));
		} else {
			throw new IllegalArgumentException(("invalid weight " + weight + "; must be greater than zero").toString());
		}
	}
}
