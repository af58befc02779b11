/*
 * Subclass of TypeToken that fixes its type argument to ServiceType.
 */
package unnamed

class ServiceTypeToken : TypeToken<ServiceType>()
