/*
 * Holds ten packed color values for a button and turns an enabled/selected pair into a color value
 * for Compose. containerColor and contentColor each pick one of four fields with a nested
 * conditional, wrap it in a Color, hand it to the compose runtime and return the ComposeValue it
 * gives back. Instances never change after construction and compare by value across all ten
 * colors, so two palettes built from the same longs are equal and hash alike.
 */
package unnamed;

public final class ButtonColors {

    public final long containerActive;

    public final long containerFocused;

    public final long containerIdle;

    public final long containerInactive;

    public final long containerSelected;

    public final long contentActive;

    public final long contentFocused;

    public final long contentInactive;

    public final long contentSelected;

    public final long contentUnfocused;

    /**
     * The parameters come in a different order from the field declarations, and callers pass the
     * ten longs by position, so swapping two arguments swaps two colors rather than failing.
     */
    public ButtonColors(long containerSelected, long contentSelected, long contentFocused, long contentUnfocused, long containerFocused, long containerIdle, long containerActive, long containerInactive, long contentActive, long contentInactive) {
        this.containerSelected = containerSelected;
        this.contentSelected = contentSelected;
        this.contentFocused = contentFocused;
        this.contentUnfocused = contentUnfocused;
        this.containerFocused = containerFocused;
        this.containerIdle = containerIdle;
        this.containerActive = containerActive;
        this.containerInactive = containerInactive;
        this.contentActive = contentActive;
        this.contentInactive = contentInactive;
    }

    /**
     * When enabled, selected picks containerActive and unselected picks containerInactive; when
     * disabled, the choice is between contentActive and contentInactive instead. Example:
     * containerColor(false, true, c) yields contentActive.
     */
    public final ComposeValue containerColor(boolean enabled, boolean selected, androidx.compose.runtime.Composer composer) {
        composer.L(-1491563694);
        long color = enabled ? selected ? this.containerActive : this.containerInactive : selected ? this.contentActive : this.contentInactive;
        ComposeValue state = androidx.compose.runtime.m.h(new Color(color), composer);
        composer.D();
        return state;
    }

    /**
     * When enabled, selected picks contentFocused and unselected picks contentUnfocused; when
     * disabled, it falls back to containerFocused or containerIdle, so contentColor(false, false,
     * c) yields containerIdle.
     */
    public final ComposeValue contentColor(boolean enabled, boolean selected, androidx.compose.runtime.Composer composer) {
        composer.L(1575395620);
        long color = enabled ? selected ? this.contentFocused : this.contentUnfocused : selected ? this.containerFocused : this.containerIdle;
        ComposeValue state = androidx.compose.runtime.m.h(new Color(color), composer);
        composer.D();
        return state;
    }

    /**
     * Compares the fields one by one in constructor order with Color.compare and returns false at
     * the first pair it reports as different; any argument that is not a ButtonColors, null
     * included, is unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonColors)) {
            return false;
        }
        ButtonColors buttonColors = (ButtonColors) obj;
        if (!Color.compare(this.containerSelected, buttonColors.containerSelected)) {
            return false;
        }
        if (!Color.compare(this.contentSelected, buttonColors.contentSelected)) {
            return false;
        }
        if (!Color.compare(this.contentFocused, buttonColors.contentFocused)) {
            return false;
        }
        if (!Color.compare(this.contentUnfocused, buttonColors.contentUnfocused)) {
            return false;
        }
        if (!Color.compare(this.containerFocused, buttonColors.containerFocused)) {
            return false;
        }
        if (!Color.compare(this.containerIdle, buttonColors.containerIdle)) {
            return false;
        }
        if (!Color.compare(this.containerActive, buttonColors.containerActive)) {
            return false;
        }
        if (!Color.compare(this.containerInactive, buttonColors.containerInactive)) {
            return false;
        }
        if (!Color.compare(this.contentActive, buttonColors.contentActive)) {
            return false;
        }
        if (!Color.compare(this.contentInactive, buttonColors.contentInactive)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from containerSelected's hash times 31, folds each following field in through
     * BoolHasher.combine with 31, and adds contentInactive's hash last, so all ten fields that
     * equals checks feed the result.
     */
    public final int hashCode() {
        int i = Color.hashSeed;
        return Long.hashCode(this.contentInactive) + BoolHasher.combine(BoolHasher.combine(BoolHasher.combine(BoolHasher.combine(BoolHasher.combine(BoolHasher.combine(BoolHasher.combine(BoolHasher.combine(Long.hashCode(this.containerSelected) * 31, 31, this.contentSelected), 31, this.contentFocused), 31, this.contentUnfocused), 31, this.containerFocused), 31, this.containerIdle), 31, this.containerActive), 31, this.containerInactive), 31, this.contentActive);
    }
}
