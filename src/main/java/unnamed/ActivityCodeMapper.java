package unnamed;

import com.daldario.tempo.domain.entities.ActivityCode;

public final class ActivityCodeMapper {
    public static final TitleProvider toTitle(final ActivityCode activityCode) {
        final String name = activityCode.name;
        TitleProvider resource;
        // When kotlin.text.b.D(name) is false the name is resolved; otherwise the category goes to
        // the fallback resolver.
        if (!kotlin.text.b.D(name)) {
            resource = LabelResolver.resolve(name);
        } else {
            resource = FallbackLabelResolver.resolve(activityCode.category);
        }
        return resource;
    }
}
