package unnamed;

/**
 * Carries no placeholder; getPlaceholder always returns null.
 */
public final class EmptyState implements JobState {
  public final boolean active;

  public EmptyState(boolean active) {
    this.active = active;
  }

  @Override
  public final boolean isActive() {
    return this.active;
  }

  @Override
  public final StateNodes getPlaceholder() {
    return null;
  }

  @Override
  public final String toString() {
    // Prints "Empty{Active}" or "Empty{New}".
    return StringUtils.appendAndBuild(
        new StringBuilder("Empty{"), this.active ? "Active" : "New", '}');
  }
}
