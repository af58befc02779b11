/*
 * Holds a regex matching positional placeholders such as %1$s or %2$d, capturing the single digit.
 */
package unnamed;

import kotlin.text.Regex;

public final class PlaceholderPatterns {
    
    public static final Regex PLACEHOLDER_REGEX;
    
    static {
        Regex regex=new Regex("%(\\d)\\$[ds]");
        PLACEHOLDER_REGEX=regex;
        new org.jetbrains.compose.resources.a<>();
    }
}
