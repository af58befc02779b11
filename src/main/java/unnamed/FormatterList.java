/*
 * Holds an ordered list of predicate and formatter pairs. The constructor rejects null and casts
 * the list's wildcard types to the stored form, keeping the caller's list instead of copying it.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Pair;

public final class FormatterList<T> implements Formatter<T> {
    public final List<Pair<Transformer<T, Boolean>, Formatter<T>>> formatters;

    public FormatterList(List<? extends Pair<? extends Transformer<? super T, Boolean>, ? extends Formatter<? super T>>> formatters) {
        Intrinsics.checkNotNullParameter(formatters, "formatters");
        this.formatters = (List<Pair<Transformer<T, Boolean>, Formatter<T>>>) (List<?>) formatters;
    }
}
