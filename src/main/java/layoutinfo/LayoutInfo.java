/*
 * Declares no fields or methods of its own.
 */
package layoutinfo;

public class LayoutInfo {
}
