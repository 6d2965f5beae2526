// Stand-in for AppCompat's CascadingMenuPopup: the open menus and their hover handler.
package menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class CascadingMenu {
    public final Handler handler = new Handler(Looper.getMainLooper());
    // MenuEntry per open menu, in open order.
    public final ArrayList showingMenus = new ArrayList();
    public boolean shouldCloseImmediately;
}
