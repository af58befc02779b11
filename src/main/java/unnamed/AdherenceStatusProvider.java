package unnamed;

import com.daldario.cloud.models.AdherenceExplanationJobReference;

import java.lang.annotation.Annotation;

public final class AdherenceStatusProvider implements Supplier2 {
    @Override
    public final Object get() {
        // Names and null annotation arrays are given per constant, in Status.values() order.
        return EnumDescriptors.create(
                "com.daldario.cloud.models.AdherenceExplanationJobReference.Status",
                AdherenceExplanationJobReference.Status.values(),
                new String[]{"Processing", "Complete", "Error"},
                new Annotation[][]{null, null, null}
        );
    }
}
