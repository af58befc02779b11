package unnamed;

import android.content.Context;

/**
 * Supplies a title for a Context. COMPANION and Option.None.NONE are shared singletons.
 */
public interface TitleProvider {
    Companion COMPANION = Companion.DEFAULT_PROVIDER;

    String getTitle(Context context);

    final class Companion {
        public static final Companion DEFAULT_PROVIDER = new Companion();
        public static final Option.None EMPTY_OPTION = Option.None.NONE;
    }

    abstract class Option {
        public static final class None extends Option {
            public static final None NONE = new None();
        }
    }
}
