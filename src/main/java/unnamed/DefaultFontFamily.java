/*
 * A FontFamilyBase subclass whose only own behavior is printing itself as "FontFamily.Default".
 */
package unnamed;

public final class DefaultFontFamily extends FontFamilyBase {
    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
