/*
 * Jackson NameTransformer that appends a fixed suffix to names and strips it back off, e.g. with
 * suffix Id, transform(user) gives userId.
 */
package unnamed;

import com.fasterxml.jackson.databind.util.NameTransformer;

public final class SuffixNameTransformer extends NameTransformer {
    public final String suffix;

    public SuffixNameTransformer(String str) {
        this.suffix = str;
    }

    @Override
    public final String transform(String str) {
        return new StringBuilder(str).append(this.suffix).toString();
    }

    @Override
    public final String reverse(String str) {
        if (str.endsWith(this.suffix)) {
            return str.substring(0, str.length() - this.suffix.length());
        }
        // Names that lack the suffix cannot be reversed, e.g. reverse(user) with suffix Id returns
        // null.
        return null;
    }

    @Override
    public final String toString() {
        return new StringBuilder("[SuffixTransformer('").append(this.suffix).append("')]").toString();
    }
}
