/*
 * Represents a size that is either the shared Undefined instance or Px with a strictly positive
 * pixel count; Px equality, hashing and printing use only that count.
 */
package unnamed;

public abstract class Dimension {

    public static final class Undefined extends Dimension {
        public static final Undefined INSTANCE = new Undefined();

        @Override
        public String toString() {
            return "Dimension.Undefined";
        }
    }

    public static final class Px extends Dimension {
        public final int value;

        public Px(int value) {
            this.value = value;
            // Zero or negative counts throw IllegalArgumentException, so new Px(0) fails.
            if (this.value <= 0) {
                throw new IllegalArgumentException("px must be > 0.");
            }
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.value);
        }

        @Override
        public String toString() {
            // Prints the bare number, such as 12, with no unit.
            return String.valueOf(this.value);
        }

        @Override
        public boolean equals(Object other) {
            return this == other || ((other instanceof Px) && this.value == ((Px) other).value);
        }
    }
}
