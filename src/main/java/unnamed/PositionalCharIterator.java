package unnamed;

public final class PositionalCharIterator extends CharIteratorBase {
    public int position;

    // Not meant to be called.
    @Override
    public final char nextChar() {
        position++;
        throw null;
    }

    // Not meant to be called.
    @Override
    public final boolean hasNext() {
        throw null;
    }

    /**
     * The argument goes to CharIteratorBase. position starts at 0.
     */
    public PositionalCharIterator(int i) {
        super(i);
    }
}
