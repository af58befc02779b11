/*
 * Declares a TypeToken subclass whose type argument is fixed to InjectedService.
 */
package unnamed

public class UrLocal : TypeToken<InjectedService>()
