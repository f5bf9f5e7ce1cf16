/*
 * An abstract base type with no members of its own.
 */
package usecase;

public abstract class UseCase {
}
