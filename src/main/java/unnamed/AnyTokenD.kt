/*
 * A distinct TypeToken class recording Any as its generic supertype argument.
 */
package unnamed

class AnyTokenD : TypeToken<Any>()
