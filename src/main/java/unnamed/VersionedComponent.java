/*
 * Abstract base whose subclasses supply a Jackson Version, a name and a setup step that takes a
 * Module.SetupContext; only getClassName has a body here.
 */
package unnamed;
import com.fasterxml.jackson.databind.Module;

import com.fasterxml.jackson.core.Version;

public abstract class VersionedComponent
{
    public abstract Version getVersion();

    public abstract String getName2();

    public abstract void setup(Module.SetupContext ctxt);

    /**
     * Returns the name of this component's runtime class.
     */
    public String getClassName() {
        return this.getClass().getName();
    }
}
