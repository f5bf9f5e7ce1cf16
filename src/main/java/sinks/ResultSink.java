/*
 * Declares ResultSink as instances.Result under another name, adding no methods.
 */
package sinks;

public interface ResultSink extends instances.Result {
}
