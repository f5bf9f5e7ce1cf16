/*
 * An InstanceSource under another name; it adds no methods.
 */
package inject;

public interface Factory extends InstanceSource {
}
