/*
 * Walks text from index 0 up to, but not including, endIndex under the java.text.CharacterIterator
 * contract. It returns 65535, the DONE value, whenever the index is outside that range. All
 * navigation methods share the single mutable index.
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharacterIteratorImpl implements CharacterIterator {
    public final CharSequence text;
    /**
     * This is an exclusive bound, and it is not checked against text.length().
     */
    public final int endIndex;
    public int index;

    public CharacterIteratorImpl(CharSequence text, int endIndex) {
        this.text = text;
        this.endIndex = endIndex;
        this.index = 0;
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies the index, so the copy moves on its own while sharing the same
            // text.
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        if (this.index == this.endIndex) {
            return 65535;
        }
        return this.text.charAt(this.index);
    }

    @Override
    public final char first() {
        this.index = 0;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return this.endIndex;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final char last() {
        int i = this.endIndex;
        // An empty range leaves the index at 0 and reports DONE.
        if (i == 0) {
            this.index = 0;
            return 65535;
        }
        int i2 = i - 1;
        this.index = i2;
        return this.text.charAt(i2);
    }

    @Override
    public final char next() {
        int i = this.index + 1;
        this.index = i;
        int i2 = this.endIndex;
        // Stepping past the end clamps the index to endIndex, so with endIndex 3 and index 2,
        // next() sets index 3 and returns 65535.
        if (i >= i2) {
            this.index = i2;
            return 65535;
        }
        return this.text.charAt(i);
    }

    @Override
    public final char previous() {
        int i = this.index;
        if (i <= 0) {
            return 65535;
        }
        int i2 = i - 1;
        this.index = i2;
        return this.text.charAt(i2);
    }

    @Override
    public final char setIndex(int position) {
        // endIndex itself is a legal position that yields DONE through current(), while anything
        // below 0 or above endIndex throws.
        if (position <= this.endIndex && position >= 0) {
            this.index = position;
            return current();
        }
        throw new IllegalArgumentException("invalid position");
    }
}
