/*
 * Click listener with two modes: code 0 closes a weapon dialog and opens the donation screen, and
 * code 1 opens the pager at a list item's position through an interstitial ad.
 */
package app.bridge;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dialogs.WeaponDialog;

import ru.quavilio.rifles_guns_shoot_sounds.MainActivity;

public final class RatingClickListener implements View.OnClickListener {
    public final int requestCode;
    public final Object holder;
    public final MainActivity activity;

    public RatingClickListener(ItemViewHolder holderObject, MainActivity activity) {
        this.requestCode = 1;
        this.holder = holderObject;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        Object holder = this.holder;
        switch (requestCode) {
            case 0:
                ((WeaponDialog) holder).dismiss();
                activity.showDonationScreen(false);
                break;

            default:
                ItemViewHolder itemHolder = (ItemViewHolder) holder;
                RecyclerView rv = itemHolder.r;
                // A holder not attached to a RecyclerView yields position -1.
                int adapterPosition = rv == null ? -1 : rv.K(itemHolder);
                // The PageSelectRunnable with code 0 is handed to the ad helper together with the
                // activity.
                activity.adManager.showInterstitial(activity, new PageSelectRunnable(activity, adapterPosition, 0));
        }
    }

    public RatingClickListener(MainActivity activity, WeaponDialog dialog) {
        this.requestCode = 0;
        this.activity = activity;
        this.holder = dialog;
    }
}
