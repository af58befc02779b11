/*
 * Transition set that plays its children one after another: fade out, then move and resize, then
 * fade in.
 */
package unnamed;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionSet;

public final class DefaultItemConfig extends TransitionSet {
    public DefaultItemConfig() {
        setOrdering(1);
        addTransition(new Fade(2));
        addTransition(new ChangeBounds());
        addTransition(new Fade(1));
    }
}
