/*
 * Reducer steps that copy a state with one boolean replaced by the captured flag. The kind chosen
 * at construction selects the state type: 0 for TimeOffRequestCreate$State and any other value for
 * TradeState. The action argument is only checked for null.
 */
package unnamed;

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate$State;

public final class TimeOffStateReducer implements TwoArgFunction {
    public final int kind;
    public final boolean flag;

    public TimeOffStateReducer(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                TimeOffRequestCreate$State timeOffRequestCreate$State = (TimeOffRequestCreate$State) obj;
                StateAction stateAction = (StateAction) obj2;
                Checks.checkParameterNotNull(timeOffRequestCreate$State, "<this>");
                Checks.checkParameterNotNull(stateAction, "it");
                // The two masks together clear a single bit, so every parameter except the one
                // given this.flag keeps the current state's value.
                return TimeOffRequestCreate$State.copy$default(timeOffRequestCreate$State, false, false, null, null, null, 0.0d, 0.0d, 0.0d, null, 0.0d, null, false, 0.0d, null, null, null, null, false, false, null, false, false, null, this.flag, false, null, false, null, null, false, null, null, false, false, null, -268435457, 255);
            default:
                TradeState tradeState = (TradeState) obj;
                StateAction stateAction2 = (StateAction) obj2;
                Checks.checkParameterNotNull(tradeState, "<this>");
                Checks.checkParameterNotNull(stateAction2, "it");
                // Mask 33554429 clears only bit 1, so the second parameter takes this.flag and
                // every other field is kept.
                return TradeState.copy$default(tradeState, false, this.flag, false, false, false, null, false, null, null, null, false, null, false, false, 0.0d, null, null, false, null, null, false, null, null, false, null, 33554429);
        }
    }
}
