/*
 * AutoValue value holding a user, token and region string.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Credentials {
  public abstract String getUser();

  public abstract String getToken();

  public abstract String getRegion();

}
