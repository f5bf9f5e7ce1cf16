/*
 * Abstract base that adds no members to base.BaseObject.
 */
package text;

public abstract class AbstractSequence extends base.BaseObject {
}
