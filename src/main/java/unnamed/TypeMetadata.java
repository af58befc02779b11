/*
 * Describes a type and its elements: its name, kind flags and annotations, plus per-element name,
 * annotations, optionality and nested descriptor, reached by index from 0 to size() minus 1 or
 * found by name with indexOf.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

public interface TypeMetadata {
  NamedObject getType();

  List<Annotation> getAnnotations();

  boolean isInterface();

  String getName();

  boolean isOpen();

  int indexOf(String name);

  int size();

  String getElementName(int i);

  List<Annotation> getElementAnnotations(int i);

  TypeMetadata getElementDescriptor(int i);

  boolean isElementOptional(int i);
}
