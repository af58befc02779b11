/*
 * Adapts a two-argument call into a call of ContinuesActivityListItem, passing the five values
 * captured at construction and the composer taken from the first argument.
 */
package unnamed;

import com.daldario.purecloud.wfmandroid.views.ActivityListKt;

/**
 * Calls {@link ActivityListKt#ContinuesActivityListItem} with the captured arguments.
 */
public final class ActivityListComposable implements TwoArgFunction {

    public final ActivityInfo.DayIndexActivityInfo state;

    public final int index;

    public final long startValue;

    public final long endValue;

    public final int count;

    public ActivityListComposable(int index, ActivityInfo.DayIndexActivityInfo state, long startValue, long endValue, int count) {
        this.index = index;
        this.state = state;
        this.startValue = startValue;
        this.endValue = endValue;
        this.count = count;
    }

    @Override
    public Object invoke(Object arg, Object i) {
        androidx.compose.runtime.b composer = (androidx.compose.runtime.b) arg;
        ((Integer) i).intValue();
        int i2;
        // Setting the low bit turns count 4 into 5 and leaves an odd count such as 5 unchanged
        // before spreadBits gets it; its result is passed as the last argument.
        i2 = CrashlyticsLogger.spreadBits(this.count | 1);
        ActivityListKt.ContinuesActivityListItem(this.index, this.state, this.startValue, this.endValue, composer, i2);
        return KotlinUnit.INSTANCE;
    }
}
