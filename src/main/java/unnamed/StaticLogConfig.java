package unnamed;
import kotlin.jvm.internal.Intrinsics;

import co.touchlab.kermit.Severity;

import java.util.List;

public final class StaticLogConfig implements LogConfig {
	public final Severity minSeverity;
	public final List<LogWriter> logWriterList;

	/**
	 * The list is kept as given, not copied, so later changes to the caller's list show here.
	 */
	public StaticLogConfig(Severity minSeverity, List<? extends LogWriter> logWriterList) {
		this.minSeverity = minSeverity;
		this.logWriterList = (List<LogWriter>) logWriterList;
	}

	public StaticLogConfig() {
		// Defaults: LogDefaults.minSeverity and a single platform writer.
		this(LogDefaults.minSeverity, CollectionHelpers.listOf(new PlatformLogWriter(DefaultMessageFormatter.INSTANCE)));
	}

	@Override
	public Severity minSeverity() {
		return this.minSeverity;
	}

	@Override
	public List<LogWriter> logWriterList() {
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
			// Severity is an enum, so identity comparison is enough.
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
		int result = this.minSeverity.hashCode();
		result = result * 31 + this.logWriterList.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "StaticConfig(minSeverity=" + this.minSeverity + ", logWriterList=" + this.logWriterList + ")";
	}
}
