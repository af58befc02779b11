/*
 * Abstract producer whose subclasses build the ResponseData returned from createResponse.
 */
package unnamed;

public abstract class ResponseSource {
	public abstract ResponseData createResponse();
}
