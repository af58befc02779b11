/*
 * Callback that takes two floats; acceptSingle forwards one value with 0 as the second.
 */
package unnamed;

public interface FloatConsumer {
    void accept(float f, float f2);

    static void acceptSingle(FloatConsumer floatConsumer, float f) {
        floatConsumer.accept(f, 0.0f);
    }
}
