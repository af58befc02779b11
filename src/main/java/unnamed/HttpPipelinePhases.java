/*
 * Defines a response pipeline whose five phases run in the order Receive, Parse, Transform, State,
 * After, with the development-mode flag taken from the constructor.
 */
package unnamed;

import io.ktor.client.call.HttpClientCall;
import io.ktor.client.statement.HttpResponseContainer;
import io.ktor.util.pipeline.Pipeline;
import io.ktor.util.pipeline.PipelinePhase;

public final class HttpPipelinePhases extends Pipeline<HttpResponseContainer, HttpClientCall> {
	public static final PipelinePhase RECEIVE = new PipelinePhase("Receive");
	public static final PipelinePhase PARSE = new PipelinePhase("Parse");
	public static final PipelinePhase TRANSFORM = new PipelinePhase("Transform");
	public static final PipelinePhase STATE = new PipelinePhase("State");
	public static final PipelinePhase AFTER = new PipelinePhase("After");
    public final boolean enabled;

	public HttpPipelinePhases(boolean enabled) {
		// The array order sets the phase order, so interceptors in a later phase run after those
		// in an earlier one.
		super(new PipelinePhase[]{RECEIVE, PARSE, TRANSFORM, STATE, AFTER});
		this.enabled = enabled;
	}

	@Override
	public final boolean getDevelopmentMode() {
		return enabled;
	}
}
