package unnamed;

import android.content.Context;

import dev.icerock.moko.resources.desc.StringDesc;

/**
 * Supplies a title for a Context; usable wherever a moko StringDesc is expected. COMPANION and
 * Option.None.NONE are shared singletons.
 */
public interface TitleProvider extends StringDesc {
    Companion COMPANION = new Companion();
    Companion DEFAULT = COMPANION;

    String getTitle(Context context);

    @Override
    default String toString(Context context) {
        return getTitle(context);
    }

    /** A string resource formatted with args, each arg resolved first if it is a text itself. */
    static ResourceFormattedString stringResource(StringResource stringRes, Object... args) {
        return StringResourceExtensions.stringResource(COMPANION, stringRes, args);
    }

    static ResourceFormattedString format(StringResource stringRes, Object... args) {
        return stringResource(stringRes, args);
    }

    final class Companion {
        public static final Option.None EMPTY_OPTION = Option.None.NONE;
    }

    abstract class Option {
        public static final class None extends Option {
            public static final None NONE = new None();
        }
    }
}
