/*
 * Keeps thirteen theme values, twelve colors and a light flag, in ParcelableSnapshotMutableState
 * fields that are created once in the constructor. Each color goes in as a long, is stored wrapped
 * in a Color, and comes back out of the getters as a long, so callers only deal with longs. Only
 * six colors have getters. toString reads the other six states directly.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class ColorPalette {


    /**
     * The fields are final, but the states they point to are mutable, so the palette's values can
     * change after construction without the object being replaced.
     */
    public final ParcelableSnapshotMutableState primary;


    public final ParcelableSnapshotMutableState primaryVariant;


    public final ParcelableSnapshotMutableState secondary;


    public final ParcelableSnapshotMutableState secondaryVariant;


    public final ParcelableSnapshotMutableState background;


    public final ParcelableSnapshotMutableState surface;


    public final ParcelableSnapshotMutableState error;


    public final ParcelableSnapshotMutableState onPrimary;


    public final ParcelableSnapshotMutableState onSecondary;


    public final ParcelableSnapshotMutableState onBackground;


    public final ParcelableSnapshotMutableState onSurface;


    public final ParcelableSnapshotMutableState onError;


    /**
     * Holds a Boolean rather than a Color, so isLight unboxes it instead of reading Color.value.
     */
    public final ParcelableSnapshotMutableState light;

    /**
     * Arguments follow field order, with isLight last. Each color long is wrapped in a Color and
     * passed with SnapshotPolicy.STRUCTURAL_EQUALITY, and no value is range-checked or converted.
     */
    public ColorPalette(long primary, long primaryVariant, long secondary, long secondaryVariant, long background, long surface, long error, long onPrimary, long onSecondary, long onBackground, long onSurface, long onError, boolean isLight) {
        this.primary = androidx.compose.runtime.m.e(new Color(primary), SnapshotPolicy.STRUCTURAL_EQUALITY);
        this.primaryVariant = androidx.compose.runtime.m.e(new Color(primaryVariant), SnapshotPolicy.STRUCTURAL_EQUALITY);
        this.secondary = androidx.compose.runtime.m.e(new Color(secondary), SnapshotPolicy.STRUCTURAL_EQUALITY);
        this.secondaryVariant = androidx.compose.runtime.m.e(new Color(secondaryVariant), SnapshotPolicy.STRUCTURAL_EQUALITY);
        this.background = androidx.compose.runtime.m.e(new Color(background), SnapshotPolicy.STRUCTURAL_EQUALITY);
        this.surface = androidx.compose.runtime.m.e(new Color(surface), SnapshotPolicy.STRUCTURAL_EQUALITY);
        this.error = androidx.compose.runtime.m.e(new Color(error), SnapshotPolicy.STRUCTURAL_EQUALITY);
        this.onPrimary = androidx.compose.runtime.m.e(new Color(onPrimary), SnapshotPolicy.STRUCTURAL_EQUALITY);
        this.onSecondary = androidx.compose.runtime.m.e(new Color(onSecondary), SnapshotPolicy.STRUCTURAL_EQUALITY);
        this.onBackground = androidx.compose.runtime.m.e(new Color(onBackground), SnapshotPolicy.STRUCTURAL_EQUALITY);
        this.onSurface = androidx.compose.runtime.m.e(new Color(onSurface), SnapshotPolicy.STRUCTURAL_EQUALITY);
        this.onError = androidx.compose.runtime.m.e(new Color(onError), SnapshotPolicy.STRUCTURAL_EQUALITY);
        this.light = androidx.compose.runtime.m.e(isLight, SnapshotPolicy.STRUCTURAL_EQUALITY);
    }
    
    
    /**
     * Each getter reads the state's current value at call time and returns Color.value, so it
     * reflects any later write to that state. The cast assumes every color state still holds a
     * Color.
     */
    public final long getBackground() {
        return ((Color) background.getValue()).value;
    }

    public final long getError() {
        return ((Color) error.getValue()).value;
    }

    public final long getOnSurface() {
        return ((Color) onSurface.getValue()).value;
    }

    public final long getPrimary() {
        return ((Color) primary.getValue()).value;
    }

    public final long getSecondary() {
        return ((Color) secondary.getValue()).value;
    }

    public final long getSurface() {
        return ((Color) surface.getValue()).value;
    }

    public final boolean isLight() {
        return ((Boolean) light.getValue()).booleanValue();
    }


    /**
     * Lists all thirteen values in constructor order and passes each color long through Color.j
     * before adding it to the text.
     */
    @Override
    public final String toString() {
        return "Colors(primary=" + Color.j(getPrimary()) + ", primaryVariant=" + Color.j(((Color) primaryVariant.getValue()).value) + ", secondary=" + Color.j(getSecondary()) + ", secondaryVariant=" + Color.j(((Color) secondaryVariant.getValue()).value) + ", background=" + Color.j(getBackground()) + ", surface=" + Color.j(getSurface()) + ", error=" + Color.j(getError()) + ", onPrimary=" + Color.j(((Color) onPrimary.getValue()).value) + ", onSecondary=" + Color.j(((Color) onSecondary.getValue()).value) + ", onBackground=" + Color.j(((Color) onBackground.getValue()).value) + ", onSurface=" + Color.j(getOnSurface()) + ", onError=" + Color.j(((Color) onError.getValue()).value) + ", isLight=" + isLight() + ")";
    }
}
