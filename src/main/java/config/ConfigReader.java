/*
 * A Config that can also return another Config through getConfig.
 */
package config;

public interface ConfigReader extends Config {
    Config getConfig();
}
