package unnamed;

import com.daldario.tempo.domain.entities.ActivityCode;

public final class ActivityCodeMapper {
    public static final TitleProvider toLabel(final ActivityCode activityCode) {
        final String name = activityCode.getName();
        TitleProvider resource;
        // A code with a name is shown by its name; a blank name falls back to the category's name.
        if (!kotlin.text.StringsKt.isBlank(name)) {
            resource = LabelResolver.resolve(name);
        } else {
            resource = LabelResolver.resolve(activityCode.getCategory().name());
        }
        return resource;
    }
}
