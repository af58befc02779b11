/*
 * Fixes TypeToken's type argument to Policy in a named subclass.
 */
package unnamed

class PolicyTypeToken : TypeToken<Policy>()
