/*
 * Navigation directions that carry only an action id and an empty argument Bundle. Equality, hash
 * and string form depend on the id alone, so two instances built with the same id are
 * interchangeable.
 */
package unnamed;

import android.os.Bundle;
import androidx.navigation.NavDirections;

public final class ActionOnlyNavDirections implements NavDirections {
    public final int actionId;
    public final Bundle arguments;

    public ActionOnlyNavDirections(int i) {
        this.actionId = i;
        // Each instance gets its own fresh empty Bundle, so getArguments never returns null.
        this.arguments = new Bundle();
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        return this.arguments;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The classes must match exactly, so a subclass or another NavDirections with the same id
        // is not equal.
        if (obj == null || ActionOnlyNavDirections.class != obj.getClass()) {
            return false;
        }
        if (this.actionId != ((ActionOnlyNavDirections) obj).actionId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the id plus 31, e.g. id 5 gives 36, which stays consistent with equals
        // comparing ids only.
        return this.actionId + 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionOnlyNavDirections(actionId=").append(this.actionId).append(')').toString();
    }
}
