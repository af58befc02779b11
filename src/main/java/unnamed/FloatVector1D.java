/*
 * A one-component float vector. Index 0 reads and writes value, other indices read as 0 and writes
 * to them are ignored. Equality and hashing depend on value alone.
 */
package unnamed;

public final class FloatVector1D extends Value {
    public float value;
    /**
     * Set to 1 by the only constructor and never changed.
     */
    public final int size;

    public FloatVector1D(float f) {
        this.value = f;
        this.size = 1;
    }

    @Override
    public final float get(int i) {
        return i == 0 ? this.value : 0.0f;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Value copy() {
        // The new vector starts at 0 instead of carrying over the current value.
        return new FloatVector1D(0.0f);
    }

    @Override
    public final void clear() {
        this.value = 0.0f;
    }

    @Override
    public final void set(int i, float f) {
        if (i == 0) {
            this.value = f;
        }
    }

    public final boolean equals(Object obj) {
        // size is not compared because every instance has size 1.
        return (obj instanceof FloatVector1D) && ((FloatVector1D) obj).value == this.value;
    }

    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    public final String toString() {
        return "AnimationVector1D: value = " + this.value;
    }
}
