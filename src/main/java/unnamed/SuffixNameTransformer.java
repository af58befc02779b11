package unnamed;

import com.fasterxml.jackson.databind.util.NameTransformer;

public final class SuffixNameTransformer extends NameTransformer {
    public final String suffix;

    public SuffixNameTransformer(String str) {
        this.suffix = str;
    }

    @Override
    public final String transform(String str) {
        return StringBuilders.startingWith(str).append(this.suffix).toString();
    }

    @Override
    public final String toString() {
        return StringFormatter.appendAndBuild(new StringBuilder("[SuffixTransformer('"), this.suffix, "')]");
    }
}
