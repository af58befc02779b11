/*
 * Forwards a text field value change to onValueChange only while state.pendingRef holds this very
 * notifier, so a notifier that has been replaced in pendingRef stops reporting.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.input.TextFieldValue;

@InternalMarker
public final class TextFieldValueNotifier {
    
    public final void notifyValueChange(TextFieldValue oldValue, TextFieldValue newValue) {
        // areEqual falls back to equals, which this class does not override, so the check is by
        // identity.
        if (Intrinsics.areEqual((TextFieldValueNotifier) state.pendingRef.get(), this)) {
            onValueChange.handle(oldValue, newValue);
        }
    }
    
    public final ConfigHolder state;
    public final ValueChangeHandler onValueChange;
    
    public TextFieldValueNotifier(ConfigHolder configHolder, ValueChangeHandler onValueChange){
        super();
        this.state=configHolder;
        this.onValueChange=onValueChange;
    }
}
