/*
 * Core component holding the latest ScreenState for each package name; ServiceDelegate fills it on
 * the core worker.
 */
package measurement;

import java.util.HashMap;
import java.util.Map;

public class ScreenManager extends CoreComponent {
    public final Map<String, ScreenState> screens = new HashMap<>();

    public ScreenManager(ServiceCore core) {
        super(core);
    }
}
