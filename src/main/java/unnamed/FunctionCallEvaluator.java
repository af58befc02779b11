/*
 * Looks up a command name in the function scope and, if the name is bound to a callable value,
 * calls it with the same scope and the argument list.
 */
package unnamed;

import java.util.ArrayList;

public final class FunctionCallEvaluator extends CommandHandler {
   @Override
   public final ScriptValue invoke(String command, FunctionScope functionScope, ArrayList args) {
      // A null, empty or unbound name fails with "Command not found". A name bound to a value that
      // is not callable fails with "Function <name> is not defined".
      if (command != null && !command.isEmpty() && functionScope.has(command)) {
         ScriptValue value = functionScope.get(command);
         if (value instanceof CallableValue) {
            return ((CallableValue) value).call(functionScope, args);
         } else {
            throw new IllegalArgumentException(DeviceHelpers.concatStrings("Function ", command, " is not defined"));
         }
      } else {
         throw new IllegalArgumentException(Strings.concat("Command not found: ", command));
      }
   }
}
