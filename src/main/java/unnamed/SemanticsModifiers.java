package unnamed;

import androidx.compose.ui.semantics.AppendedSemanticsElement;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import java.util.concurrent.atomic.AtomicInteger;

public final class SemanticsModifiers {
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    public static final androidx.compose.ui.c clearAndSetSemantics(androidx.compose.ui.c modifier, Transformer<? super SemanticsScope, KotlinUnit> properties) {
        // Replaces descendant semantics with the given properties instead of adding to them.
        return modifier.b0(new ClearAndSetSemanticsElement(properties));
    }

    public static final androidx.compose.ui.c appendSemantics(androidx.compose.ui.c modifier, boolean mergeDescendants, Transformer<? super SemanticsScope, KotlinUnit> properties) {
        // The element is chained after the modifiers already on the chain, in call order.
        return modifier.b0(new AppendedSemanticsElement(properties, mergeDescendants));
    }

    public static androidx.compose.ui.c appendSemanticsUnmerged(androidx.compose.ui.c modifier, Transformer properties) {
        // Same as appendSemantics with mergeDescendants false, so descendants keep their own
        // semantics.
        return appendSemantics(modifier, false, properties);
    }
}
