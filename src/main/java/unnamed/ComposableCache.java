/*
 * Shared static map from string keys to composable functions taking a string and a string map.
 */
package unnamed;

import java.util.HashMap;

public final class ComposableCache {
    public static final HashMap<String, kotlin.jvm.functions.Function4<String, HashMap<String, String>, androidx.compose.runtime.Composer, Integer, KotlinUnit>> cache = new HashMap<>();
}
