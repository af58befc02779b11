package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import coil.map.Mapper;
import coil.request.Options;

public final class ResourceUriResolver implements Mapper {
    @Override
    public final Object map(Object data, Options options) {
        Context context = options.getContext();
        int resId = ((Number) data).intValue();
        try {
            // Ids with no entry name, or unknown to Resources, map to null instead of a Uri.
            if (context.getResources().getResourceEntryName(resId) == null) {
                return null;
            }
            return Uri.parse("android.resource://" + context.getPackageName() + '/' + resId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
