/*
 * Extension helpers that chain Compose semantics elements onto a Modifier. One replaces the
 * semantics of descendants with the given properties. The other appends properties and can
 * optionally merge descendants.
 */
package unnamed;

import androidx.compose.ui.semantics.AppendedSemanticsElement;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import java.util.concurrent.atomic.AtomicInteger;

public final class SemanticsModifiers {
    /**
     * A static counter starting at 0, shared by all threads through atomic updates.
     */
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    public static final androidx.compose.ui.Modifier clearAndSetSemantics(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1<? super androidx.compose.ui.semantics.SemanticsPropertyReceiver, kotlin.Unit> properties) {
        // then keeps the receiver's elements first, so the new element comes after them in the
        // chain.
        return modifier.then(new ClearAndSetSemanticsElement(properties));
    }

    public static final androidx.compose.ui.Modifier appendSemantics(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1<? super androidx.compose.ui.semantics.SemanticsPropertyReceiver, kotlin.Unit> properties) {
        return modifier.then(new AppendedSemanticsElement(mergeDescendants, properties));
    }

    /**
     * Same as appendSemantics with mergeDescendants set to false.
     */
    public static androidx.compose.ui.Modifier appendSemanticsUnmerged(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 properties) {
        return appendSemantics(modifier, false, properties);
    }
}
