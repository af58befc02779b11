/*
 * Static helpers: a null-checked Bundle lookup, string building that mixes ints and strings, a
 * linear remap of a float, and a Compose composer step.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

public final class Helpers {
    /**
     * Bundle and value are each checked against null, reporting the given names. Bundle.get
     * returns null when the key is absent.
     */
    public static Object getBundleEntry(Bundle bundle, String bundleName, String value, String valueName, String key) {
        Intrinsics.checkNotNullParameter(bundle, bundleName);
        Intrinsics.checkNotNullParameter(value, valueName);
        return bundle.get(key);
    }

    /**
     * Example: concatMixed(3, 4, "x", "-") gives "x3-4".
     */
    public static String concatMixed(int first, int second, String prefix, String separator) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    /**
     * Mutates the caller's builder, so any text already in it comes first in the result.
     */
    public static String appendIntAndString(int value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    /**
     * Example: value 5, origin 2, scale 3, shift 1 gives (5 - 2) * 3 + 1 = 10.
     */
    public static float scaleAndOffset(float value, float origin, float scale, float shift) {
        return (value - origin) * scale + shift;
    }

    /**
     * Stores startKey as the remembered value first, then applies content with key, in that order.
     */
    public static void updateGroup(int startKey, androidx.compose.runtime.Composer composer, int key, kotlin.jvm.functions.Function2 content) {
        composer.updateRememberedValue(startKey);
        composer.apply(key, content);
    }
}
