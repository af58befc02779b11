/*
 * Runs ComposeContent.Content again with the visible flag, modifier and content captured at
 * construction, using the composer given as the first argument. The Integer second argument is
 * unboxed and otherwise ignored, and KotlinUnit.INSTANCE is returned.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposeContentInvoker implements TwoArgFunction {
    public final boolean $visible;
    public final androidx.compose.ui.c $modifier;
    public final ComposableLambdaImpl $content;
    public final int $$changed;

    public ComposeContentInvoker(boolean visible, androidx.compose.ui.c modifier, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.$visible = visible;
        this.$modifier = modifier;
        this.$content = composableLambdaImpl;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.b composer = (androidx.compose.runtime.b) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is set in the captured changed flags before they pass through
        // CrashlyticsLogger.access$updateChangedFlags.
        int access$updateChangedFlags = CrashlyticsLogger.access$updateChangedFlags(this.$$changed | 1);
        ComposeContent.Content(this.$visible, this.$modifier, this.$content, composer, access$updateChangedFlags);
        return KotlinUnit.INSTANCE;
    }
}
