package unnamed;

public final class DeleteAllCommand implements Command {
    @Override
    public final void execute(CommandContext context) {
        // Replaces everything from 0 to the buffer's current length with an empty string.
        context.replace("", 0, context.buffer.length());
    }

    @Override
    public final boolean equals(Object other) {
        // Stateless, so all instances are equal; hashCode uses the class to match.
        if (other instanceof DeleteAllCommand) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ReflectionFactory.INSTANCE.getOrCreateKotlinClass(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
