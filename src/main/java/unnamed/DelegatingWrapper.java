/*
 * Wraps another ValueAdapter, keeping it in the delegate field.
 */
package unnamed;

public final class DelegatingWrapper<T> implements ValueAdapter<T> {
  public final ValueAdapter<T> delegate;

  public DelegatingWrapper(ValueAdapter delegate) {
    this.delegate = delegate;
  }
}
