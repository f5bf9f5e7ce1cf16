/*
 * Declares no fields or methods; the private constructor is its only member.
 */
package crypto;

// Only selects a builder overload; never instantiated.
public final class BuilderTag {
    private BuilderTag() {
    }
}
