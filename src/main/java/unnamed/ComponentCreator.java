/*
 * A single factory class whose integer type decides what createComponent builds. Type 1 gathers
 * the set of LibraryVersionInfo entries and pairs it with one shared, lazily created
 * LibraryVersionRegistry. Every other type delegates to the Firebase sessions registrar. Two
 * static helpers sit alongside: one appends to a builder, the other validates five ints in turn.
 */
package unnamed;

import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.util.Set;

public final class ComponentCreator implements ComponentRegistrar2, InstanceFactory {
    public final int type;

    public ComponentCreator(int i) {
        this.type = i;
    }

    /**
     * Returns the whole builder text, not just the appended part; for example, a builder holding
     * "x=" with true and ";" gives "x=true;".
     */
    public static String appendWithFlag(StringBuilder sb, boolean z, String str) {
        sb.append(z);
        sb.append(str);
        return sb.toString();
    }

    /**
     * The five values are checked in argument order, so the first one that fails validation stops
     * the rest.
     */
    public static void checkAllValid(int i, int i2, int i3, int i4, int i5) {
        CrashlyticsLogger.validate(i);
        CrashlyticsLogger.validate(i2);
        CrashlyticsLogger.validate(i3);
        CrashlyticsLogger.validate(i4);
        CrashlyticsLogger.validate(i5);
    }

    @Override
    public Object createComponent(ComponentLookup lookup) {
        switch (this.type) {
            case 1:
                Set versions = lookup.setOf(QualifiedType.of(LibraryVersionInfo.class));
                LibraryVersionRegistry registry = LibraryVersionRegistry.instance;
                if (registry == null) {
                    // The instance is read again inside the lock so that two threads racing past
                    // the first null check still create only one registry.
                    synchronized (LibraryVersionRegistry.class) {
                        registry = LibraryVersionRegistry.instance;
                        if (registry == null) {
                            registry = new LibraryVersionRegistry();
                            LibraryVersionRegistry.instance = registry;
                        }
                    }
                }
                return new VersionPublisher(versions, registry);
            default:
                // Every type other than 1 takes this path.
                return FirebaseSessionsRegistrar.c(lookup);
        }
    }
}
