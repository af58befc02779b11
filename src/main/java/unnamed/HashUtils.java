package unnamed;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

/**
 * The bottom bar's reselect listener, and the hash and toString helpers of the generated args and data classes.
 * Each hash helper folds one value into an accumulated hash: (acc + hash(value)) * multiplier, 0 for null.
 */
public final class HashUtils implements NavigationBarView.OnItemReselectedListener {

    /** Reselecting the tab that is already shown does nothing; without a listener it would navigate again. */
    @Override
    public void onNavigationItemReselected(MenuItem item) {
    }

    private static int fold(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combine(Object value, int acc, int multiplier) {
        return fold(value, acc, multiplier);
    }

    public static int combine(int acc, int multiplier, Object value) {
        return fold(value, acc, multiplier);
    }

    public static int addHash(int acc, int multiplier, Object value) {
        return fold(value, acc, multiplier);
    }

    public static int hashCombine(Object value, int acc, int multiplier) {
        return fold(value, acc, multiplier);
    }

    public static int combineHash(Object value, int acc, int multiplier) {
        return fold(value, acc, multiplier);
    }

    public static int combineInt(int value, int acc, int multiplier) {
        return fold(value, acc, multiplier);
    }

    public static int combineString(Object value, int acc, int multiplier) {
        return fold(value, acc, multiplier);
    }

    public static int hashString(Object value, int acc, int multiplier) {
        return fold(value, acc, multiplier);
    }

    public static int mix(Object value, int acc, int multiplier) {
        return fold(value, acc, multiplier);
    }

    public static void appendFields(StringBuilder sb, Object value, String label, Object next, String nextLabel) {
        sb.append(value);
        sb.append(label);
        sb.append(next);
        sb.append(nextLabel);
    }
}
