package unnamed;

/**
 * The text of a string resource, for callers that hold the resource and want something to show.
 */
public final class TextResources {
    private TextResources() {
    }

    public static ResourceDesc of(StringResource stringRes) {
        return new ResourceDesc(stringRes);
    }

    public static ResourceDesc toText(StringResource stringRes) {
        return of(stringRes);
    }

    public static ResourceDesc descOf(StringResource stringRes) {
        return of(stringRes);
    }
}
