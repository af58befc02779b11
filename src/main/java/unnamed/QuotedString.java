/*
 * Text span built from a string's characters; it equals another QuotedString with equal text, or
 * whatever the parent class's equals accepts.
 */
package unnamed;

public final class QuotedString extends TextSpan {

    public static QuotedString fromString(String quoted) {
        QuotedString s = new QuotedString(quoted.toCharArray());
        s.start = 0L;
        // For example, "abc" sets end to 2, and an empty string sets it to -1.
        s.setEnd(quoted.length() - 1);
        return s;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof QuotedString && this.getText().equals(((QuotedString) other).getText()))
            return true;
        return super.equals(other);
    }

    public QuotedString(char[] text) {
        super(text);
    }
}
