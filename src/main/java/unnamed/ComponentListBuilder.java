/*
 * Copies a registrar's component list in order. Every component with a non-null name is rebuilt
 * with a WrappedComponentFactory made from that name and the original component. Unnamed
 * components are added unchanged, as the same object.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public final class ComponentListBuilder {

    public final List<Component<?>> buildComponents(final ComponentRegistrar r) {
        List<Component<?>> java = new ArrayList<>();
        for (final Component<?> c : r.getComponents()) {
            String name = c.name;
            Component<?> build;
            if (name != null) {
                final Component<?> yes = c;
                WrappedComponentFactory kt = new WrappedComponentFactory(name, yes);
                // The rebuilt component keeps the interfaces, dependencies, instantiation, type
                // and published events, so only its factory differs from the original.
                build =
                        new Component<>(name, c.providedInterfaces, c.dependencies, c.instantiation, c.type, kt, c.publishedEvents);
            } else {
                build = c;
            }
            java.add(build);
        }
        return java;
    }

}
