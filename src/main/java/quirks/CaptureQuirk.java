/*
 * Declares an empty type; DeviceQuirks lists no instance of it, so looking it up yields null.
 */
package quirks;

public final class CaptureQuirk {
}
