/*
 * Computes a float from a long input and an evaluation context.
 */
package unnamed;

public interface FloatAnimation {
    float evaluate(long value, EvaluationContext context);
}
