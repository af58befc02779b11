/*
 * Exposes one shared ObjectSingleton through INSTANCE, adding no members of its own.
 */
package unnamed;

public final class ObjectSingleton extends ObjectBase<Object> {
    public static final ObjectSingleton INSTANCE = new ObjectSingleton();
}
