/*
 * Abstract ResultSource implementation that adds no members of its own.
 */
package unnamed;

public abstract class ApiBase implements ResultSource {
}
