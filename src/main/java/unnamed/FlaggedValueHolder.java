/*
 * Base holder that passes a presence flag up and leaves resolve() to subclasses.
 */
package unnamed;

public abstract class FlaggedValueHolder<T> extends BaseHolder<T> {
  public FlaggedValueHolder(boolean isPresent) {
    super(isPresent);
  }

  public abstract T resolve();
}
