package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * A format made of an ordered list of parts. Equality, hash and text all come from that list
 * alone.
 */
public class ConcatenatedFormatStructure<T> implements FormatDefinition<T> {
    public final ArrayList formats;

    public ConcatenatedFormatStructure(ArrayList formats) {
        wT.f(formats, "formats");
        this.formats = formats;
    }

    @Override
    public ValueFormatter<T> a() {
        Iterable formats = this.formats;
        // This is only a capacity hint. The loop fills in one formatter per part.
        Collection formatters = new ArrayList(CollectionsUtil.sizeOrDefault(formats, 10));
        Iterator it = formats.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            // Every element must be a FormatPart, or a ClassCastException is thrown.
            ValueFormatter formatter = ((FormatPart) item).a();
            formatters.add(formatter);
        }
        List list = (List) formatters;
        // With exactly one part, its formatter is returned directly. With zero or several parts, a
        // CombinedFormatter is returned.
        return list.size() == 1 ? (ValueFormatter) kotlin.collections.d.K0(list) : new CombinedFormatter<>();
    }

    @Override
    public ValueParser<T> b() {
        Iterable formats = this.formats;
        Collection parsers = new ArrayList(CollectionsUtil.sizeOrDefault(formats, 10));
        Iterator it = formats.iterator();

        while (it.hasNext()) {
            Object item = it.next();
            ValueParser parser = ((FormatPart) item).b();
            parsers.add(parser);
        }

        // The parsers are passed in the same order as the parts.
        return Compose.buildTree((List) parsers);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ConcatenatedFormatStructure) {
            ArrayList otherFormats = ((ConcatenatedFormatStructure) other).formats;
            // Two structures are equal only when their part lists are equal element by element and
            // in order.
            if (wT.a(this.formats, otherFormats)) {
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
        return StringUtils.appendAndBuild(new StringBuilder("ConcatenatedFormatStructure("), kotlin.collections.d.v0(this.formats, ", ", null, null, null, 62), ')');
    }
}
