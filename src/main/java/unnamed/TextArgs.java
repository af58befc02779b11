package unnamed;

import java.util.Arrays;

public final class TextArgs {
    /**
     * The argument array is copied, so later changes to the caller's array do not alter the
     * formatted text.
     */
    public static final FormattedText withArgs(TextResource resource, Object... objArr) {
        NullChecks.checkParameter(resource, "<this>");
        NullChecks.checkParameter(objArr, "args");
        return FormattedTexts.create(TextSource.DEFAULT, resource, Arrays.copyOf(objArr, objArr.length));
    }
}
