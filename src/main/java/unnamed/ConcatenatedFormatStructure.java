/*
 * Joins a list of format parts, each a NonConcatenatedFormatStructure, into one format.
 * formatter() turns each part into its formatter and returns it unwrapped when there is exactly
 * one, or else a ConcatenatedFormatter over all of them; parser() turns each part into its parser
 * and joins them with ParserKt.concat. Equality, hash and text depend only on the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.internal.format.FormatStructure;
import kotlinx.datetime.internal.format.NonConcatenatedFormatStructure;
import kotlinx.datetime.internal.format.formatter.ConcatenatedFormatter;
import kotlinx.datetime.internal.format.formatter.FormatterStructure;
import kotlinx.datetime.internal.format.parser.ParserKt;
import kotlinx.datetime.internal.format.parser.ParserStructure;

public class ConcatenatedFormatStructure<T> implements FormatStructure<T> {
    public final ArrayList formats;

    public ConcatenatedFormatStructure(ArrayList formats) {
        Intrinsics.checkNotNullParameter(formats, "formats");
        this.formats = formats;
    }

    @Override
    public FormatterStructure<T> formatter() {
        Iterable formats = this.formats;
        // The capacity hint is the list's size, since an ArrayList is a Collection; the 10 applies
        // only to other iterables.
        Collection formatters = new ArrayList(CollectionsKt.collectionSizeOrDefault(formats, 10));
        Iterator it = formats.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            // Every element must be a NonConcatenatedFormatStructure, or a ClassCastException is thrown.
            FormatterStructure formatter = ((NonConcatenatedFormatStructure) item).formatter();
            formatters.add(formatter);
        }
        List list = (List) formatters;
        // With one part its formatter comes back as is; with two, parts a and b give
        // ConcatenatedFormatter([a, b]); an empty list also takes the wrapper, since its size is
        // not 1.
        return list.size() == 1 ? (FormatterStructure) CollectionsKt.single(list) : new ConcatenatedFormatter<>(list);
    }

    @Override
    public ParserStructure<T> parser() {
        Iterable formats = this.formats;
        Collection parsers = new ArrayList(CollectionsKt.collectionSizeOrDefault(formats, 10));
        Iterator it = formats.iterator();

        while (it.hasNext()) {
            Object item = it.next();
            ParserStructure parser = ((NonConcatenatedFormatStructure) item).parser();
            parsers.add(parser);
        }

        return ParserKt.concat((List) parsers);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ConcatenatedFormatStructure) {
            ArrayList otherFormats = ((ConcatenatedFormatStructure) other).formats;
            if (Intrinsics.areEqual(this.formats, otherFormats)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.formats.hashCode();
    }

    @Override
    public final String toString() {
        // The limit of -1 means no truncation, so two parts a and b print as
        // ConcatenatedFormatStructure(a, b).
        return new StringBuilder("ConcatenatedFormatStructure(").append(CollectionsKt.joinToString(this.formats, ", ", "", "", -1, "...", null)).append(')').toString();
    }
}
