package unnamed;

import java.util.Set;

public final class SetProvider {
    /**
     * Elements are int[], so membership compares array identity, not contents.
     */
    public static Set<int[]> emptyArraySet() {
        return Sets.empty();
    }
}
