package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

public final class ResourceUriResolver implements ResolverBase {
    @Override
    public final Object resolve(Object data, ResolverContext resolverContext) {
        Context context = resolverContext.context;
        // data must be a Number; other types fail this cast.
        int resId = ((Number) data).intValue();
        try {
            if (context.getResources().getResourceEntryName(resId) == null) {
                return null;
            }
            return Uri.parse("android.resource://" + context.getPackageName() + '/' + resId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
