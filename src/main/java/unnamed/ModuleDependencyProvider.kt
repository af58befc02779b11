/*
 * An empty TypeToken subclass whose generic supertype records ModuleDependency as its type
 * argument.
 */
package unnamed

class ModuleDependencyProvider :
    TypeToken<ModuleDependency>()
