/*
 * Menu nested under a parent item. getRootMenu walks up the parents until a plain MenuModel
 * returns itself.
 */
package menu;

import android.view.MenuItem;

public class SubMenuModel extends MenuModel {
    public final MenuModel parent;
    public final MenuItem item;

    public SubMenuModel(MenuModel parent, MenuItem item) {
        this.parent = parent;
        this.item = item;
    }

    @Override
    public MenuModel getRootMenu() {
        return parent.getRootMenu();
    }
}
