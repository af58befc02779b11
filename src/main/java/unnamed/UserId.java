/*
 * Wraps a user id string with value-based equality and hashing and a UserId(value=...) text form;
 * the constructor throws on null.
 */
package unnamed;

public final class UserId {
public final String value;

  public UserId(String value) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
this.value = value;
}

  public String toString() {
      return "UserId(value=" + value + ")";
  }

  public int hashCode() {
      return value.hashCode();
  }

  public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof UserId)) return false;
      UserId userId = (UserId) other;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.value, userId.value)) return false;
      return true;
  }

}
