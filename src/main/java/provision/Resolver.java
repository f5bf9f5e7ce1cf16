/*
 * Declares one callback that receives a resolved Value.
 */
package provision;

public interface Resolver {
    void resolve(Value value);
}
