/*
 * Declares an empty TypeToken subclass with LoggingLevel as its type argument.
 */
package unnamed

import com.daldario.tempo.domain.entities.LoggingLevel

class LoggingLevelTypeToken : TypeToken<LoggingLevel>()
