/*
 * Mutable pair of a MenuModel and its MenuCallback, both reassignable after construction.
 */
package app.text;

import menu.MenuCallback;
import menu.MenuModel;

public final class ActionMenuHolder {
    public MenuModel menu;
    public MenuCallback callback;

    public ActionMenuHolder(MenuModel menu, MenuCallback callback) {
        this.menu = menu;
        this.callback = callback;
    }
}
