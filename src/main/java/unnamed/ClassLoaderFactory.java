/*
 * Wraps the DelegateLastClassLoader constructor, taking the parent first and passing it second.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public final class ClassLoaderFactory {
    public static DelegateLastClassLoader createDelegateLastClassLoader(ClassLoader parent, String classpath) {
        return new DelegateLastClassLoader(classpath, parent);
    }
}
