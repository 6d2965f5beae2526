/*
 * Binds one weapon row: its name, ammo display, fire mode choice, image and five buttons. A full
 * bind happens when the payload list is null or empty. Otherwise each RELOAD_WEAPON payload
 * refills the weapon's ammo to its magazine size and plays a reload sound, leaving the rest of the
 * row as it is. The image load is submitted to an executor through an ImageLoader owned by the
 * holder. Any earlier loader of the same holder is detached first: its context reference is
 * cleared and its callback dropped.
 */
package app.bridge;

import android.content.Context;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;
import layouts.WeaponItemBinding;
import recycler.TextUtil;
import recycler.ViewHolder;
import threading.ThreadPoster;
import app.bridge.DelayedTask;
import wrappers.ViewHolderWrapper;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.ExecutorService;

import ru.quavilio.rifles_guns_shoot_sounds.App;
import ru.quavilio.rifles_guns_shoot_sounds.R;

public final class WeaponViewHolder extends ViewHolder {
    public final WeaponItemBinding binding;
    /**
     * Current image loader for this row, replaced on every full bind; null until the first bind.
     */
    public ImageLoader imageLoader;
    /**
     * Fire mode from the radio group, 0 or 1, set by ModeCheckedListener. It is reset to 0, with
     * the single radio checked, when the weapon has no fire mode.
     */
    public int mode;

    public WeaponViewHolder(WeaponItemBinding binding) {
        super(binding.root);
        this.mode = 0;
        this.binding = binding;
    }

    /**
     * weapon.ammo is read as-is for a full bind but overwritten on reload, so the FavoriteItem
     * itself carries the ammo count between binds.
     */
    public final void bind(FavoriteItem weapon, final ActivityHolder activityHolder, List list) {
        Context context = this.itemView.getContext();
        if (list == null || list.isEmpty()) {
            WeaponItemBinding itemBinding = this.binding;
            itemBinding.nameText.setText(weapon.name);
            int ammo = weapon.ammo;
            showAmmoIcons(ammo);
            showAmmoCount(ammo);
            String imagePath = "weapons/" + weapon.imageFile;
            String fireMode = weapon.burstSound;
            RadioGroup modeGroup = itemBinding.modeGroup;
            // With no burst sound there is no second mode, so the group is hidden and forced back
            // to single; a mode left over from another weapon in a recycled row is not kept.
            if (fireMode == null) {
                modeGroup.setVisibility(View.GONE);
                this.mode = 0;
                modeGroup.check(R.id.mode_single);
            } else {
                modeGroup.setVisibility(View.VISIBLE);
            }
            // A new listener is made on each bind, tied to this holder, and updates mode when the
            // user changes the radio selection.
            modeGroup.setOnCheckedChangeListener(new ModeCheckedListener(this));
            ImageLoader oldLoader = this.imageLoader;
            if (oldLoader != null) {
                ((WeakReference) oldLoader.contextRef).clear();
                oldLoader.callback = null;
                this.imageLoader = null;
            }
            ThreadPoster delayedTask = App.cache;
            View view = this.itemView;
            ImageLoader loader = new ImageLoader(view.getContext(), delayedTask, new ViewHolderWrapper(13, this));
            this.imageLoader = loader;
            // The image is requested at half the screen size in pixels; a 1080 by 2400 screen
            // gives 540 by 1200.
            int halfWidth = Resources.getSystem().getDisplayMetrics().widthPixels / 2;
            int halfHeight = Resources.getSystem().getDisplayMetrics().heightPixels / 2;
            Intrinsics.checkNotNullParameter(imagePath, "filepath");
            loader.filePath = imagePath;
            loader.width = halfWidth;
            loader.height = halfHeight;
            DelayedTask loadTask = new DelayedTask(loader, 0);
            ((ExecutorService) ((B0.ValueHolder) delayedTask.first).value).execute(loadTask);
            itemBinding.menuButton.setOnClickListener(new DialogClickListener(activityHolder, weapon, 0));
            itemBinding.fireButton.setOnClickListener(new PlaySoundClickListener(this, weapon, activityHolder));
            // The favorites button gets ActionClickListener index 0, which opens the favorites
            // dialog.
            itemBinding.favoritesButton.setOnClickListener(new ActionClickListener(0, activityHolder));
            itemBinding.infoButton.setOnClickListener(new DialogClickListener(activityHolder, weapon, 1));
            itemBinding.downloadButton.setOnClickListener(new DialogClickListener(activityHolder, weapon, 2));
            return;
        }
        for (Object payload : list) {
            if (payload.equals("RELOAD_WEAPON")) {
                // magazineSize is a string parsed here; a non-numeric value throws
                // NumberFormatException.
                int magazineSize = Integer.parseInt(weapon.magazineSize);
                weapon.ammo = magazineSize;
                showAmmoIcons(magazineSize);
                showAmmoCount(magazineSize);
                // Each reload gets its own player, released once the sound has played.
                MediaPlayer reloadPlayer = MediaPlayer.create(context, R.raw.reload);
                // The player is released as soon as its sound has finished playing.
                reloadPlayer.setOnCompletionListener(MediaPlayer::release);
                reloadPlayer.start();
            }
        }
    }

    public final void addAmmoIcon() {
        Context context = this.itemView.getContext();
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.ic_ammo);
        imageView.setAdjustViewBounds(true);
        // Each icon is 12 dp wide, converted with the system density, with a wrap_content height
        // (-2); at density 3.0 that is 36 pixels.
        imageView.setLayoutParams(new ViewGroup.LayoutParams((int) (Resources.getSystem().getDisplayMetrics().density * 12.0f), -2));
        this.binding.ammoContainer.addView(imageView);
    }

    public final void showAmmoCount(int count) {
        WeaponItemBinding itemBinding = this.binding;
        // The counter appears only above ten rounds, matching showAmmoIcons; 11 rounds shows one
        // icon plus the text TextUtil.join builds from X and 11.
        if (count > 10) {
            itemBinding.ammoCountText.setText(TextUtil.join("X", count));
            itemBinding.ammoCountText.setVisibility(View.VISIBLE);
            return;
        }
        itemBinding.ammoCountText.setVisibility(View.GONE);
    }

    // More than ten rounds are shown as one icon plus a counter.
    public final void showAmmoIcons(int count) {
        // Old icons are removed first so repeated binds of a recycled row do not stack icons; 0
        // rounds leaves the container empty.
        this.binding.ammoContainer.removeAllViews();
        if (count > 10) {
            addAmmoIcon();
            return;
        }
        for (int i = 0; i < count; i++) {
            addAmmoIcon();
        }
    }
}
