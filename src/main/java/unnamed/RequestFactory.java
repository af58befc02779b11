package unnamed;

/**
 * Creates requests from a given value.
 */
public interface RequestFactory {

    /**
     * Builds one request from the given JSON value on each call.
     */
    ServiceRequest create(JsValue jsonConfig);
}
