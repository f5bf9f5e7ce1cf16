/*
 * Supplies an object on each get call, taking no argument.
 */
package inject;

public interface InstanceSource {
    Object get();
}
