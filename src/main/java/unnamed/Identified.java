package unnamed;

/**
 * Adds no members of its own; it carries Identifiable's contract under this name.
 */
public interface Identified extends Identifiable {
}
