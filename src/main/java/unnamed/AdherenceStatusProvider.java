/*
 * Builds the kotlinx.serialization enum serializer for AdherenceExplanationJobReference.Status
 * each time it is invoked, pairing the constants by position with the serial names Processing,
 * Complete and Error.
 */
package unnamed;

import com.daldario.cloud.models.AdherenceExplanationJobReference;

import java.lang.annotation.Annotation;

public final class AdherenceStatusProvider implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer(
                "com.daldario.cloud.models.AdherenceExplanationJobReference.Status",
                AdherenceExplanationJobReference.Status.values(),
                new String[]{"Processing", "Complete", "Error"},
                new Annotation[][]{null, null, null}
        );
    }
}
