/*
 * Orders Integer pairs by width, second minus first, ascending. Example: (2,5) has width 3 and
 * (0,10) has width 10, so compare returns −7 and (2,5) sorts first.
 */
package unnamed;

import java.util.Comparator;

import kotlin.Pair;

public final class RangeWidthComparator implements Comparator {
	@Override
	public final int compare(Object a, Object b) {
		Pair rangeA = (Pair) a;
		Pair rangeB = (Pair) b;
		int widthA = ((Number) rangeA.getSecond()).intValue() - ((Number) rangeA.getFirst()).intValue();
		int widthB = ((Number) rangeB.getSecond()).intValue() - ((Number) rangeB.getFirst()).intValue();
		return widthA - widthB;
	}
}
