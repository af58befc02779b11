/*
 * Wraps an int kind as a Kotlin inline value type. Equality and hashing use only the kind.
 * toString names kinds 0 to 6, from "Button" to "DropdownList", and prints "Unknown" for any other
 * value.
 */
package unnamed;

@kotlin.jvm.JvmInline
public final class ButtonType {
    public static final boolean sameKind(int i, int i2) {
        return i == i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ButtonType)) {
            return false;
        }
        int i = ((ButtonType) obj).kind;
        return this.kind == i;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.kind);
    }

    @Override
    public final String toString() {
        int kind = this.kind;
        // For example, kind 3 prints "RadioButton", while kind 7 or -1 prints "Unknown".
        return sameKind(kind, 0) ? "Button"
                : sameKind(kind, 1) ? "Checkbox"
                : sameKind(kind, 2) ? "Switch"
                : sameKind(kind, 3) ? "RadioButton"
                : sameKind(kind, 4) ? "Tab"
                : sameKind(kind, 5) ? "Image"
                : sameKind(kind, 6) ? "DropdownList" : "Unknown";
    }

    public final int kind;

    public ButtonType(int i) {
        this.kind = i;
    }
}
