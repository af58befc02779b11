package unnamed;

import io.ktor.client.call.HttpClientCall;

/**
 * Phases are handed to the superclass in this order, and the pipeline is built from that order.
 */
public final class HttpPipelinePhases extends PhasedPipeline<ResponseSubject, HttpClientCall> {
	public static final Phase RECEIVE = new Phase(2, "Receive");
	public static final Phase PARSE = new Phase(2, "Parse");
	public static final Phase TRANSFORM = new Phase(2, "Transform");
	public static final Phase STATE = new Phase(2, "State");
	public static final Phase AFTER = new Phase(2, "After");
    public final boolean enabled;

	public HttpPipelinePhases(boolean enabled) {
		super(new Phase[]{RECEIVE, PARSE, TRANSFORM, STATE, AFTER});
		this.enabled = enabled;
	}

	@Override
	public final boolean isEnabled() {
		// Returns the flag fixed at construction. It never changes afterwards.
		return enabled;
	}
}
