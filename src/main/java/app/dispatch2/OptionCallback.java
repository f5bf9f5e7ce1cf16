/*
 * Visitor interface that takes an Option and returns a boolean.
 */
package app.dispatch2;

import config.Option;

public interface OptionCallback {
    boolean visit(Option option);
}
