/*
 * Builds a ResourceFormattedString from a string resource and its format arguments. The companion
 * receiver is only null-checked, and the varargs array is wrapped as a fixed-size list by
 * Arrays.asList.
 */
package unnamed;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class StringResourceExtensions {
    public static final ResourceFormattedString stringResource(TitleProvider.Companion companion, StringResource stringResource, Object... args) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        Intrinsics.checkNotNullParameter(stringResource, "stringRes");
        Intrinsics.checkNotNullParameter(args, "args");
        return new ResourceFormattedString(stringResource, Arrays.asList(args));
    }
}
