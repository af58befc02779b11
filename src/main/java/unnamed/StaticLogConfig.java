/*
 * Holds a fixed Kermit logger configuration: a minimum severity and a list of log writers, both
 * returned unchanged by the getters, with value equality and hashing over the pair.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import co.touchlab.kermit.BaseLoggerKt;
import co.touchlab.kermit.DefaultFormatter;
import co.touchlab.kermit.LogWriter;
import co.touchlab.kermit.LoggerConfig;
import co.touchlab.kermit.PlatformLogWriterKt;
import co.touchlab.kermit.Severity;

import java.util.List;

public final class StaticLogConfig implements LoggerConfig {
	public final Severity minSeverity;
	public final List<LogWriter> logWriterList;

	public StaticLogConfig(Severity minSeverity, List<? extends LogWriter> logWriterList) {
		this.minSeverity = minSeverity;
		// The caller's list is stored by reference after an unchecked cast, so later changes to it
		// show through getLogWriterList.
		this.logWriterList = (List<LogWriter>) logWriterList;
	}

	public StaticLogConfig() {
		// Defaults: the library default minimum severity and a single platform writer.
		this(BaseLoggerKt.getDEFAULT_MIN_SEVERITY(), kotlin.collections.CollectionsKt.listOf(PlatformLogWriterKt.platformLogWriter(DefaultFormatter.INSTANCE)));
	}

	@Override
	public Severity getMinSeverity() {
		return this.minSeverity;
	}

	@Override
	public List<LogWriter> getLogWriterList() {
		return this.logWriterList;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof StaticLogConfig)) {
			return false;
		} else {

			StaticLogConfig config = (StaticLogConfig)other;
			// Severity is an enum, so identity comparison suffices; the writer lists are compared
			// with List equality.
			if (this.minSeverity != config.minSeverity) {
				return false;
			} else if (!Intrinsics.areEqual(this.logWriterList, config.logWriterList)) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public final int hashCode() {
		// Both fields must be non-null here, as their hashCode is called directly.
		int result = this.minSeverity.hashCode();
		result = result * 31 + this.logWriterList.hashCode();
		return result;
	}

	@Override
	public String toString() {
		// Prints with the label StaticConfig rather than the class name.
		return "StaticConfig(minSeverity=" + this.minSeverity + ", logWriterList=" + this.logWriterList + ")";
	}
}
