/*
 * Captures LoggedInUserContainer? as the type argument through its generic superclass.
 */
package unnamed

class JsonModelTypeToken : TypeToken<LoggedInUserContainer?>()
