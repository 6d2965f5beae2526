// Stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo.
package menu;

public class MenuEntry {
    public final MenuModel menu;

    public MenuEntry(MenuModel menu) {
        this.menu = menu;
    }
}
