/*
 * Every Kotlin Random operation here forwards to the java.util.Random returned by getJavaRandom at
 * the time of the call.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

/**
 * Kotlin {@link Random} backed by a {@link java.util.Random} supplied by subclasses.
 */
public abstract class JavaRandomAdapter extends Random {
    public abstract java.util.Random getJavaRandom();

    /**
     * Delegates to java.util.Random.nextInt(bound), which throws IllegalArgumentException unless i
     * is positive.
     */
    public final int nextIntBelow(int i) {
        return getJavaRandom().nextInt(i);
    }

    @Override
    public final int nextBits(int i) {
        // For i = 8, nextInt() >>> 24 keeps the top 8 bits, a value from 0 to 255. The mask (-i)
        // >> 31 is all ones for positive i. For i = 0 the mask is zero, because a shift by 32
        // would leave the int unchanged; so asking for 0 bits returns 0.
        return (-i) >> 31 & (getJavaRandom().nextInt() >>> (32 - i));
    }

    @Override
    public final byte[] nextBytes(byte[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        getJavaRandom().nextBytes(array);
        return array;
    }

    @Override
    public final int nextInt() {
        return getJavaRandom().nextInt();
    }

    @Override
    public final long nextLong() {
        return getJavaRandom().nextLong();
    }
}
