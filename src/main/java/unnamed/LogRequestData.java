/*
 * Holds the fixed values of one log request and exposes them through the LogRequest getters.
 * equals, hashCode and toString are built from all seven fields. The quality-of-service tier is
 * not a constructor argument and is always set to DEFAULT.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.LogEvent;
import com.google.android.datatransport.cct.internal.LogRequest;
import com.google.android.datatransport.cct.internal.QosTier;

import java.util.ArrayList;
import java.util.List;

public final class LogRequestData extends LogRequest {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientInfo clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    /**
     * The list is stored as given, and getLogEvents returns this same list object, so changes made
     * to it outside this class show through.
     */
    public final ArrayList logEvents;
    public final QosTier qosTier;

    public LogRequestData(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo,
                          Integer logSource, String logSourceName, ArrayList logEvents) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        // Every instance built by this constructor gets the DEFAULT tier, whatever the other
        // arguments are.
        this.qosTier = QosTier.DEFAULT;
    }

    public LogRequestData() {
        throw null;
    }

    @Override
    public final ClientInfo getClientInfo() {
        return this.clientInfo;
    }

    @Override
    public final List<LogEvent> getLogEvents() {
        return this.logEvents;
    }

    @Override
    public final Integer getLogSource() {
        return this.logSource;
    }

    @Override
    public final String getLogSourceName() {
        return this.logSourceName;
    }

    @Override
    public final QosTier getQosTier() {
        return this.qosTier;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            // Compares through the getters, so any LogRequest with equal field values counts
            // as equal, not only this class.
            if (o instanceof LogRequest) {
                LogRequest other = (LogRequest) o;
                // The two timestamps are compared first, as plain longs. After that, each object
                // field matches only when both sides are null or the two are equal by equals.
                if (this.requestTimeMs == other.getRequestTimeMs() && this.requestUptimeMs == other.getRequestUptimeMs()) {
                    if (this.clientInfo != null ? this.clientInfo.equals(other.getClientInfo()) : other.getClientInfo() == null) {
                        if (this.logSource != null ? this.logSource.equals(other.getLogSource()) : other.getLogSource() == null) {
                            if (this.logSourceName != null ? this.logSourceName.equals(other.getLogSourceName()) : other.getLogSourceName() == null) {
                                if (this.logEvents != null ? this.logEvents.equals(other.getLogEvents()) : other.getLogEvents() == null) {
                                    if (this.qosTier != null ? this.qosTier.equals(other.getQosTier()) : other.getQosTier() == null) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            return false;
        }
    }

    @Override
    public final long getRequestTimeMs() {
        return this.requestTimeMs;
    }

    @Override
    public final long getRequestUptimeMs() {
        return this.requestUptimeMs;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XORing its high and low halves. For example, 2^32 + 2
        // has high half 1 and low half 2, giving 1 XOR 2 = 3.
        long requestTimeMs = this.requestTimeMs;
        long requestUptimeMs = this.requestUptimeMs;
        int hash = (int) (requestTimeMs ^ requestTimeMs >>> 32);
        // The first value is XORed with 1000003; after that, each step multiplies the running
        // value by 1000003 and XORs in the next field's hash, in the same order that equals checks
        // the fields. A null field contributes 0, so requests that are equal under equals get
        // equal hashes.
        hash = ((hash ^ 1000003) * 1000003 ^ (int) (requestUptimeMs ^ requestUptimeMs >>> 32)) * 1000003 ^ (this.clientInfo == null ? 0 : this.clientInfo.hashCode());
        hash = (hash * 1000003 ^ (this.logSource == null ? 0 : this.logSource.hashCode())) * 1000003 ^ (this.logSourceName == null ? 0 : this.logSourceName.hashCode());
        hash = (hash * 1000003 ^ (this.logEvents == null ? 0 : this.logEvents.hashCode())) * 1000003 ^ (this.qosTier == null ? 0 : this.qosTier.hashCode());
        return hash;
    }

    @Override
    public final String toString() {
        // The text uses the base type name LogRequest rather than this class's name.
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + this.qosTier + "}";
    }
}
