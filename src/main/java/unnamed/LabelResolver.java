package unnamed;

import dev.icerock.moko.resources.desc.CompositionStringDesc;
import dev.icerock.moko.resources.desc.StringDesc;

/**
 * Makes the app's texts: one string resource, a fixed string, or several texts joined.
 */
public final class LabelResolver {
    private LabelResolver() {
    }

    public static ResourceDesc resourceDesc(StringResource stringRes) {
        return new ResourceDesc(stringRes);
    }

    public static ResourceDesc resolve(StringResource stringRes) {
        return resourceDesc(stringRes);
    }

    public static ResourceDesc fromResource(StringResource stringRes) {
        return resourceDesc(stringRes);
    }

    public static ResourceDesc toLabel(StringResource stringRes) {
        return resourceDesc(stringRes);
    }

    public static StringTitle fromString(String string) {
        return new StringTitle(string);
    }

    public static StringTitle resolve(String string) {
        return fromString(string);
    }

    public static StringTitle fromText(String string) {
        return fromString(string);
    }

    public static StringTitle toLabel(String string) {
        return fromString(string);
    }

    /** The texts in list order, with separator between each two. */
    public static CompositionStringDesc joinToDesc(Iterable<? extends StringDesc> descs, String separator) {
        return new CompositionStringDesc(descs, separator);
    }

    /** The same joined text, as a TitleProvider. */
    public static TitleProvider join(Iterable<? extends StringDesc> descs, String separator) {
        CompositionStringDesc joined = joinToDesc(descs, separator);
        return joined::toString;
    }
}
