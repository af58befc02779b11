/*
 * Singleton action named ConfigureDay whose state mapper is a DateTimeMapper built with 0.
 */
package unnamed;

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate$State;

public final class ConfigureDayState extends StateAction<TimeOffRequestCreate$State> {
	public static final ConfigureDayState INSTANCE;
	
	public ConfigureDayState(final Function2 mapper) {
		super(mapper);
	}
	
	@Override
	public final boolean equals(final Object other) {
		// Any ConfigureDayState equals any other, which matches the constant hash code.
		return this == other || (other instanceof ConfigureDayState);
	}
	
	@Override
	public final int hashCode() {
		return -147205457;
	}
	
	@Override
	public final String toString() {
		return "ConfigureDay";
	}
	
	static {
		INSTANCE = new ConfigureDayState(new DateTimeMapper(0));
	}
}
