/*
 * Configures a URL builder for the feature-toggles request. It resets the builder from the API's
 * basePath, sets the toggles path and passes the previous and new encoded paths to
 * HttpUtils.mergePath. It then adds one "feature" query parameter for each entry of the captured
 * list. The API and the list are captured at construction and applied again on every invoke.
 */
package unnamed;

import com.daldario.cloud.apis.UtilitiesApiImpl;

import java.util.ArrayList;
import java.util.List;

public final class FeatureTogglesUrlBuilder
        implements kotlin.jvm.functions.Function2 {
    public final UtilitiesApiImpl api;
    public final List features;

    public FeatureTogglesUrlBuilder(UtilitiesApiImpl api, List features) {
        this.api = api;
        this.features = features;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        io.ktor.http.URLBuilder builder = (io.ktor.http.URLBuilder)receiver;
        io.ktor.http.URLBuilder it = (io.ktor.http.URLBuilder)argument;
        UtilitiesApiImpl utilitiesApiImpl = this.api;
        List list = this.features;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(utilitiesApiImpl, (String)"this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, (String)"$feature");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, (String)"$this$url");
        // The second builder argument is only null-checked; every change goes to the receiver.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, (String)"it");
        io.ktor.http.URLParserKt.takeFrom(builder, utilitiesApiImpl.basePath);
        String previousPath = io.ktor.http.URLBuilderKt.getEncodedPath(builder);
        String[] segments = new String[]{"api/v2/featuretoggles"};
        io.ktor.http.URLBuilderKt.path(builder, segments);
        HttpUtils.mergePath(previousPath, io.ktor.http.URLBuilderKt.getEncodedPath(builder), builder);
        io.ktor.http.ParametersBuilder parameters = builder.getParameters();
        Iterable iterable = (Iterable)list;
        ArrayList values = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
	    // Each element is cast to String, so a list holding any other type fails here with
	    // ClassCastException. An empty list appends no values.
	    for (Object item : iterable) {
		    String feature = (String) item;
		    values.add(feature.toString());
	    }
        parameters.appendAll("feature", values);
        return kotlin.Unit.INSTANCE;
    }
}
