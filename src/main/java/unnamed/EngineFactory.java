/*
 * Declares a factory that builds an OkHttp engine from a given Transformer.
 */
package unnamed;

import io.ktor.client.engine.okhttp.OkHttpEngine;

public interface EngineFactory<T extends io.ktor.client.engine.HttpClientEngineConfig> {
    public abstract OkHttpEngine createEngine(Transformer transformer);
}
