/*
 * Contract for an object that exposes a Kodein DI container and a scope context type token, and
 * can be released.
 */
package unnamed;

public interface DiAware3 {
	org.kodein.di.DI getDi();

	ScopeContext<?> getTypeToken();

	void release();
}
