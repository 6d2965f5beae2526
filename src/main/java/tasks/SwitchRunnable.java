/*
 * Performs the delayed hover action of a cascading menu when kind is 4, and returns at once for
 * any other kind. It reads the CascadingMenu from the owner adapter's target and closes the menu
 * entry opened after the hovered one, if there is one. It then opens the hovered item's submenu,
 * but only when the item is enabled and has one.
 */
package tasks;

import app.bridge.DelegatingAdapter;
import menu.CascadingMenu;
import menu.MenuEntry;
import menu.MenuItemModel;
import menu.MenuModel;

public final class SwitchRunnable implements Runnable {
    public final DelegatingAdapter owner;
    public final MenuEntry next;
    public final MenuItemModel item;
    public final MenuModel menu;
    public final int kind;

    public SwitchRunnable(DelegatingAdapter owner, MenuEntry next, MenuItemModel item, MenuModel menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 4: {
                // The hover lasted: close the menu opened after the hovered one, then open the
                // hovered item's submenu, keeping the other menus open (flag 4).
                CascadingMenu group = (CascadingMenu) owner.target;
                if (next != null) {
                    // The flag is raised only for this single close(false) and cleared right
                    // after. Nothing else the group does runs while it is set.
                    group.shouldCloseImmediately = true;
                    next.menu.close(false);
                    group.shouldCloseImmediately = false;
                }
                if (item.isEnabled() && item.hasSubMenu()) {
                    menu.performItemAction(item, 4);
                }
                return;
            }
            default:
                return;
        }
    }
}
