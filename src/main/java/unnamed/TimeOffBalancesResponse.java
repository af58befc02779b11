/*
 * Compares, hashes and prints a job reference and its balance list as a value pair, tolerating
 * null in either field.
 */
package unnamed;

import com.daldario.tempo.domain.entities.TimeOffBalance;

import java.util.List;

/** Represents a response containing a list of time off balances. */
public final class TimeOffBalancesResponse {

  public final JobRef job;
  public final List<TimeOffBalance> balances;

  public TimeOffBalancesResponse(JobRef job, List<TimeOffBalance> balances) {
    this.job = job;
    this.balances = balances;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TimeOffBalancesResponse)) return false;
    TimeOffBalancesResponse that = (TimeOffBalancesResponse) o;
    // Intrinsics.areEqual treats two nulls as equal, so two responses with null jobs and equal
    // lists are equal.
    if (!Intrinsics.areEqual(this.job, that.job)) return false;
    return Intrinsics.areEqual(this.balances, that.balances);
  }

  @Override
  public final int hashCode() {
    // Combines the fields as 31 * hash(job) + hash(balances), counting null as 0. For example, a
    // null job with an empty list gives 31 * 0 + 1 = 1, consistent with equals.
    int result = this.job == null ? 0 : this.job.hashCode();
    result = 31 * result;
    return result + (this.balances == null ? 0 : this.balances.hashCode());
  }

  @Override
  public final String toString() {
    return "TimeOffBalancesResponse(job=" + this.job + ", balances=" + this.balances + ')';
  }
}
