/*
 * A concrete TypeToken subclass that fixes its type argument to SuspendTask.
 */
package unnamed

class SuspendTaskTypeToken : TypeToken<SuspendTask>()
