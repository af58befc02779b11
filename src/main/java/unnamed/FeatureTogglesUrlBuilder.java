package unnamed;

import com.daldario.cloud.apis.UtilitiesApiImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the feature toggles URL. The "feature" query parameter is repeated once per list entry.
 */
public final class FeatureTogglesUrlBuilder
        implements Function2 {
    public final UtilitiesApiImpl api;
    public final List features;

    public FeatureTogglesUrlBuilder(UtilitiesApiImpl api, List features) {
        this.api = api;
        this.features = features;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        io.ktor.http.g builder = (io.ktor.http.g)receiver;
        io.ktor.http.g it = (io.ktor.http.g)argument;
        UtilitiesApiImpl utilitiesApiImpl = this.api;
        List list = this.features;
        // Each check throws if its value is null, naming the parameter in the message.
        Intrinsics.checkNotNullParameter(utilitiesApiImpl, (String)"this$0");
        Intrinsics.checkNotNullParameter(list, (String)"$feature");
        Intrinsics.checkNotNullParameter(builder, (String)"$this$url");
        Intrinsics.checkNotNullParameter(it, (String)"it");
        io.ktor.http.i.b(builder, utilitiesApiImpl.basePath);
        // The path is captured before the segment is appended so mergePath can combine the old and
        // new paths.
        String previousPath = io.ktor.http.h.c(builder);
        String[] segments = new String[]{"api/v2/featuretoggles"};
        io.ktor.http.h.d(builder, segments);
        HttpUtils.mergePath(previousPath, io.ktor.http.h.c(builder), builder);
        QueryParameters parameters = builder.j_2;
        Iterable iterable = (Iterable)list;
        // Ten is only the initial capacity, used when the size is unknown.
        ArrayList values = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
	    for (Object item : iterable) {
		    // A non-String element fails this cast. An empty list adds no query parameters.
		    String feature = (String) item;
		    values.add(feature.toString());
	    }
        parameters.addAll(values, "feature");
        return KotlinUnit.INSTANCE;
    }
}
