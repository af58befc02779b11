/*
 * Pairs each parameter of a Jackson constructor or factory method with an optional bean property
 * and its injection data. create walks the parameters in position order, asks the introspector for
 * @JacksonInject data and stores one ParamInfo per slot. toString just reports the owning member.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JacksonInject;
import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.introspect.AnnotatedParameter;
import com.fasterxml.jackson.databind.introspect.AnnotatedWithParams;
import com.fasterxml.jackson.databind.introspect.BeanPropertyDefinition;

public final class ParamSet
{
    public final AnnotatedWithParams owner;
    public final ParamInfo[] params;
    /**
     * create sets this to owner.getParameterCount(), equal to params.length; the public
     * constructor accepts any value without checking it.
     */
    public final int count;

    public ParamSet(AnnotatedWithParams annotatedWithParams, ParamInfo[] params, int count)
    {
        this.owner = annotatedWithParams;
        this.params = params;
        this.count = count;
    }

    /**
     * Builds one entry per parameter, as many as owner.getParameterCount() returns. A non-null properties array
     * must have at least that many entries, indexed by parameter position, or the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    public static ParamSet create(AnnotationIntrospector annotationIntrospector, AnnotatedWithParams owner, BeanPropertyDefinition[] properties)
    {
        int count = owner.getParameterCount();
        ParamInfo[] params = new ParamInfo[count];

        for (int i = 0; i < count; i++) {
            AnnotatedParameter parameter = owner.getParameter(i);
            // Asked for every parameter, injectable or not; the introspector returns null when a
            // parameter carries no injection annotation, and that null is stored as is.
            JacksonInject.Value injectValue = annotationIntrospector.findInjectableValue(parameter);
            // A null properties array gives every entry a null property rather than leaving any
            // entry out.
            params[i] = new ParamInfo(parameter, properties == null ? null : properties[i], injectValue);
        }

        return new ParamSet(owner, params, count);
    }

    @Override
    public final String toString()
    {
        return this.owner.toString();
    }

    /**
     * Holds the data for one parameter; property and injectValue may each be null, as create
     * shows.
     */
    public static final class ParamInfo
    {
        public final AnnotatedParameter annotated;
        public final BeanPropertyDefinition property;
        public final JacksonInject.Value injectValue;

        public ParamInfo(AnnotatedParameter annotated, BeanPropertyDefinition property, JacksonInject.Value injectValue)
        {
            this.annotated = annotated;
            this.property = property;
            this.injectValue = injectValue;
        }
    }
}
