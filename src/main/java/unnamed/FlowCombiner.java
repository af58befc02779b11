/*
 * Builds one completion wrapper and one CompletionListener that share an AtomicBoolean flag and a
 * value holder, attaches that same listener to both tasks on the shared DirectExecutor, and
 * returns the wrapper's result at once, before either task need finish.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlowCombiner {
  public static final DirectExecutor key = new DirectExecutor();

  public static TaskResult combine(ObservableTask flow1, ObservableTask flow2) {
    ValueHolder collector = new ValueHolder();
    collector.value = new ServiceDelegate();
    SessionWrapper completion = new SessionWrapper<>((ServiceDelegate) collector.value);
    AtomicBoolean completed = new AtomicBoolean(false);
    CompletionListener listener = new CompletionListener(completion, completed, collector);
    DirectExecutor executor = FlowCombiner.key;
    flow1.addListener(executor, listener);
    flow2.addListener(executor, listener);
    return completion.result;
  }
}
