/*
 * A font family with no state. Every instance equals every other, hashes to 0 and prints with a
 * null typeface.
 */
package unnamed;

public final class LoadedFontFamily extends androidx.compose.ui.text.font.e {
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadedFontFamily)) {
            return false;
        }
        if (!KotlinChecks.areEqual(null, null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "LoadedFontFamily(typeface=null)";
    }
}
