package unnamed;

import com.daldario.cloud.models.AdherenceExplanationResponse;

import java.lang.annotation.Annotation;

public final class AdherenceStatusSerializer implements Supplier2 {

    @Override
    public final Object call() {
        // The three names must stay in the order of Status.values(), with one null annotation
        // entry for each constant.
        return EnumSerializerFactory.createAnnotated("com.daldario.cloud.models.AdherenceExplanationResponse.Status", AdherenceExplanationResponse.Status.values(), new String[]{"Pending", "Approved", "Denied"}, new Annotation[][]{null, null, null});
    }
}
