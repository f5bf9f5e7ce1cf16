/*
 * Immutable record of one screen: its name, its class name and its instance id, as passed to
 * setCurrentScreen.
 */
package measurement;

public class ScreenState {
    public final String name;
    public final String className;
    public final long instanceId;

    public ScreenState(String name, String className, long instanceId) {
        this.name = name;
        this.className = className;
        this.instanceId = instanceId;
    }
}
