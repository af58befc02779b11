/*
 * Declares a TypeToken subclass whose type argument is fixed as ShiftFlowSource.
 */
package unnamed

class ShiftFlowSourceTypeToken : TypeToken<ShiftFlowSource>()
