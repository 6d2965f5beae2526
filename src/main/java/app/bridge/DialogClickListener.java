/*
 * Handles the three per-weapon buttons of a list row; index chooses the action and weapon is the
 * FavoriteItem it acts on. Index 0 opens a dialog with two rows, one wired to a
 * PlaySoundClickListener and one to a RatingClickListener. Index 1 fills an info dialog with the
 * weapon's fields. Any other index opens a dialog with two texts, each starting a
 * DownloadClickListener for the same weapon. Each branch inflates its layout and checks every
 * needed child view. If one is missing, it throws a NullPointerException naming the first missing
 * ID before any dialog is shown.
 */
package app.bridge;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.internal.play_billing.z_2;

import alert.DialogParams;
import dialogs.WeaponDialog;
import dialog.DialogBuilder;
import ru.quavilio.rifles_guns_shoot_sounds.MainActivity;
import ru.quavilio.rifles_guns_shoot_sounds.R;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. WeaponViewHolder passes 0 for the menu button, 1 for info and 2
     * for download.
     */
    public final int index;
    /**
     * Holds the MainActivity that every branch inflates its layout with and builds its dialog on.
     */
    public final ActivityHolder dialog;
    public final FavoriteItem weapon;

    public DialogClickListener(ActivityHolder activityHolder, FavoriteItem weapon, int index) {
        this.index = index;
        this.dialog = activityHolder;
        this.weapon = weapon;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FavoriteItem weapon = this.weapon;
        ActivityHolder activityHolder = this.dialog;
        switch (this.index) {
            case 0:
                int selectIndex = MainActivity.defaultIndex;
                MainActivity mainActivity = activityHolder.activity;
                LayoutInflater layoutInflater = mainActivity.getLayoutInflater();
                // Starts as the first row's ID because that lookup comes first.
                int selectMissingId = R.id.donate_row;
                View selectView = layoutInflater.inflate(R.layout.dialog_reload, null, false);
                LinearLayout ratingsLayout = (LinearLayout) z_2.B(selectView, R.id.donate_row);
                if (ratingsLayout != null) {
                    LinearLayout soundsLayout = (LinearLayout) z_2.B(selectView, R.id.reload_row);
                    if (soundsLayout != null) {
                        LinearLayout rootLayout = (LinearLayout) selectView;
                        // The builder is created only after both rows are found, and the root
                        // layout becomes the dialog's custom view.
                        DialogBuilder selectBuilder = new DialogBuilder(mainActivity);
                        ((DialogParams) selectBuilder.params).view = rootLayout;
                        WeaponDialog weaponDialog = selectBuilder.create();
                        weaponDialog.show();
                        // Both listeners are built with the created dialog, so they can only be
                        // set once it exists.
                        soundsLayout.setOnClickListener(new PlaySoundClickListener(mainActivity, weaponDialog, weapon));
                        ratingsLayout.setOnClickListener(new RatingClickListener(mainActivity, weaponDialog));
                        return;
                    }
                    selectMissingId = R.id.reload_row;
                }
                // Reached when either row is missing. selectMissingId still names donate_row if
                // the first lookup failed, or was switched to reload_row after it succeeded.
                throw new NullPointerException("Missing required view with ID: ".concat(selectView.getResources().getResourceName(selectMissingId)));
            case 1:
                int infoIndex = MainActivity.defaultIndex;
                Activity activity = activityHolder.activity;
                // Unlike the other branches, the builder is made before inflation; it is never
                // used when a view turns out to be missing.
                DialogBuilder infoBuilder = new DialogBuilder(activity);
                View infoView = activity.getLayoutInflater().inflate(R.layout.dialog_info, null, false);
                // infoMissingId is advanced before each lookup, so whichever lookup returns null
                // leaves it naming that view for the exception at the end of this branch. The
                // label views are only checked for presence, never kept or written.
                int infoMissingId = R.id.info_full_name;
                TextView fullNameText = (TextView) z_2.B(infoView, R.id.info_full_name);
                if (fullNameText != null) {
                    infoMissingId = R.id.info_full_name_label;
                    if (((TextView) z_2.B(infoView, R.id.info_full_name_label)) != null) {
                        infoMissingId = R.id.info_description;
                        TextView descriptionText = (TextView) z_2.B(infoView, R.id.info_description);
                        if (descriptionText != null) {
                            infoMissingId = R.id.info_description_label;
                            if (((TextView) z_2.B(infoView, R.id.info_description_label)) != null) {
                                infoMissingId = R.id.info_country;
                                TextView countryText = (TextView) z_2.B(infoView, R.id.info_country);
                                if (countryText != null) {
                                    infoMissingId = R.id.info_country_label;
                                    if (((TextView) z_2.B(infoView, R.id.info_country_label)) != null) {
                                        infoMissingId = R.id.info_magazine_label;
                                        if (((TextView) z_2.B(infoView, R.id.info_magazine_label)) != null) {
                                            infoMissingId = R.id.info_caliber;
                                            TextView caliberText = (TextView) z_2.B(infoView, R.id.info_caliber);
                                            if (caliberText != null) {
                                                infoMissingId = R.id.info_caliber_label;
                                                if (((TextView) z_2.B(infoView, R.id.info_caliber_label)) != null) {
                                                    infoMissingId = R.id.info_cartridge;
                                                    TextView caliberSecondText = (TextView) z_2.B(infoView, R.id.info_cartridge);
                                                    if (caliberSecondText != null) {
                                                        infoMissingId = R.id.info_cartridge_label;
                                                        if (((TextView) z_2.B(infoView, R.id.info_cartridge_label)) != null) {
                                                            infoMissingId = R.id.info_magazine;
                                                            TextView magazineText = (TextView) z_2.B(infoView, R.id.info_magazine);
                                                            if (magazineText != null) {
                                                                infoMissingId = R.id.info_weight;
                                                                TextView weightText = (TextView) z_2.B(infoView, R.id.info_weight);
                                                                if (weightText != null) {
                                                                    infoMissingId = R.id.info_weight_label;
                                                                    if (((TextView) z_2.B(infoView, R.id.info_weight_label)) != null) {
                                                                        infoMissingId = R.id.info_rate;
                                                                        TextView rateOfFireText = (TextView) z_2.B(infoView, R.id.info_rate);
                                                                        if (rateOfFireText != null) {
                                                                            infoMissingId = R.id.info_rate_label;
                                                                            if (((TextView) z_2.B(infoView, R.id.info_rate_label)) != null) {
                                                                                // Reached only when all sixteen views were found.
                                                                                // The root of dialog_info must be a ScrollView, or
                                                                                // this cast throws a ClassCastException.
                                                                                ScrollView scrollView = (ScrollView) infoView;
                                                                                ((DialogParams) infoBuilder.params).view = scrollView;
                                                                                fullNameText.setText(weapon.fullName);
                                                                                descriptionText.setText(weapon.description);
                                                                                // The cartridge field gets the same caliber string
                                                                                // as the caliber field.
                                                                                String caliber = weapon.caliber;
                                                                                caliberSecondText.setText(caliber);
                                                                                caliberText.setText(caliber);
                                                                                rateOfFireText.setText(weapon.rateOfFire);
                                                                                countryText.setText(weapon.country);
                                                                                weightText.setText(weapon.weight);
                                                                                magazineText.setText(weapon.magazineSize);
                                                                                // create() runs after the view is set on the builder
                                                                                // params, so the dialog shows this filled layout.
                                                                                infoBuilder.create().show();
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(infoView.getResources().getResourceName(infoMissingId)));
            default:
                int downloadIndex = MainActivity.defaultIndex;
                MainActivity mainActivity2 = activityHolder.activity;
                DialogBuilder downloadBuilder = new DialogBuilder(mainActivity2);
                View downloadView = mainActivity2.getLayoutInflater().inflate(R.layout.dialog_share, null, false);
                // Same reporting scheme as the other branches: it starts at share_image_text and
                // switches to share_sound_text only after the first view is found.
                int downloadMissingId = R.id.share_image_text;
                TextView firstSourceText = (TextView) z_2.B(downloadView, R.id.share_image_text);
                if (firstSourceText != null) {
                    TextView secondSourceText = (TextView) z_2.B(downloadView, R.id.share_sound_text);
                    if (secondSourceText != null) {
                        LinearLayout downloadLayout = (LinearLayout) downloadView;
                        ((DialogParams) downloadBuilder.params).view = downloadLayout;
                        // The two listeners share the activity and weapon and differ only in the
                        // last argument, 0 or 1.
                        firstSourceText.setOnClickListener(new DownloadClickListener(mainActivity2, weapon, 0));
                        secondSourceText.setOnClickListener(new DownloadClickListener(mainActivity2, weapon, 1));
                        downloadBuilder.create().show();
                        return;
                    }
                    downloadMissingId = R.id.share_sound_text;
                }
                // Resources.getResourceName turns the numeric ID into its full resource name for
                // the message.
                throw new NullPointerException("Missing required view with ID: ".concat(downloadView.getResources().getResourceName(downloadMissingId)));
        }
    }
}
