/*
 * Copies a ConfigBuilder's entrypoint and function name into final fields, casting each from the
 * builder's values.
 */
package embedding.dart;

public final class EntrypointConfig {
    public final Entrypoint entrypoint;
    public final String entrypointFunction;

    public EntrypointConfig(ConfigBuilder config) {
        this.entrypoint = (Entrypoint) config.entrypoint;
        this.entrypointFunction = (String) config.entrypointFunction;
    }
}
