/*
 * A concrete TypeToken subclass whose declared type argument is Unit.
 */
package unnamed

class UnitHolder : TypeToken<Unit>()
