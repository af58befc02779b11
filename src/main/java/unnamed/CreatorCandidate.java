/*
 * Describes one creator candidate, a constructor or factory method with parameters, together with
 * its JsonCreator mode and per-parameter names. resolveNames must run before allParamsNamed, which
 * reads the arrays it fills. Both name arrays are indexed by parameter position.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.PropertyName;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.introspect.AnnotatedParameter;
import com.fasterxml.jackson.databind.introspect.AnnotatedWithParams;

import java.util.ArrayList;

/**
 * Helper class for containing information about individual creator
 * candidates.
 */
public final class CreatorCandidate
{
    public final static PropertyName[] EMPTY_NAMES = new PropertyName[0];

    /* State */

    public final AnnotatedWithParams annotated;
    /**
     * True only when a mode was passed; otherwise mode falls back to DEFAULT.
     */
    public final boolean hasExplicitMode;
    public final JsonCreator.Mode mode;

    /**
     * Null until resolveNames runs; afterwards each slot holds that parameter's name, or null when
     * none was found.
     */
    public PropertyName[] implicitNames;
    public PropertyName[] explicitNames;

    public ArrayList injectables;

    /* Construction */

    public CreatorCandidate(AnnotatedWithParams ann, JsonCreator.Mode m) {
        annotated = ann;
        hasExplicitMode = (m != null);
        mode = (m == null) ? JsonCreator.Mode.DEFAULT : m;
    }

    public final void resolveNames(MapperConfig<?> config)
    {
        // Later calls return at once, so names are resolved only once per candidate.
        if (implicitNames != null) {
            return;
        }
        final AnnotatedWithParams ann = annotated;
        final int argCount = ann.getParameterCount();
        if (argCount == 0) { // no parameters
            // Both arrays share the empty constant, so a creator with no arguments counts as fully
            // named.
            implicitNames = explicitNames = EMPTY_NAMES;
            return;
        }
        explicitNames = new PropertyName[argCount];
        implicitNames = new PropertyName[argCount];
        final AnnotationIntrospector intr = config.getAnnotationIntrospector();
        for (int i = 0; i < argCount; ++i) {
            AnnotatedParameter param = ann.getParameter(i);
            String name = intr.findImplicitPropertyName(param);
            // Null or empty names leave the slot null. For example, a parameter with no implicit
            // name and an explicit name x gets only explicitNames[i] = x.
            if ((name != null) && !name.isEmpty()) {
                implicitNames[i] = PropertyName.construct(name);
            }
            PropertyName n = intr.findNameForDeserialization(param);
            if ((n != null) && !n.isEmpty()) {
                explicitNames[i] = n;
            }
        }
    }

    /* Accessors */

    /**
     * Checks whether every parameter has an explicit or implicit name,
     * or is accepted by the introspector.
     */
    public final boolean allParamsNamed(MapperConfig<?> config) {
        AnnotationIntrospector intr = config.getAnnotationIntrospector();
        // implicitNames.length throws NullPointerException if resolveNames was never called.
        for (int i = 0, len = implicitNames.length; i < len; ++i) {
            if ((explicitNames[i] != null) || (implicitNames[i] != null)) {
                continue;
            }
            // An unnamed parameter still passes when the introspector finds an injectable value
            // for it; a null introspector skips this check.
            if ((intr != null) && ((intr.findInjectableValue(annotated.getParameter(i))) != null)) {
                continue;
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() { return "(mode="+mode+")"+annotated; }
}
