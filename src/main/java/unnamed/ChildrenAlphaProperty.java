/*
 * An animatable Float property for a ViewGroup. The value is kept in a view tag, and get returns
 * 1.0 when none has been stored. Setting it records the value and copies it to the alpha of each
 * child present at that moment, so children added later do not receive it.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;

import com.daldario.purecloud.wfmandroid.R;

public final class ChildrenAlphaProperty extends Property {
    public static final ChildrenAlphaProperty CHILDREN_ALPHA = new ChildrenAlphaProperty(Float.class, "childrenAlpha");

    public ChildrenAlphaProperty(Class cls, String str) {
        super(cls, str);
    }

    @Override
    public final Object get(Object object) {
        Float f = (Float) ((ViewGroup) object).getTag(R.id.mtrl_internal_children_alpha_tag);
        if (f == null) {
            return Float.valueOf(1.0f);
        }
        return f;
    }

    @Override
    public final void set(Object object, Object obj) {
        ViewGroup viewGroup = (ViewGroup) object;
        Float f = (Float) obj;
        float floatValue = f.floatValue();
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, f);
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(floatValue);
        }
    }
}
