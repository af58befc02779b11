/*
 * Declares an asynchronous source that takes a list of string keys and resumes its continuation
 * with a map from string to boolean; the Companion singleton has no members.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface FlagSource2 {
    Companion COMPANION = Companion.INSTANCE;

    Object fetchFlags(List<String> list, Continuation<? super Map<String, Boolean>> continuation);

    public static final class Companion {

        public static final Companion INSTANCE = new Companion();
    }
}
