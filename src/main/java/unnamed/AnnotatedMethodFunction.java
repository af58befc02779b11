package unnamed;

import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;

import java.util.function.Function;

/**
 * Maps an AnnotatedMethod to its getFullName() result. Any other input throws ClassCastException.
 */
public final class AnnotatedMethodFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((AnnotatedMethod) obj).getFullName();
    }
}
