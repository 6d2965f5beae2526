/*
 * Routes each button of the onboarding, menu, weapon pager and donation screens to an action on
 * MainActivity, FavoritesStore or AppUtils. Most codes only switch screens, move a pager or open
 * an external intent, while codes 8 and 20 also change persisted preferences.
 */
package app.bridge;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import bridge.WeaponAdapter;
import views.PagerBinding;
import prefs.FavoritesStore;
import tabs.DialogBinding;
import utils.AppUtils;

import java.util.ArrayList;
import java.util.Locale;

import ru.quavilio.rifles_guns_shoot_sounds.MainActivity;
import ru.quavilio.rifles_guns_shoot_sounds.R;

/**
 * One class serves many buttons. The action code picks the behaviour and must match the code used
 * where the listener is created. Codes 0 to 7 start donation purchases, and codes 26 and above
 * (the donation screen's close button) go back.
 */
public final class MenuClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so the same instance always runs the same branch.
     */
    public final int action;
    public final MainActivity activity;

    public MenuClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (action) {
            case 0:
                // Each donation code passes its own product id to the activity's purchase flow.
                activity.purchase("donate_1_5_dollar");
                break;
            case 1:
                activity.purchase("donate_3_dollars");
                break;
            case 2:
                activity.purchase("donate_5_dollars");
                break;
            case 3:
                activity.purchase("donate_10_dollars");
                break;
            case 4:
                activity.purchase("donate_15_dollars");
                break;
            case 5:
                activity.purchase("donate_30_dollars");
                break;
            case 6:
                activity.purchase("donate_50_dollars");
                break;
            case 7:
                activity.purchase("donate_100_dollars");
                break;
            case 8: {
                // Finishes onboarding and moves on to the next screen.
                FavoritesStore store = FavoritesStore.getInstance();
                // Both the in-memory flag and the stored preference are cleared, so the onboarding
                // stays off after a restart.
                store.showOnboarding = false;
                store.prefs.edit().putBoolean("PREF_SHOW_ONBOARDING", false).apply();
                // Users who already removed ads skip the donation offer; true is passed only on
                // this onboarding path, while the menu's donation entry passes false.
                if (FavoritesStore.getInstance().adsRemoved) {
                    activity.showScreen(2);
                } else {
                    activity.showDonationScreen(true);
                }
                break;
            }
            // Codes 9 to 11 jump the onboarding pager straight to pages 0, 1 and 2.
            case 9:
                ((ViewPager2) ((DialogBinding) activity.binding.onboardingLayout).pager).setCurrentItem(0);
                break;
            case 10:
                ((ViewPager2) ((DialogBinding) activity.binding.onboardingLayout).pager).setCurrentItem(1);
                break;
            case 11:
                ((ViewPager2) ((DialogBinding) activity.binding.onboardingLayout).pager).setCurrentItem(2);
                break;
            case 12: {
                Uri uri = Uri.parse("https://www.app.example");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // Starts the browser only if some app can handle the intent; otherwise the click
                // does nothing.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                }
                break;
            }
            case 13: {
                // Feedback e-mail with device details appended.
                String packageName = activity.getPackageName();
                String manufacturer = Build.MANUFACTURER;
                String model = Build.MODEL;
                String release = Build.VERSION.RELEASE;
                int sdk = Build.VERSION.SDK_INT;
                // HTML body: blank lines leave room for the message, then a small block lists the
                // package, device, Android release and SDK level, and the default locale with its
                // display language.
                String body = "<br><br><br><br><br><small>------------------------------------------------------------------------<br>App ID: "
                        + packageName + "<br>Manufacturer: " + manufacturer + " Model: " + model + "<br>Android version: " + release
                        + " - " + sdk + "<br>App version: 1.0.23 - 23<br>Locale: " + Locale.getDefault() + " - "
                        + Locale.getDefault().getDisplayLanguage() + "<br></small>";
                // Android N is API 24; below it the single-argument Html.fromHtml is used.
                Spanned spanned = sdk >= Build.VERSION_CODES.N ? I.c_2.b(body) : Html.fromHtml(body);
                // A mailto SENDTO intent lets only mail apps answer; the address also goes into
                // the EMAIL extra.
                Intent intent = new Intent("android.intent.action.SENDTO",
                        Uri.fromParts("mailto", "support@mail.example", null));
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
                intent.putExtra("android.intent.extra.SUBJECT", "Sound of Guns feedback");
                intent.putExtra("android.intent.extra.TEXT", spanned);
                try {
                    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.send_feedback)));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity.getApplicationContext(), R.string.no_mail_app, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 14:
                // Codes 14 and 23 both rate the app, 15 and 22 both share it, and 16 and 24 both
                // open the same store search, so each pair stays in step only if both are edited
                // together.
                AppUtils.rateApp(activity);
                break;
            case 15:
                AppUtils.shareApp(activity);
                break;
            case 16: {
                Uri uri = Uri.parse("market://search?q=pub:Sample Studio");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // Same resolve check as code 12: without a store app the click is ignored.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                }
                break;
            }
            case 17:
                activity.showDonationScreen(false);
                break;
            case 18: {
                // Previous weapon, wrapping around from the first one.
                int position = activity.weaponPosition;
                // From the first weapon it asks for index size(), one past the end; ViewPager2
                // clamps that to its last page, which gives the wrap.
                if (position == 0) {
                    ((ViewPager2) ((PagerBinding) activity.binding.weaponLayout).fifth)
                            .setCurrentItem(((ArrayList) DelegatingAdapter.getInstance().weapons).size());
                } else {
                    ((ViewPager2) ((PagerBinding) activity.binding.weaponLayout).fifth).setCurrentItem(position - 1);
                }
                break;
            }
            case 19:
                // Next weapon, wrapping around after the last one.
                if (activity.weaponPosition == ((ArrayList) DelegatingAdapter.getInstance().weapons).size() - 1) {
                    ((ViewPager2) ((PagerBinding) activity.binding.weaponLayout).fifth).setCurrentItem(0);
                } else {
                    ((ViewPager2) ((PagerBinding) activity.binding.weaponLayout).fifth)
                            .setCurrentItem(activity.weaponPosition + 1);
                }
                break;
            case 20: {
                // Toggles the current weapon in the favorites.
                WeaponAdapter adapter = activity.pagerAdapter;
                int position = activity.weaponPosition;
                // The weapon comes from the pager adapter's items at the current position, so that
                // list and weaponPosition must line up.
                FavoriteItem weapon = (FavoriteItem) adapter.items.get(position);
                if (FavoritesStore.getInstance().favorites.contains(weapon)) {
                    FavoritesStore store = FavoritesStore.getInstance();
                    ArrayList favorites = store.favorites;
                    // The inner contains checks keep the favorites list free of duplicates and
                    // save only when it actually changed; the outer check decides which toast is
                    // shown.
                    if (favorites.contains(weapon)) {
                        favorites.remove(weapon);
                        store.saveFavorites();
                    }
                    Toast.makeText(activity.getApplicationContext(), R.string.removed_from_favorites, Toast.LENGTH_SHORT).show();
                } else {
                    FavoritesStore store = FavoritesStore.getInstance();
                    ArrayList favorites = store.favorites;
                    if (!favorites.contains(weapon)) {
                        favorites.add(weapon);
                        store.saveFavorites();
                    }
                    Toast.makeText(activity.getApplicationContext(), R.string.added_to_favorites, Toast.LENGTH_SHORT).show();
                }
                // Reports the toggled weapon to the activity after either branch.
                activity.updateSelection(weapon);
                break;
            }
            case 21:
                // Codes 21 and 25 switch to screens 1 and 4 by number.
                activity.showScreen(1);
                break;
            case 22:
                AppUtils.shareApp(activity);
                break;
            case 23:
                AppUtils.rateApp(activity);
                break;
            case 24: {
                Uri uri = Uri.parse("market://search?q=pub:Sample Studio");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                }
                break;
            }
            case 25:
                activity.showScreen(4);
                break;
            default:
                // Any code not matched above, negative ones included, lands here.
                activity.handleBack();
                break;
        }
    }
}
