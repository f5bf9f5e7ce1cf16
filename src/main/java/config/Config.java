/*
 * Read-and-set interface over options: values by option or by priority, listings of options and
 * their priorities, and a visitor walk taking an OptionCallback.
 */
package config;

import java.util.Set;

import app.dispatch2.OptionCallback;

public interface Config {
    Object get(Option option);

    Object getWithPriority(Option option, OptionPriority priority);

    boolean containsKey(Option option);

    Set<Option> listOptions();

    Set<OptionPriority> keys(Option option);

    OptionPriority getInfo(Option option);

    Object set(Option option, Object defaultValue);

    void visitOptions(OptionCallback callback);
}
