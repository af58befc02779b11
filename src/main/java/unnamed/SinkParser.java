/*
 * Parser that consumes no input. It passes the parse context, cast to Output, to the consumer,
 * then returns the starting position, so parsing continues at the same index.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class SinkParser<Output> implements Parser<Output> {
    public final Transformer<Output, KotlinUnit> consumer;

    public SinkParser(Transformer<? super Output, KotlinUnit> consumer) {
        this.consumer = (Transformer<Output, KotlinUnit>) consumer;
    }

    @Override
    public final Object parse(ParseContext result, CharSequence chars, int startingPosition) {
        Intrinsics.checkParameterNotNull(chars, "input");
        this.consumer.transform((Output) result);
        // The position is returned unchanged, boxed as an Integer result.
        return startingPosition;
    }

}
