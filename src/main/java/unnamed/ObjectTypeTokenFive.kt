/*
 * Subclass fixing TypeToken's argument to Any, kept in its superclass signature.
 */
package unnamed

class ObjectTypeTokenFive : TypeToken<Any>()
