/*
 * Builds, when invoked, a kotlinx.serialization enum serializer for
 * AdherenceExplanationResponse.Status, pairing values() by index with the serial names "Pending",
 * "Approved" and "Denied", with no per-constant annotations.
 */
package unnamed;

import com.daldario.cloud.models.AdherenceExplanationResponse;

import java.lang.annotation.Annotation;

public final class AdherenceStatusSerializer implements kotlin.jvm.functions.Function0 {

    @Override
    public final Object invoke() {
        return kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer("com.daldario.cloud.models.AdherenceExplanationResponse.Status", AdherenceExplanationResponse.Status.values(), new String[]{"Pending", "Approved", "Denied"}, new Annotation[][]{null, null, null});
    }
}
