/*
 * Builds kotlinx.serialization enum serializers on demand, picking one of two enums by index. A
 * new serializer is created on each invoke call. Each serializer gets its serial names and no
 * per-entry annotations.
 */
package unnamed;

import com.daldario.cloud.models.ShiftTradeSettings;
import com.daldario.cloud.models.TimeOffBalanceJobResponse;

import java.lang.annotation.Annotation;

public final class EnumValuesProvider implements kotlin.jvm.functions.Function0 {
    public final int index;

    public EnumValuesProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                // Names and the null annotation slots are matched to values() by position.
                // Reordering the enum constants therefore means reordering both arrays the same
                // way.
                return kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer("com.daldario.cloud.models.ShiftTradeSettings.OneSided", ShiftTradeSettings.OneSided.values(), new String[]{"Allow", "Disallow", "AdminReview"}, new Annotation[][]{null, null, null});
            }
            // Any index other than 0, including a negative one, yields the time-off status
            // serializer.
            default: {
                return kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer("com.daldario.cloud.models.TimeOffBalanceJobResponse.Status", TimeOffBalanceJobResponse.Status.values(), new String[]{"Processing", "Complete", "Error"}, new Annotation[][]{null, null, null});
            }
        }
    }
}
