// Stand-in for AppCompat's MenuItemImpl.
package menu;

public class MenuItemModel {
    public boolean enabled = true;
    /**
     * A plain flag here, while MenuItemImpl reports a submenu only when one is attached.
     */
    public boolean subMenu;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean hasSubMenu() {
        return subMenu;
    }
}
