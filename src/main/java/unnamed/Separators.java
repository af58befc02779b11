/*
 * HEADER_RULE is ten 'H' characters; HEADER_BLOCK stacks two such rules on separate lines.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class Separators {
    public static final String HEADER_RULE = StringsKt.repeat("H", 10);
    public static final String HEADER_BLOCK = HEADER_RULE + "\n" + HEADER_RULE;
}
