// Stand-in for AppCompat's MenuBuilder.
package menu;

import java.util.ArrayList;

public class MenuModel {
    public boolean closed;
    // Items performed on this menu, in order.
    public final ArrayList performed = new ArrayList();

    public void close(boolean closeAllMenus) {
        closed = true;
    }

    public boolean performItemAction(MenuItemModel item, int flags) {
        if (!item.isEnabled()) {
            return false;
        }
        performed.add(item);
        return true;
    }
}
