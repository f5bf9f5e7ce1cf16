/*
 * Abstract base type for keys, with no members of its own.
 */
package crypto;

public abstract class CryptoKey {
}
