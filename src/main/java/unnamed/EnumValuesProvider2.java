/*
 * Lazily supplies a kotlinx.serialization enum serializer for one of two model enums, picked by
 * kind. Each serializer matches the enum's constants to serial names by position and has one null
 * annotation entry per constant.
 */
package unnamed;

import com.daldario.cloud.models.AddAdherenceExplanationAgentRequest;
import com.daldario.cloud.models.BusinessUnitActivityCode;

import java.lang.annotation.Annotation;

public final class EnumValuesProvider2 implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public EnumValuesProvider2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object obj;
        // kind 0 gives the serializer for AddAdherenceExplanationAgentRequest.Type, with the
        // single name "Late". Every other kind gives the one for
        // BusinessUnitActivityCode.Category, with nine names.
        switch(this.kind) {
            case 0:
                obj = kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer("com.daldario.cloud.models.AddAdherenceExplanationAgentRequest.Type", AddAdherenceExplanationAgentRequest.Type.values(), new String[]{"Late"}, new Annotation[][]{null});
                break;
            default:
                obj = kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer("com.daldario.cloud.models.BusinessUnitActivityCode.Category", BusinessUnitActivityCode.Category.values(), new String[]{"OnQueueWork", "Break", "Meal", "Meeting", "OffQueueWork", "TimeOff", "Training", "Unavailable", "Unscheduled"}, new Annotation[][]{null, null, null, null, null, null, null, null, null});
        }

        return obj;
    }
}
