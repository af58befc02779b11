package unnamed;

import com.fasterxml.jackson.annotation.JacksonInject;
import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.introspect.AnnotatedParameter;
import com.fasterxml.jackson.databind.introspect.AnnotatedWithParams;

/**
 * Pairs an annotated owner with one ParamInfo per parameter. When built by create, count equals
 * params.length.
 */
public final class ParamSet
{
    public final AnnotatedWithParams owner;
    public final ParamInfo[] params;
    public final int count;

    public ParamSet(AnnotatedWithParams annotatedWithParams, ParamInfo[] params, int count)
    {
        this.owner = annotatedWithParams;
        this.params = params;
        this.count = count;
    }

    /**
     * Builds one entry per parameter, as many as owner.t() returns. A non-null properties array
     * must have at least that many entries, indexed by parameter position, or the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    public static ParamSet create(AnnotationIntrospector annotationIntrospector, AnnotatedWithParams owner, PropertyDef[] properties)
    {
        int count = owner.t();
        ParamInfo[] params = new ParamInfo[count];

        for (int i = 0; i < count; i++) {
            AnnotatedParameter parameter = owner.s(i);
            JacksonInject.Value injectValue = annotationIntrospector.s(parameter);
            // A null properties array leaves every entry's property null instead of failing.
            params[i] = new ParamInfo(parameter, properties == null ? null : properties[i], injectValue);
        }

        return new ParamSet(owner, params, count);
    }

    @Override
    public final String toString()
    {
        return this.owner.toString();
    }

    public static final class ParamInfo
    {
        public final AnnotatedParameter annotated;
        public final PropertyDef property;
        public final JacksonInject.Value injectValue;

        public ParamInfo(AnnotatedParameter annotated, PropertyDef property, JacksonInject.Value injectValue)
        {
            this.annotated = annotated;
            this.property = property;
            this.injectValue = injectValue;
        }
    }
}
