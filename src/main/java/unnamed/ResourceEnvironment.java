/*
 * Value object grouping the font, locale, theme and density qualifiers that select a resource,
 * with equality and hashing over all four.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.compose.resources.DensityQualifier;
import org.jetbrains.compose.resources.ThemeQualifier;

public final class ResourceEnvironment {
    public final FontResource fontRes;
    public final LocaleResource localeRes;
    public final ThemeQualifier theme;
    public final DensityQualifier density;

    public ResourceEnvironment(final FontResource fontRes, final LocaleResource localeRes, final ThemeQualifier theme, final DensityQualifier density) {

        this.fontRes = fontRes;
        this.localeRes = localeRes;
        this.theme = theme;
        this.density = density;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        // Exact class match, not instanceof, so a subclass never compares equal.
        if (object == null || ResourceEnvironment.class != object.getClass()) {
            return false;
        }
        final ResourceEnvironment obj1 = (ResourceEnvironment) object;
        // Font and locale use equals, while theme and density are compared by reference.
        return Intrinsics.areEqual(this.fontRes, obj1.fontRes)
                && Intrinsics.areEqual(this.localeRes, obj1.localeRes)
                && this.theme == obj1.theme
                && this.density == obj1.density;
    }

    @Override
    public final int hashCode() {
        // Hash chains the parts with multiplier 31: font value first, then locale value through
        // StringHasher.combine, then theme, with density added last and not multiplied.
        int hashCode = this.fontRes.value.hashCode() * 31;
        int combined = StringHasher.combine(this.localeRes.value, hashCode, 31);
        int themeHash = (this.theme.hashCode() + combined) * 31;
        return this.density.hashCode() + themeHash;
    }
}
