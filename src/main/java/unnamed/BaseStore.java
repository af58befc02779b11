/*
 * Generic store base that keeps its callbacks in an atomic reference that starts empty. subscribe
 * stores the observer through AtomicRefs.initOnce, and getState, dispatchMessage and publishLabel
 * each read it back through AtomicRefs.getOrThrow and forward to getState, onMessage or onLabel,
 * so subscribe has to run before any of those three. dispatch only null-checks its action. The
 * coroutine scope is built once from the main context passed to the constructor.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.mvikotlin.core.utils.internal.AtomicKt$atomic$1;

public class BaseStore<Intent, Action, State, Message, Label> implements Store2<Intent, Action, State, Message, Label> {

    public final AtomicKt$atomic$1 stateRef;
    public final StoreScope scope;

    public BaseStore(kotlin.coroutines.d mainContext) {
        Intrinsics.checkNotNullParameter(mainContext, "mainContext");
        this.stateRef = new AtomicKt$atomic$1(null);
        this.scope = kotlinx.coroutines.g.a(mainContext);
    }

    @Override
    public void dispatch(Action action) {
        Intrinsics.checkNotNullParameter(action, "action");
    }

    public final State getState() {
        return (State) ((Store2.Callbacks) AtomicRefs.getOrThrow(this.stateRef)).getState();
    }

    @Override
    public final void subscribe(Store2.Callbacks<? extends State, ? super Message, ? super Action, ? super Label> observer) {
        AtomicRefs.initOnce(this.stateRef, observer);
    }

    public final void dispatchMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        ((Store2.Callbacks) AtomicRefs.getOrThrow(this.stateRef)).onMessage(message);
    }

    public final void publishLabel(Label label) {
        Intrinsics.checkNotNullParameter(label, "label");
        ((Store2.Callbacks) AtomicRefs.getOrThrow(this.stateRef)).onLabel(label);
    }
}
