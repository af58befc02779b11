/*
 * AutoValue type whose generated subclass holds one Integer returned by getCount and supplies
 * equals and hashCode over it.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class IntegerValue {
    public abstract Integer getCount();
}
