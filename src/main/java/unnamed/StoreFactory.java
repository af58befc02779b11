/*
 * Function type that turns an ActivityStart into a Store that accepts RunningLateAction intents,
 * exposes RunningLateState and emits SubmitOutcome labels.
 */
package unnamed;

import com.daldario.tempo.domain.entities.Activity2.ActivityStart;
import com.arkivanov.mvikotlin.core.store.Store;

public interface StoreFactory extends Transformer<ActivityStart, Store<? super RunningLateAction, ? extends RunningLateState, ? extends SubmitOutcome>> {
}
