/*
 * Builds a ResourceFormattedString from a string resource and its format arguments using
 * TitleProvider.DEFAULT, passing on a copy of the caller's argument array.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class TextArgs {
    public static final ResourceFormattedString withArgs(StringResource resource, Object... objArr) {
        Intrinsics.checkNotNullParameter(resource, "<this>");
        Intrinsics.checkNotNullParameter(objArr, "args");
        return StringResourceExtensions.stringResource(TitleProvider.DEFAULT, resource, Arrays.copyOf(objArr, objArr.length));
    }
}
