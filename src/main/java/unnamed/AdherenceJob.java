/*
 * Immutable pair of a job id and its status. Equality requires equal ids and the identical status
 * reference.
 */
package unnamed;

import com.daldario.tempo.domain.entities.JobStatus;

public final class AdherenceJob {
    public final String jobId;
    public final JobStatus jobStatus;

    public AdherenceJob(String jobId, JobStatus jobStatus) {
        this.jobId = jobId;
        this.jobStatus = jobStatus;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AdherenceJob)) {
            return false;
        } else {
            AdherenceJob that = (AdherenceJob)other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.jobId, that.jobId)) {
                return false;
            } else {
                return this.jobStatus == that.jobStatus;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The usual 31-based hash, with either field counting as 0 when null, so an instance with
        // both fields null hashes to 0.
        return (this.jobId == null ? 0 : this.jobId.hashCode()) * 31 + (this.jobStatus == null ? 0 : this.jobStatus.hashCode());
    }

    @Override
    public final String toString() {
        return "AdherenceJob(id=" + this.jobId + ", jobStatus=" + this.jobStatus + ")";
    }
}
