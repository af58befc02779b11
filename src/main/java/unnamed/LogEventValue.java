/*
 * Value object for one log event, with nine final fields set once by the constructor and read
 * through the LogEventBase getters. equals accepts any LogEventBase and compares the fields one by
 * one, treating two nulls as equal and comparing the byte array by content; hashCode and toString
 * cover the same fields. The nested Builder only holds nullable versions of the same fields.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ComplianceData;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;

import java.util.Arrays;

public final class LogEventValue extends LogEventBase {
    public final byte[] sourceExtension;
    public final long eventTimeMs;
    public final Integer eventCode;
    public final com.google.android.datatransport.cct.internal.e complianceData;
    public final long eventUptimeMs;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final com.google.android.datatransport.cct.internal.f networkConnectionInfo;
    public final ExperimentIdSetValue experimentIds;

    /**
     * eventCode, the object fields and sourceExtension may be null; equals and hashCode handle a
     * null in each of them.
     */
    public LogEventValue(long eventTimeMs, Integer eventCode, com.google.android.datatransport.cct.internal.e complianceData, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, com.google.android.datatransport.cct.internal.f networkConnectionInfo, ExperimentIdSetValue experimentIds) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.complianceData = complianceData;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
        this.experimentIds = experimentIds;
    }

    @Override
    public ComplianceData getComplianceData() {
        return this.complianceData;
    }

    @Override
    public Integer getEventCode() {
        return this.eventCode;
    }

    @Override
    public long getEventTimeMs() {
        return this.eventTimeMs;
    }

    @Override
    public long getEventUptimeMs() {
        return this.eventUptimeMs;
    }

    @Override
    public ExperimentIdSet getExperimentIds() {
        return this.experimentIds;
    }

    @Override
    public NetworkConnectionInfo getNetworkConnectionInfo() {
        return this.networkConnectionInfo;
    }

    @Override
    public byte[] getSourceExtension() {
        return this.sourceExtension;
    }

    @Override
    public String getSourceExtensionJsonProto3() {
        return this.sourceExtensionJsonProto3;
    }

    @Override
    public long getTimezoneOffsetSeconds() {
        return this.timezoneOffsetSeconds;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any LogEventBase is accepted, so a different implementation with the same getter values
        // compares equal.
        if (!(obj instanceof LogEventBase)) {
            return false;
        }
        LogEventBase that = (LogEventBase) obj;
        byte[] otherSourceExtension;
        // Fields are checked in declaration order, and the first difference returns false.
        if (this.eventTimeMs != that.getEventTimeMs()) {
            return false;
        }
        Integer num = this.eventCode;
        // Two null event codes count as equal; null against non-null does not.
        if (num == null) {
            if (that.getEventCode() != null) {
                return false;
            }
        } else if (!num.equals(that.getEventCode())) {
            return false;
        }
        com.google.android.datatransport.cct.internal.e compliance = this.complianceData;
        if (compliance == null) {
            if (that.getComplianceData() != null) {
                return false;
            }
        } else if (!compliance.equals(that.getComplianceData())) {
            return false;
        }
        if (this.eventUptimeMs != that.getEventUptimeMs()) {
            return false;
        }
        // For another LogEventValue the array is read straight from its field; other
        // implementations go through getSourceExtension.
        if (that instanceof LogEventValue) {
            otherSourceExtension = ((LogEventValue) that).sourceExtension;
        } else {
            otherSourceExtension = that.getSourceExtension();
        }
        // Arrays.equals compares contents, so separate arrays with the same bytes match, and two
        // null arrays match as well.
        if (Arrays.equals(this.sourceExtension, otherSourceExtension)) {
            String str = this.sourceExtensionJsonProto3;
            if (str == null) {
                if (that.getSourceExtensionJsonProto3() != null) {
                    return false;
                }
            } else if (!str.equals(that.getSourceExtensionJsonProto3())) {
                return false;
            }
            if (this.timezoneOffsetSeconds != that.getTimezoneOffsetSeconds()) {
                return false;
            }
            com.google.android.datatransport.cct.internal.f networkInfo = this.networkConnectionInfo;
            if (networkInfo == null) {
                if (that.getNetworkConnectionInfo() != null) {
                    return false;
                }
            } else if (!networkInfo.equals(that.getNetworkConnectionInfo())) {
                return false;
            }
            ExperimentIdSetValue ids = this.experimentIds;
            if (ids == null) {
                if (that.getExperimentIds() != null) {
                    return false;
                }
            } else if (!ids.equals(that.getExperimentIds())) {
                return false;
            }
            return true;
        }
        // Reached only when the byte arrays differ.
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in the same order as equals, multiplying by 1000003 each step, and int
        // overflow simply wraps. Each long is folded to an int by XORing its high and low halves,
        // each null adds 0, and the array adds its content hash, so LogEventValues that are equal
        // get the same hash. For example, eventTimeMs 1 gives 1 ^ 1000003 = 1000002 as the first
        // step.
        int h = (int) (eventTimeMs ^ (eventTimeMs >>> 32)) ^ 1000003;
        h = (h * 1000003) ^ (eventCode == null ? 0 : eventCode.hashCode());
        h = (h * 1000003) ^ (complianceData == null ? 0 : complianceData.hashCode());
        h = (h * 1000003) ^ (int) (eventUptimeMs ^ (eventUptimeMs >>> 32));
        h = (h * 1000003) ^ Arrays.hashCode(sourceExtension);
        h = (h * 1000003) ^ (sourceExtensionJsonProto3 == null ? 0 : sourceExtensionJsonProto3.hashCode());
        h = (h * 1000003) ^ (int) (timezoneOffsetSeconds ^ (timezoneOffsetSeconds >>> 32));
        h = (h * 1000003) ^ (networkConnectionInfo == null ? 0 : networkConnectionInfo.hashCode());
        h = (h * 1000003) ^ (experimentIds == null ? 0 : experimentIds.hashCode());
        return h;
    }

    @Override
    public String toString() {
        // The array is printed with Arrays.toString, so its bytes show as a list of signed numbers
        // rather than an array identity.
        return "LogEvent{eventTimeMs=" + eventTimeMs + ", eventCode=" + eventCode + ", complianceData=" + complianceData + ", eventUptimeMs=" + eventUptimeMs + ", sourceExtension=" + Arrays.toString(sourceExtension) + ", sourceExtensionJsonProto3=" + sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + timezoneOffsetSeconds + ", networkConnectionInfo=" + networkConnectionInfo + ", experimentIds=" + experimentIds + "}";
    }

    /**
     * The numeric fields are boxed Longs, so each can stay null until set, unlike the primitive
     * fields of the value class.
     */
    public static final class Builder extends LogEventBase.Builder {
        public Long eventTimeMs;
        public Integer eventCode;
        public com.google.android.datatransport.cct.internal.e complianceData;
        public Long eventUptimeMs;
        public byte[] sourceExtension;
        public String sourceExtensionJsonProto3;
        public Long timezoneOffsetSeconds;
        public com.google.android.datatransport.cct.internal.f networkConnectionInfo;
        public ExperimentIdSetValue experimentIds;
    }
}
