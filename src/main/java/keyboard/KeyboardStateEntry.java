/*
 * Builds KeyEvents from raw key data and appends them to a CopyOnWriteArrayList, which readers may
 * iterate while other threads add.
 */
package keyboard;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the key events synthesized for it. */
public class KeyboardStateEntry {
    public final List<KeyEvent> synthesized = new CopyOnWriteArrayList<>();

    public void dispatch(boolean down, int keyCode, int scanCode, long eventTime) {
        // Down time and event time are both eventTime, repeat count and meta state are 0, and the
        // device is the virtual keyboard.
        synthesized.add(new KeyEvent(eventTime, eventTime, down ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP, keyCode, 0, 0, KeyCharacterMap.VIRTUAL_KEYBOARD, scanCode));
    }
}
