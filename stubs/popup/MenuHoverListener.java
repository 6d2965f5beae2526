// Stand-in for AppCompat's MenuItemHoverListener.
package popup;

import menu.MenuItemModel;
import menu.MenuModel;

public interface MenuHoverListener {
    void onItemHoverEnter(MenuModel menu, MenuItemModel item);

    void onItemHoverExit(MenuModel menu, MenuItemModel item);
}
