/*
 * Maps one untyped input object to one untyped output object.
 */
package functions;

public interface ResultTransform {
    Object apply(Object input);
}
