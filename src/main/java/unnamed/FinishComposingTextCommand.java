package unnamed;

public final class FinishComposingTextCommand implements TextEditCommand {
    @Override
    public final void apply(TextEditingBuffer buffer) {
        // Setting both ends to -1 ends the composing region and leaves the text unchanged.
        buffer.compositionStart = -1;
        buffer.compositionEnd = -1;
    }

    @Override
    public final boolean equals(Object other) {
        // The command has no fields, so any two instances are equal.
        return other instanceof FinishComposingTextCommand;
    }

    @Override
    public final int hashCode() {
        return ClassReflection.factory.classReference(FinishComposingTextCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
