/*
 * Lets button content build its modifier through applyModifier, and the static helper is the
 * default form that calls it with the boolean argument fixed to true.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ButtonScope {

    static Modifier applyModifierDefault(ButtonScope buttonScope, Modifier modifier, float f) {
        return buttonScope.applyModifier(modifier, f, true);
    }

    Modifier applyModifier(Modifier modifier, float f, boolean z);
}
