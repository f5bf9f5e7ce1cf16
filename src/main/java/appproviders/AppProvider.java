/*
 * Empty class with no fields or methods of its own.
 */
package appproviders;

public class AppProvider {
}
