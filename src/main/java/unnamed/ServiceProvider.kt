/*
 * An empty TypeToken subclass whose generic supertype records ServiceDependency as its type
 * argument.
 */
package unnamed

class ServiceProvider :
    TypeToken<ServiceDependency>()
