/*
 * Wraps a float measurement in dp, with ordering, equality and hashing done on the raw float and
 * NaN printed as Dp.Unspecified.
 */
package unnamed;

@androidx.compose.runtime.Immutable
public final class Dp implements Comparable {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    public static final boolean equalValues(float f, float f1) {
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==;
        // equals and compareTo follow the same rule.
        return Float.compare(f, f1) == 0;
    }

    public static String toDisplayString(float f) {
        if(Float.isNaN(f))
            return "Dp.Unspecified";
        else
            return (new StringBuilder()).append(f).append(".dp").toString();
    }

    @Override
    public String toString() {
        return toDisplayString(value);
    }

    @Override
    public int compareTo(Object obj) {
        return Float.compare(value, ((Dp)obj).value);
    }

    @Override
    public boolean equals(Object obj) {
        boolean flag = false;
        if(!(obj instanceof Dp))
            return false;
        if(Float.compare(value, ((Dp)obj).value) == 0)
            flag = true;
        return flag;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

}
