package actions;

import android.graphics.Bitmap;

import java.util.ArrayList;

import app.bridge.ActivityHolder;
import app.bridge.ImageLoader;
import app.bridge.WeaponViewHolder;
import wrappers.ViewHolderWrapper;
import ru.quavilio.rifles_guns_shoot_sounds.MainActivity;

/**
 * Kind 2 (ImageLoader, Bitmap) shows a decoded image on its page unless the load was detached.
 * Kind 3 (MainActivity, FavoriteItem) reloads that weapon on the pager. Kind 5 (ActivityHolder,
 * product ids) hands bought products to the activity.
 */
public final class DismissAction implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DismissAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2: {
                ViewHolderWrapper wrapper = (ViewHolderWrapper) ((ImageLoader) this.first).callback;
                if (wrapper != null) {
                    ((WeaponViewHolder) wrapper.holder).binding.image.setImageBitmap((Bitmap) this.second);
                }
                return;
            }
            case 3: {
                MainActivity activity = (MainActivity) this.first;
                int position = activity.pagerAdapter.items.indexOf(this.second);
                if (position >= 0) {
                    activity.pagerAdapter.notifyItemChanged(position, "RELOAD_WEAPON");
                }
                return;
            }
            default:
                ((ActivityHolder) this.first).activity.processPurchases((ArrayList) this.second);
                return;
        }
    }
}
