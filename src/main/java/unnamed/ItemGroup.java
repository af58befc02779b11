/*
 * AutoValue value pairing a group name with its item strings.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class ItemGroup {

  public abstract String getName();

  public abstract List<String> getItems();
}
