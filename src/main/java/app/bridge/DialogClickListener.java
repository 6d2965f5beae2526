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

/**
 * Handles the per-weapon buttons. Index 0 opens the select dialog, 1 the info dialog and any other
 * value the download dialog. Each click inflates a fresh layout and builds a new dialog.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int index;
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
                // Starts at the first required child and is switched before the throw if the
                // second is absent, so the message names the view not found.
                int selectMissingId = 2131296368;
                View selectView = layoutInflater.inflate(2131492914, null, false);
                LinearLayout ratingsLayout = (LinearLayout) z_2.B(selectView, 2131296368);
                if (ratingsLayout != null) {
                    LinearLayout soundsLayout = (LinearLayout) z_2.B(selectView, 2131296387);
                    if (soundsLayout != null) {
                        LinearLayout rootLayout = (LinearLayout) selectView;
                        DialogBuilder selectBuilder = new DialogBuilder(mainActivity);
                        ((DialogParams) selectBuilder.params).view = rootLayout;
                        WeaponDialog weaponDialog = selectBuilder.create();
                        // Shown before the listeners are set because both listeners receive this
                        // dialog instance, which exists only after create.
                        weaponDialog.show();
                        soundsLayout.setOnClickListener(new PlaySoundClickListener(mainActivity, weaponDialog, weapon));
                        ratingsLayout.setOnClickListener(new RatingClickListener(mainActivity, weaponDialog));
                        return;
                    }
                    selectMissingId = 2131296387;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(selectView.getResources().getResourceName(selectMissingId)));
            case 1:
                int infoIndex = MainActivity.defaultIndex;
                Activity activity = activityHolder.activity;
                DialogBuilder infoBuilder = new DialogBuilder(activity);
                View infoView = activity.getLayoutInflater().inflate(2131492913, null, false);
                // Each lookup sets infoMissingId first, so the exception reports the first absent
                // child in this order. Some children are only checked for presence and are not
                // filled in below.
                int infoMissingId = 2131296818;
                TextView fullNameText = (TextView) z_2.B(infoView, 2131296818);
                if (fullNameText != null) {
                    infoMissingId = 2131296819;
                    if (((TextView) z_2.B(infoView, 2131296819)) != null) {
                        infoMissingId = 2131296820;
                        TextView descriptionText = (TextView) z_2.B(infoView, 2131296820);
                        if (descriptionText != null) {
                            infoMissingId = 2131296821;
                            if (((TextView) z_2.B(infoView, 2131296821)) != null) {
                                infoMissingId = 2131296842;
                                TextView countryText = (TextView) z_2.B(infoView, 2131296842);
                                if (countryText != null) {
                                    infoMissingId = 2131296843;
                                    if (((TextView) z_2.B(infoView, 2131296843)) != null) {
                                        infoMissingId = 2131296844;
                                        if (((TextView) z_2.B(infoView, 2131296844)) != null) {
                                            infoMissingId = 2131296849;
                                            TextView caliberText = (TextView) z_2.B(infoView, 2131296849);
                                            if (caliberText != null) {
                                                infoMissingId = 2131296850;
                                                if (((TextView) z_2.B(infoView, 2131296850)) != null) {
                                                    infoMissingId = 2131296851;
                                                    TextView caliberSecondText = (TextView) z_2.B(infoView, 2131296851);
                                                    if (caliberSecondText != null) {
                                                        infoMissingId = 2131296852;
                                                        if (((TextView) z_2.B(infoView, 2131296852)) != null) {
                                                            infoMissingId = 2131296853;
                                                            TextView magazineText = (TextView) z_2.B(infoView, 2131296853);
                                                            if (magazineText != null) {
                                                                infoMissingId = 2131296854;
                                                                TextView weightText = (TextView) z_2.B(infoView, 2131296854);
                                                                if (weightText != null) {
                                                                    infoMissingId = 2131296855;
                                                                    if (((TextView) z_2.B(infoView, 2131296855)) != null) {
                                                                        infoMissingId = 2131296856;
                                                                        TextView rateOfFireText = (TextView) z_2.B(infoView, 2131296856);
                                                                        if (rateOfFireText != null) {
                                                                            infoMissingId = 2131296857;
                                                                            if (((TextView) z_2.B(infoView, 2131296857)) != null) {
                                                                                // The root is a ScrollView, so content taller than
                                                                                // the dialog can scroll.
                                                                                ScrollView scrollView = (ScrollView) infoView;
                                                                                ((DialogParams) infoBuilder.params).view = scrollView;
                                                                                fullNameText.setText(weapon.fullName);
                                                                                descriptionText.setText(weapon.description);
                                                                                String caliber = weapon.caliber;
                                                                                // The same caliber string goes into two views.
                                                                                caliberSecondText.setText(caliber);
                                                                                caliberText.setText(caliber);
                                                                                rateOfFireText.setText(weapon.rateOfFire);
                                                                                countryText.setText(weapon.country);
                                                                                weightText.setText(weapon.weight);
                                                                                // magazineSize is a string here. WeaponViewHolder
                                                                                // parses it as an int on reload, so it must hold
                                                                                // digits.
                                                                                magazineText.setText(weapon.magazineSize);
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
            // Reached for any index other than 0 and 1. The two text views pass source 0 and
            // source 1 to DownloadClickListener.
            default:
                int downloadIndex = MainActivity.defaultIndex;
                MainActivity mainActivity2 = activityHolder.activity;
                DialogBuilder downloadBuilder = new DialogBuilder(mainActivity2);
                View downloadView = mainActivity2.getLayoutInflater().inflate(2131492915, null, false);
                int downloadMissingId = 2131296384;
                TextView firstSourceText = (TextView) z_2.B(downloadView, 2131296384);
                if (firstSourceText != null) {
                    TextView secondSourceText = (TextView) z_2.B(downloadView, 2131296385);
                    if (secondSourceText != null) {
                        LinearLayout downloadLayout = (LinearLayout) downloadView;
                        ((DialogParams) downloadBuilder.params).view = downloadLayout;
                        // Here the listeners are attached before show because, unlike in the
                        // select dialog, they do not need the dialog instance.
                        firstSourceText.setOnClickListener(new DownloadClickListener(mainActivity2, weapon, 0));
                        secondSourceText.setOnClickListener(new DownloadClickListener(mainActivity2, weapon, 1));
                        downloadBuilder.create().show();
                        return;
                    }
                    downloadMissingId = 2131296385;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(downloadView.getResources().getResourceName(downloadMissingId)));
        }
    }
}
