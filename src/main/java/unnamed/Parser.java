/*
 * Parses chars from offset with a context; the result is Object, not Output.
 */
package unnamed;

public interface Parser<Output> {
    Object parse(ParserContext context, CharSequence chars, int offset);
}
