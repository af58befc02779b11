/*
 * Measure scope that can compose a slot's content on demand, keyed by slot id, and return the
 * measurables it produced.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasureScope;

import java.util.List;

public interface SubcomposeMeasurable extends MeasureScope {
	List<Measurable> subcompose(Object slotId, Function2<? super Composer, ? super Integer, KotlinUnit> content);
}
