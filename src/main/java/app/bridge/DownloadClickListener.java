/*
 * Click listener that shares one asset of a weapon through the activity: code 0 shares its image,
 * any other code its sound.
 */
package app.bridge;

import android.view.View;

import java.io.File;

import ru.quavilio.rifles_guns_shoot_sounds.MainActivity;

public final class DownloadClickListener implements View.OnClickListener {
    public final int requestCode;
    public final MainActivity activity;
    public final FavoriteItem requestData;

    public DownloadClickListener(MainActivity activity, FavoriteItem requestData, int requestCode) {
        this.requestCode = requestCode;
        this.activity = activity;
        this.requestData = requestData;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        FavoriteItem weapon = this.requestData;
        switch (requestCode) {
            // The asset is read from the weapons asset folder, and the target file is named after
            // the weapon in the cache's weapons folder: for a weapon named AK it is
            // cacheDir/weapons/AK.png, with .mp3 used for the sound.
            case 0:
                activity.shareAsset(
                        new File(activity.getCacheDir() + "/weapons", weapon.name + ".png"),
                        "weapons/" + weapon.imageFile);
                break;

            default:
                activity.shareAsset(
                        new File(activity.getCacheDir() + "/weapons", weapon.name + ".mp3"),
                        "weapons/" + weapon.soundFile);
        }
    }
}
