/*
 * Validates a form against declarations; by default accepts says yes to every list.
 */
package unnamed;

import java.util.List;

public interface Validator {
  void validate(Form form, List<? extends Declaration> declarations);

  default boolean accepts(List<? extends Declaration> declarations) {
    return true;
  }
}
