/*
 * Click listener with two modes set by constructor. Code 0, from the weapon dialog, closes the
 * dialog and either shows a rewarded ad with a pending DismissAction or runs that action at once.
 * Code 1, from a weapon card, plays the weapon's sound from assets on the activity's shared
 * MediaPlayer and spends one round of ammo. The activity and extra fields are typed Object because
 * their meaning changes with the code.
 */
package app.bridge;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.View;

import com.google.android.gms.ads.rewarded.RewardedAd;

import actions.DismissAction;
import app.ads.AdController;
import app.ads.AdHelper;
import app.ads.FullScreenCallback;
import app.ads.RewardListener;
import dialogs.WeaponDialog;
import prefs.FavoritesStore;

import ru.quavilio.rifles_guns_shoot_sounds.MainActivity;

public final class PlaySoundClickListener implements View.OnClickListener {
    public final int requestCode;
    public final Object activity;
    public final FavoriteItem weapon;
    public final Object extra;

    /**
     * Card constructor: code 1 with the holder and an ActivityHolder that supplies the activity
     * and its player.
     */
    public PlaySoundClickListener(WeaponViewHolder holder, FavoriteItem weapon, ActivityHolder soundHolder) {
        this.requestCode = 1;
        this.activity = holder;
        this.weapon = weapon;
        this.extra = soundHolder;
    }

    @Override
    public final void onClick(View view) {
        Object extra = this.extra;
        FavoriteItem weapon = this.weapon;
        Object activity = this.activity;
        switch (requestCode) {
            case 0: {
                MainActivity mainActivity = (MainActivity) activity;
                ((WeaponDialog) extra).dismiss();
                AdHelper controller = mainActivity.adManager;
                DismissAction action = new DismissAction(3, mainActivity, weapon);
                // Shows a rewarded ad first unless ads are off.
                if (!FavoritesStore.getInstance().adsRemoved && !com.google.android.gms.internal.play_billing.z_2.U()) {
                    AdController helper = controller.manager;
                    if (helper.rewardedAd != null) {
                        // The action is left on the controller rather than run here.
                        controller.rewardAction = action;
                        RewardedAd rewardedAd = helper.rewardedAd;
                        if (rewardedAd != null) {
                            rewardedAd.setFullScreenContentCallback(new FullScreenCallback(helper, 1));
                        }
                        RewardedAd rewardedAd1 = helper.rewardedAd;
                        if (rewardedAd1 != null) {
                            rewardedAd1.show(mainActivity, new RewardListener(helper));
                        }
                    } else {
                        action.run();
                    }
                } else {
                    action.run();
                }
                break;
            }

            default: {
                WeaponViewHolder holder = (WeaponViewHolder) activity;
                // With no ammo left the click does nothing, not even a sound.
                if (weapon.ammo != 0) {
                    String sound;
                    // Mode 1 prefers the burst sound; any other mode, or a weapon without one,
                    // uses the normal sound file.
                    if (holder.mode != 1 || (sound = weapon.burstSound) == null) {
                        sound = weapon.soundFile;
                    }
                    String path = "weapons/".concat(sound);
                    ActivityHolder soundHolder = (ActivityHolder) extra;
                    MainActivity mainActivity = soundHolder.activity;
                    // The descriptor is closed when the block ends; MediaPlayer does not need it
                    // open after setDataSource returns.
                    try (AssetFileDescriptor descriptor = mainActivity.getAssets().openFd(path)) {
                        MediaPlayer player = mainActivity.player;
                        try {
                            // A sound still playing is cut off, and the player is reset so it
                            // can take the next source even after a failed one. Errors from a bad
                            // player state are ignored.
                            if (player.isPlaying()) {
                                player.stop();
                            }
                            player.reset();
                        } catch (Exception ignored) {
                        }
                        player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
                                descriptor.getLength());
                        player.prepare();
                        player.start();
                    } catch (Exception e) {
                        // Playback errors are ignored; the shot still counts.
                    }
                    // Example: ammo 3 becomes 2, and both the icons and the counter show 2.
                    int ammo = weapon.ammo;
                    if (ammo != 0) {
                        weapon.ammo = ammo - 1;
                    }
                    int remaining = weapon.ammo;
                    holder.showAmmoIcons(remaining);
                    holder.showAmmoCount(remaining);
                }
                break;
            }
        }
    }

    /**
     * Dialog constructor: code 0 with the activity and the dialog to close.
     */
    public PlaySoundClickListener(MainActivity activity, WeaponDialog dialog, FavoriteItem weapon) {
        this.requestCode = 0;
        this.activity = activity;
        this.extra = dialog;
        this.weapon = weapon;
    }
}
