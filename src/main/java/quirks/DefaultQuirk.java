/*
 * Declares an empty type; DeviceQuirks registers one instance of it.
 */
package quirks;

public final class DefaultQuirk {
}
