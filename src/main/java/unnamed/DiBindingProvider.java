/*
 * Each get builds a new TradeTask from owner, the constant 2 and bindingDi, then takes its value.
 * It returns that value in a ValueHolder paired with an IndexedAction built over the same value.
 */
package unnamed;

public final class DiBindingProvider implements Supplier2 {
  public final ScopedBinding owner;
  public final DiContext bindingDi;

  public DiBindingProvider(ScopedBinding owner, DiContext bindingDi) {
    this.owner = owner;
    this.bindingDi = bindingDi;
  }

  @Override
  public final Object get() {
    TradeTask task = new TradeTask(this.owner, 2, this.bindingDi);
    Object value = task.get();
    return new ValueHolder<>(value, new IndexedAction(1, value));
  }
}
