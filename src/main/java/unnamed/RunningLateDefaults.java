/*
 * Holds the default running-late duration, set to the Minutes15 option.
 */
package unnamed;

import com.daldario.tempo.domain.entities.RunningLateDurationOptions;

public final class RunningLateDefaults {

    public static final RunningLateDurationOptions DEFAULT_DURATION = RunningLateDurationOptions.Minutes15;
}
