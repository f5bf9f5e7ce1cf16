/*
 * An empty type whose single instance is registered in ExtensionQuirks.
 */
package extquirks;

public final class ExtensionQuirk {
}
