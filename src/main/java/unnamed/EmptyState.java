/*
 * Represents an Incomplete coroutine state whose only data is the active flag. isActive reports
 * that flag, and toString shows it as Empty{Active} or Empty{New}.
 */
package unnamed;

import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.NodeList;

/**
 * Carries no placeholder; getList always returns null.
 */
public final class EmptyState implements Incomplete {
  public final boolean active;

  public EmptyState(boolean active) {
    this.active = active;
  }

  @Override
  public final boolean isActive() {
    return this.active;
  }

  @Override
  public final NodeList getList() {
    return null;
  }

  @Override
  public final String toString() {
    return new StringBuilder("Empty{").append(this.active ? "Active" : "New").append('}').toString();
  }
}
