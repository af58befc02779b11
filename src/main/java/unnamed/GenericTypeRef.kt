/*
 * Captures UtilProvider as the type argument of a TypeToken.
 */
package unnamed

public class GenericTypeRef : TypeToken<UtilProvider>()
