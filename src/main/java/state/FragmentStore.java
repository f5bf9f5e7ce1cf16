/*
 * Maps who strings to FragmentItem; findByWho returns null for any key that is not present.
 */
package state;

import java.util.HashMap;

import fragments.FragmentItem;

public final class FragmentStore {
    public final HashMap<String, FragmentItem> byWho = new HashMap<>();

    public FragmentItem findByWho(String who) {
        return byWho.get(who);
    }
}
