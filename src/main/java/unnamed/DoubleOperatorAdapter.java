/*
 * Lets a Transformer serve as a DoubleUnaryOperator: the operand is boxed, transformed, and the
 * result is read back through Number.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class DoubleOperatorAdapter implements DoubleUnaryOperator {
    public final Transformer function;
    public DoubleOperatorAdapter(Transformer transformer) {
        this.function = transformer;
    }

    @Override
    public final double applyAsDouble(double operand) {
        Object obj = this.function.transform(Double.valueOf(operand));
        // A result that is not a Number throws ClassCastException.
        return ((Number) obj).doubleValue();

    }
}
