/*
 * Runs one activity that switches among six full-screen panels by screen code, shows items from
 * DelegatingAdapter.getInstance().weapons in a RecyclerView and a ViewPager2, and owns a
 * MediaPlayer whose lifetime follows the activity. onCreate styles the window, binds the views of
 * activity_main by id, attaches click listeners, starts billing and ads, and restores or chooses
 * the first screen. On a first run it also connects to the install referrer service.
 * currentScreen, adsDisablingScreen and showAdsOnBack carry navigation state between showScreen,
 * showDonationScreen, handleBack and the saved instance state. purchase finds a loaded product and
 * hands it to launchBillingFlow, and processPurchases credits donation counters and turns ads off.
 */
package ru.quavilio.rifles_guns_shoot_sounds;

import app.ads.ConsentState;
import app.ads.AdHelper;
import app.ads.AdController;

import kotlin.jvm.functions.Function1;

import M.G_2;
import M.O_2;
import M.v0;
import M.w0_2;
import M.SystemBarsBehavior;
import M.y0_2;
import M.z0_2;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.F_2;
import androidx.activity.H;
import androidx.activity.I_2;
import androidx.activity.o_2;
import androidx.activity.p_2;
import androidx.activity.q_2;
import androidx.activity.r_2;
import androidx.activity.t_2;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.billing.BillingManager;
import app.billing.ProductIdPredicate;
import app.billing.PurchaseSecurity;

import app.bridge.ActivityHolder;
import app.bridge.BackCallback;
import app.bridge.DelegatingAdapter;
import app.bridge.DifficultyAdapter;
import app.bridge.EmojiState;
import app.bridge.FavoriteItem;
import app.bridge.MenuClickListener;
import app.bridge.MultiCallbackDispatcher;
import app.bridge.PagerRunnable;
import app.bridge.ReferrerInfoClickListener;
import app.bridge.ResetOnCompletionListener;
import bridge.WeaponAdapter;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.internal.play_billing.z_2;

import f.f_2;
import f.g;
import f.h_2;

import items.ItemBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import l.s_2;

import layouts.MainBinding;

import prefs.FavoritesStore;

import solver.ScreenCodes;

import screens.BuyIntentCallable;
import screens.CountersBinding;
import tabs.DialogBinding;

import threading.ThreadPoster;

import views.DonateBinding;
import views.PagerBinding;

public class MainActivity extends h_2 {
    public static final int defaultIndex = 0;
    /**
     * Assigned once in onCreate, after every view lookup has succeeded. Methods that reach a panel
     * through it, such as showScreen, setPrices and updateCounters, must run after that point or
     * they throw NullPointerException.
     */
    public MainBinding binding;
    /**
     * The ViewPager2 adapter. onCreate passes its item at weaponPosition to updateSelection, so
     * the list must hold at least weaponPosition + 1 entries at that moment.
     */
    public WeaponAdapter pagerAdapter;
    /**
     * Created in onCreate after setContentView. onDestroy and processPurchases empty the ad
     * container by casting adManager.host.holder back to MainActivity.
     */
    public AdHelper adManager;
    /**
     * Holds the billing client and the productPrices map that setPrices displays. onDestroy sets
     * its billingClient to null, so onResume or purchase running after onDestroy would throw
     * NullPointerException.
     */
    public BillingManager billingManager;
    /**
     * Screen code last passed to showScreen: 1 shows listLayout, 2 menuLayout, 3 weaponLayout, 4
     * infoLayout, 5 donateLayout and 6 onboardingLayout. The constructor starts it at 2.
     */
    public int currentScreen;
    /**
     * Screen that was current when showDonationScreen opened screen 5. handleBack returns there,
     * with 6 replaced by 2, and then resets this field to 2.
     */
    public int adsDisablingScreen;
    /**
     * Pager position. It starts at 0 and changes here only when onCreate receives ACTION_OPEN. It
     * is not written to the saved instance state.
     */
    public int weaponPosition;
    /**
     * Set by showDonationScreen. While it is true, leaving the donation screen through handleBack
     * goes through adManager.showInterstitial instead of straight back to adsDisablingScreen.
     */
    public boolean showAdsOnBack;
    /**
     * Created once here and released in onDestroy; onStop only stops and resets it.
     */
    public final MediaPlayer player;
    /**
     * Listener for the pager's WeaponAdapter. The RecyclerView's adapter gets the activity itself
     * instead.
     */
    public final ActivityHolder itemListener;
    public final BackCallback backPressedCallback;

    /**
     * Runs before onCreate, so these defaults (menu screen 2, position 0, no ads on back) are what
     * onCreate sees unless a saved state overwrites currentScreen, adsDisablingScreen and
     * showAdsOnBack.
     */
    public MainActivity() {
        ((s_2) p.o).e("androidx:appcompat", new f_2(this));
        h(new g(this));
        currentScreen = 2;
        adsDisablingScreen = 2;
        weaponPosition = 0;
        showAdsOnBack = false;
        player = new MediaPlayer();
        itemListener = new ActivityHolder(this);
        backPressedCallback = new BackCallback(this);
    }

    /**
     * Shows the counter only for a positive value and hides it for 0 or a negative one. The text
     * is set in both cases, so a hidden view still holds, for example, "0".
     */
    public static void setCountText(TextView textView, int value) {
        if (value > 0) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
        textView.setText(String.valueOf(value));
    }

    /**
     * For codes 1 to 6, exactly one of the six panels becomes visible and the rest are hidden. Any
     * other code hides all six. The ad container stays visible except on screens 5 and 6. A
     * background image load is then submitted to the ExecutorService held in App.cache.first, so
     * showScreen returns without waiting for the image.
     */
    public final void showScreen(int screen) {
        currentScreen = screen;
        ((ConstraintLayout) ((ItemBinding) binding.menuLayout).first).setVisibility(screen == 2 ? View.VISIBLE : View.GONE);
        ((ConstraintLayout) ((ThreadPoster) binding.listLayout).first).setVisibility(screen == 1 ? View.VISIBLE : View.GONE);
        ((ConstraintLayout) ((PagerBinding) binding.weaponLayout).first).setVisibility(screen == 3 ? View.VISIBLE : View.GONE);
        ((ConstraintLayout) ((CountersBinding) binding.infoLayout).root).setVisibility(screen == 4 ? View.VISIBLE : View.GONE);
        ((DonateBinding) binding.donateLayout).root.setVisibility(screen == 5 ? View.VISIBLE : View.GONE);
        ((ConstraintLayout) ((DialogBinding) binding.onboardingLayout).root).setVisibility(screen == 6 ? View.VISIBLE : View.GONE);
        ((LinearLayout) binding.adContainer).setVisibility(screen != 5 && screen != 6 ? View.VISIBLE : View.GONE);
        // Background image depends on the screen
        int ordinal = ScreenCodes.ordinal(screen);
        int background;
        // The choice uses ScreenCodes.ordinal, not the raw screen code. Ordinal 3 picks bg_info,
        // ordinals 2 and 5 pick bg_weapon, and every other ordinal picks bg_menu.
        if (ordinal != 2) {
            if (ordinal == 3) {
                background = R.drawable.bg_info;
            } else if (ordinal != 5) {
                background = R.drawable.bg_menu;
            } else {
                background = R.drawable.bg_weapon;
            }
        } else {
            background = R.drawable.bg_weapon;
        }
        ThreadPoster poster;
        // A new loader and listener are built on every call, so quick successive screen switches
        // each queue their own load task.
        EmojiState backgroundLoader = new EmojiState(this, poster = App.cache, new O.ResponseListener(2, this));
        // Requests the image at half the physical display size, read from the system resources. A
        // 1080 x 2400 display gives 540 x 1200.
        int width = Resources.getSystem().getDisplayMetrics().widthPixels / 2;
        int height = Resources.getSystem().getDisplayMetrics().heightPixels / 2;
        backgroundLoader.drawableRes = background;
        backgroundLoader.width = width;
        backgroundLoader.height = height;
        B.PostedTask loadTask = new B.PostedTask(1, backgroundLoader);
        ((ExecutorService) ((B0.ValueHolder) poster.first).value).execute(loadTask);
    }

    /**
     * Fills the eight donation price texts by product id. A key missing from the map yields null
     * from HashMap.get, and the TextView then shows empty text until the map holds that entry.
     */
    public final void setPrices(HashMap<String, String> prices) {
        ((DonateBinding) binding.donateLayout).price1_5Text.setText(prices.get("donate_1_5_dollar"));
        ((DonateBinding) binding.donateLayout).price3Text.setText(prices.get("donate_3_dollars"));
        ((DonateBinding) binding.donateLayout).price5Text.setText(prices.get("donate_5_dollars"));
        ((DonateBinding) binding.donateLayout).price10Text.setText(prices.get("donate_10_dollars"));
        ((DonateBinding) binding.donateLayout).price15Text.setText(prices.get("donate_15_dollars"));
        ((DonateBinding) binding.donateLayout).price30Text.setText(prices.get("donate_30_dollars"));
        ((DonateBinding) binding.donateLayout).price50Text.setText(prices.get("donate_50_dollars"));
        ((DonateBinding) binding.donateLayout).price100Text.setText(prices.get("donate_100_dollars"));
    }

    /**
     * Window styling comes first, then super.onCreate, then view binding and listeners, then
     * setContentView, billing and ads, then choosing the first screen, then the ACTION_OPEN
     * intent, the first-run referrer connection and the window background. Reordering moves which
     * screen wins: the ACTION_OPEN check runs last, so it overrides the restored or chosen screen.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Two bar styles are built, and each bar's dark mode comes from calling detectDarkMode
        // with the decor view's resources. One implementation is chosen by SDK level (R, Q, P, O,
        // or older), and it applies both styles to the window before super.onCreate runs.
        int defaultScrim = o_2.a;
        Function1 detectDarkMode = H.n;
        I_2 statusBarStyle = new I_2(0, 0, detectDarkMode);
        int darkScrim = o_2.b;
        int lightScrim = o_2.a;
        I_2 navigationBarStyle = new I_2(lightScrim, darkScrim, detectDarkMode);
        View decorView = getWindow().getDecorView();
        Resources resources = decorView.getResources();
        boolean statusBarDark = (Boolean) detectDarkMode.invoke(resources);
        Resources navigationResources = decorView.getResources();
        boolean navigationBarDark = (Boolean) detectDarkMode.invoke(navigationResources);
        // Read once. The same value later decides how the system bars are hidden and how saved
        // prices are read back.
        int sdkInt = Build.VERSION.SDK_INT;
        C1.b_2 edgeToEdge = sdkInt >= Build.VERSION_CODES.R ? new t_2()
                : sdkInt >= Build.VERSION_CODES.Q ? new androidx.activity.s_2() : sdkInt >= Build.VERSION_CODES.P ? new r_2() : sdkInt >= Build.VERSION_CODES.O ? new q_2() : new p_2();
        Window window = getWindow();
        edgeToEdge.N(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
        Window window2 = getWindow();
        edgeToEdge.c(window2);
        super.onCreate(savedInstanceState);

        // Bind the views of the main layout, failing on the first missing one
        View rootView = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // Each required view is looked up by id, and a null result throws NullPointerException
        // naming the resource. A layout that lacks any of these ids therefore stops onCreate here,
        // before any listener is attached.
        LinearLayout adContainer = (LinearLayout) z_2.B(rootView, R.id.ad_container);
        if (adContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ad_container)));
        }
        ImageView headerImage = (ImageView) z_2.B(rootView, R.id.background_image);
        if (headerImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.background_image)));
        }

        // The info panel's children are searched under infoView. more_apps_button, rate_button and
        // share_button are looked up again later under buttonsView, each search starting from its
        // own parent.
        View infoView = z_2.B(rootView, R.id.info_layout);
        if (infoView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.info_layout)));
        }
        LinearLayout infoFirstRow = (LinearLayout) z_2.B(infoView, R.id.more_apps_button);
        if (infoFirstRow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(infoView.getResources().getResourceName(R.id.more_apps_button)));
        }
        LinearLayout infoSecondRow = (LinearLayout) z_2.B(infoView, R.id.donate_info_button);
        if (infoSecondRow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(infoView.getResources().getResourceName(R.id.donate_info_button)));
        }
        LinearLayout infoThirdRow = (LinearLayout) z_2.B(infoView, R.id.rate_button);
        if (infoThirdRow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(infoView.getResources().getResourceName(R.id.rate_button)));
        }
        LinearLayout infoFourthRow = (LinearLayout) z_2.B(infoView, R.id.share_button);
        if (infoFourthRow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(infoView.getResources().getResourceName(R.id.share_button)));
        }
        // info_title and info_subtitle are only checked for presence; neither is kept in
        // CountersBinding.
        if ((TextView) z_2.B(infoView, R.id.info_title) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(infoView.getResources().getResourceName(R.id.info_title)));
        }
        if ((TextView) z_2.B(infoView, R.id.info_subtitle) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(infoView.getResources().getResourceName(R.id.info_subtitle)));
        }
        TextView infoFirstLink = (TextView) z_2.B(infoView, R.id.feedback_link);
        if (infoFirstLink == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(infoView.getResources().getResourceName(R.id.feedback_link)));
        }
        TextView infoSecondLink = (TextView) z_2.B(infoView, R.id.website_link);
        if (infoSecondLink == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(infoView.getResources().getResourceName(R.id.website_link)));
        }
        TextView versionText = (TextView) z_2.B(infoView, R.id.version_text);
        if (versionText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(infoView.getResources().getResourceName(R.id.version_text)));
        }
        // The argument order fixes the field names the listeners below use: firstRow is
        // more_apps_button, secondRow donate_info_button, thirdRow rate_button, fourthRow
        // share_button, firstLink feedback_link and secondLink website_link.
        CountersBinding countersBinding = new CountersBinding((ConstraintLayout) infoView, infoFirstRow, infoSecondRow,
                infoThirdRow, infoFourthRow, infoFirstLink, infoSecondLink, versionText);

        View weaponView = z_2.B(rootView, R.id.weapon_layout);
        if (weaponView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.weapon_layout)));
        }
        ImageView weaponFirstButton = (ImageView) z_2.B(weaponView, R.id.favorite_button);
        if (weaponFirstButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(weaponView.getResources().getResourceName(R.id.favorite_button)));
        }
        ImageView weaponSecondButton = (ImageView) z_2.B(weaponView, R.id.next_button);
        if (weaponSecondButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(weaponView.getResources().getResourceName(R.id.next_button)));
        }
        ImageView weaponThirdButton = (ImageView) z_2.B(weaponView, R.id.previous_button);
        if (weaponThirdButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(weaponView.getResources().getResourceName(R.id.previous_button)));
        }
        ViewPager2 weaponPagerView = (ViewPager2) z_2.B(weaponView, R.id.weapon_pager);
        if (weaponPagerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(weaponView.getResources().getResourceName(R.id.weapon_pager)));
        }
        // In this weapon-panel binding, second is favorite_button, third next_button, fourth
        // previous_button and fifth the ViewPager2. updateSelection and the listeners below depend
        // on this order.
        PagerBinding weaponBinding = new PagerBinding((ConstraintLayout) weaponView, weaponFirstButton, weaponSecondButton,
                weaponThirdButton, weaponPagerView, 1);

        View donateView = z_2.B(rootView, R.id.donate_layout);
        if (donateView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.donate_layout)));
        }
        LinearLayout donate1_5Button = (LinearLayout) z_2.B(donateView, R.id.donate_1_5_button);
        if (donate1_5Button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(donateView.getResources().getResourceName(R.id.donate_1_5_button)));
        }
        LinearLayout donate3Button = (LinearLayout) z_2.B(donateView, R.id.donate_3_button);
        if (donate3Button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(donateView.getResources().getResourceName(R.id.donate_3_button)));
        }
        LinearLayout donate5Button = (LinearLayout) z_2.B(donateView, R.id.donate_5_button);
        if (donate5Button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(donateView.getResources().getResourceName(R.id.donate_5_button)));
        }
        LinearLayout donate10Button = (LinearLayout) z_2.B(donateView, R.id.donate_10_button);
        if (donate10Button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(donateView.getResources().getResourceName(R.id.donate_10_button)));
        }
        LinearLayout donate15Button = (LinearLayout) z_2.B(donateView, R.id.donate_15_button);
        if (donate15Button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(donateView.getResources().getResourceName(R.id.donate_15_button)));
        }
        LinearLayout donate30Button = (LinearLayout) z_2.B(donateView, R.id.donate_30_button);
        if (donate30Button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(donateView.getResources().getResourceName(R.id.donate_30_button)));
        }
        LinearLayout donate50Button = (LinearLayout) z_2.B(donateView, R.id.donate_50_button);
        if (donate50Button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(donateView.getResources().getResourceName(R.id.donate_50_button)));
        }
        LinearLayout donate100Button = (LinearLayout) z_2.B(donateView, R.id.donate_100_button);
        if (donate100Button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(donateView.getResources().getResourceName(R.id.donate_100_button)));
        }
        // The guideline, icon, barrier and subtitle are checked for presence only and are not
        // passed to DonateBinding.
        if ((Guideline) z_2.B(donateView, R.id.donate_guideline) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(donateView.getResources().getResourceName(R.id.donate_guideline)));
        }
        ImageView closeButton = (ImageView) z_2.B(donateView, R.id.close_button);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(donateView.getResources().getResourceName(R.id.close_button)));
        }
        if ((ImageView) z_2.B(donateView, R.id.donate_icon) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(donateView.getResources().getResourceName(R.id.donate_icon)));
        }
        if ((Barrier) z_2.B(donateView, R.id.donate_barrier) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(donateView.getResources().getResourceName(R.id.donate_barrier)));
        }
        if ((TextView) z_2.B(donateView, R.id.donate_subtitle) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(donateView.getResources().getResourceName(R.id.donate_subtitle)));
        }
        TextView titleText = (TextView) z_2.B(donateView, R.id.donate_title);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(donateView.getResources().getResourceName(R.id.donate_title)));
        }
        TextView price1_5Text = (TextView) z_2.B(donateView, R.id.price_1_5_text);
        if (price1_5Text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(donateView.getResources().getResourceName(R.id.price_1_5_text)));
        }
        TextView counter1_5Text = (TextView) z_2.B(donateView, R.id.counter_1_5_text);
        if (counter1_5Text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(donateView.getResources().getResourceName(R.id.counter_1_5_text)));
        }
        TextView price3Text = (TextView) z_2.B(donateView, R.id.price_3_text);
        if (price3Text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(donateView.getResources().getResourceName(R.id.price_3_text)));
        }
        TextView counter3Text = (TextView) z_2.B(donateView, R.id.counter_3_text);
        if (counter3Text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(donateView.getResources().getResourceName(R.id.counter_3_text)));
        }
        TextView price5Text = (TextView) z_2.B(donateView, R.id.price_5_text);
        if (price5Text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(donateView.getResources().getResourceName(R.id.price_5_text)));
        }
        TextView counter5Text = (TextView) z_2.B(donateView, R.id.counter_5_text);
        if (counter5Text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(donateView.getResources().getResourceName(R.id.counter_5_text)));
        }
        TextView price10Text = (TextView) z_2.B(donateView, R.id.price_10_text);
        if (price10Text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(donateView.getResources().getResourceName(R.id.price_10_text)));
        }
        TextView counter10Text = (TextView) z_2.B(donateView, R.id.counter_10_text);
        if (counter10Text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(donateView.getResources().getResourceName(R.id.counter_10_text)));
        }
        TextView price15Text = (TextView) z_2.B(donateView, R.id.price_15_text);
        if (price15Text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(donateView.getResources().getResourceName(R.id.price_15_text)));
        }
        TextView counter15Text = (TextView) z_2.B(donateView, R.id.counter_15_text);
        if (counter15Text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(donateView.getResources().getResourceName(R.id.counter_15_text)));
        }
        TextView price30Text = (TextView) z_2.B(donateView, R.id.price_30_text);
        if (price30Text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(donateView.getResources().getResourceName(R.id.price_30_text)));
        }
        TextView counter30Text = (TextView) z_2.B(donateView, R.id.counter_30_text);
        if (counter30Text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(donateView.getResources().getResourceName(R.id.counter_30_text)));
        }
        TextView price50Text = (TextView) z_2.B(donateView, R.id.price_50_text);
        if (price50Text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(donateView.getResources().getResourceName(R.id.price_50_text)));
        }
        TextView counter50Text = (TextView) z_2.B(donateView, R.id.counter_50_text);
        if (counter50Text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(donateView.getResources().getResourceName(R.id.counter_50_text)));
        }
        TextView price100Text = (TextView) z_2.B(donateView, R.id.price_100_text);
        if (price100Text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(donateView.getResources().getResourceName(R.id.price_100_text)));
        }
        TextView counter100Text = (TextView) z_2.B(donateView, R.id.counter_100_text);
        if (counter100Text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(donateView.getResources().getResourceName(R.id.counter_100_text)));
        }
        // Buttons, prices and counters follow the same donation order, 1_5 through 100, and
        // setPrices and updateCounters follow it field by field.
        DonateBinding donateBinding = new DonateBinding((ConstraintLayout) donateView, donate1_5Button, donate3Button,
                donate5Button, donate10Button, donate15Button, donate30Button, donate50Button, donate100Button,
                closeButton, titleText, price1_5Text, counter1_5Text, price3Text, counter3Text, price5Text,
                counter5Text, price10Text, counter10Text, price15Text, counter15Text, price30Text, counter30Text,
                price50Text, counter50Text, price100Text, counter100Text);

        View listView = z_2.B(rootView, R.id.list_layout);
        if (listView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.list_layout)));
        }
        RecyclerView recyclerView = (RecyclerView) z_2.B(listView, R.id.weapon_list);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(listView.getResources().getResourceName(R.id.weapon_list)));
        }
        if ((TextView) z_2.B(listView, R.id.list_title) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(listView.getResources().getResourceName(R.id.list_title)));
        }
        // ThreadPoster serves as the list holder here. first is the panel root that showScreen
        // toggles, and second is the RecyclerView that receives the adapter.
        ThreadPoster listBinding = new ThreadPoster(10, (ConstraintLayout) listView, recyclerView);

        View menuView = z_2.B(rootView, R.id.menu_layout);
        if (menuView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.menu_layout)));
        }
        View buttonsView = z_2.B(menuView, R.id.menu_buttons);
        if (buttonsView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(menuView.getResources().getResourceName(R.id.menu_buttons)));
        }
        LinearLayout menuFirstButton = (LinearLayout) z_2.B(buttonsView, R.id.info_button);
        if (menuFirstButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(buttonsView.getResources().getResourceName(R.id.info_button)));
        }
        LinearLayout menuSecondButton = (LinearLayout) z_2.B(buttonsView, R.id.more_apps_button);
        if (menuSecondButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(buttonsView.getResources().getResourceName(R.id.more_apps_button)));
        }
        LinearLayout menuThirdButton = (LinearLayout) z_2.B(buttonsView, R.id.rate_button);
        if (menuThirdButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(buttonsView.getResources().getResourceName(R.id.rate_button)));
        }
        LinearLayout menuFourthButton = (LinearLayout) z_2.B(buttonsView, R.id.share_button);
        if (menuFourthButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(buttonsView.getResources().getResourceName(R.id.share_button)));
        }
        LinearLayout menuFifthButton = (LinearLayout) z_2.B(buttonsView, R.id.list_button);
        if (menuFifthButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(buttonsView.getResources().getResourceName(R.id.list_button)));
        }
        // Menu buttons in binding order: first info_button, second more_apps_button, third
        // rate_button, fourth share_button, fifth list_button.
        PagerBinding buttonsBinding = new PagerBinding(menuFirstButton, menuSecondButton, menuThirdButton,
                menuFourthButton, menuFifthButton, 0);
        // Pairs the menu panel root (first, toggled by showScreen) with the buttons binding
        // (second).
        ItemBinding menuBinding = new ItemBinding((ConstraintLayout) menuView, buttonsBinding);

        View onboardingView = z_2.B(rootView, R.id.onboarding_layout);
        if (onboardingView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.onboarding_layout)));
        }
        // The four guidelines and dots_layout are checked but not kept.
        if ((Guideline) z_2.B(onboardingView, R.id.onboarding_guideline_top) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(onboardingView.getResources().getResourceName(R.id.onboarding_guideline_top)));
        }
        ImageView onboardingFirstImage = (ImageView) z_2.B(onboardingView, R.id.dot_page1);
        if (onboardingFirstImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(onboardingView.getResources().getResourceName(R.id.dot_page1)));
        }
        ImageView onboardingSecondImage = (ImageView) z_2.B(onboardingView, R.id.dot_page2);
        if (onboardingSecondImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(onboardingView.getResources().getResourceName(R.id.dot_page2)));
        }
        ImageView onboardingThirdImage = (ImageView) z_2.B(onboardingView, R.id.finish_button);
        if (onboardingThirdImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(onboardingView.getResources().getResourceName(R.id.finish_button)));
        }
        ImageView onboardingFourthImage = (ImageView) z_2.B(onboardingView, R.id.dot_page0);
        if (onboardingFourthImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(onboardingView.getResources().getResourceName(R.id.dot_page0)));
        }
        if ((Guideline) z_2.B(onboardingView, R.id.onboarding_guideline_bottom) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(onboardingView.getResources().getResourceName(R.id.onboarding_guideline_bottom)));
        }
        if ((LinearLayout) z_2.B(onboardingView, R.id.dots_layout) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(onboardingView.getResources().getResourceName(R.id.dots_layout)));
        }
        ViewPager2 onboardingPagerView = (ViewPager2) z_2.B(onboardingView, R.id.onboarding_pager);
        if (onboardingPagerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(onboardingView.getResources().getResourceName(R.id.onboarding_pager)));
        }
        if ((Guideline) z_2.B(onboardingView, R.id.onboarding_guideline_left) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(onboardingView.getResources().getResourceName(R.id.onboarding_guideline_left)));
        }
        if ((Guideline) z_2.B(onboardingView, R.id.onboarding_guideline_right) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(onboardingView.getResources().getResourceName(R.id.onboarding_guideline_right)));
        }
        // Binding order: firstImage is dot_page1, secondImage dot_page2, thirdImage finish_button
        // and fourthImage dot_page0, followed by the pager.
        DialogBinding dialogBinding = new DialogBinding((ConstraintLayout) onboardingView, onboardingFirstImage,
                onboardingSecondImage, onboardingThirdImage, onboardingFourthImage, onboardingPagerView);

        // binding stays null until every lookup above has passed, because any failed lookup throws
        // before this assignment.
        binding = new MainBinding((ConstraintLayout) rootView, adContainer, headerImage, countersBinding, weaponBinding,
                donateBinding, listBinding, menuBinding, dialogBinding);

        // The back callback is registered once per onCreate; back navigation itself is decided in
        // handleBack.
        F_2 backDispatcher = i();
        BackCallback n_ = backPressedCallback;
        backDispatcher.b(n_);

        // Hide the system bars
        Window window3 = getWindow();
        // From R on, status and navigation bars are hidden through the insets controller, and
        // nothing is hidden if the controller is null. Older versions set FLAG_FULLSCREEN on the
        // window.
        if (sdkInt >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = window3.getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                SystemBarsBehavior.showTransientBarsBySwipe(insetsController);
            }
        } else {
            window3.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        ((LinearLayout) ((PagerBinding) ((ItemBinding) binding.menuLayout).second).fifth).setOnClickListener(new MenuClickListener(this, 21));
        ((LinearLayout) ((PagerBinding) ((ItemBinding) binding.menuLayout).second).fourth).setOnClickListener(new MenuClickListener(this, 22));
        ((LinearLayout) ((PagerBinding) ((ItemBinding) binding.menuLayout).second).third).setOnClickListener(new MenuClickListener(this, 23));
        ((LinearLayout) ((PagerBinding) ((ItemBinding) binding.menuLayout).second).second).setOnClickListener(new MenuClickListener(this, 24));
        ((LinearLayout) ((PagerBinding) ((ItemBinding) binding.menuLayout).second).first).setOnClickListener(new MenuClickListener(this, 25));

        // The menu buttons above got MenuClickListener values 21 (list_button) through 25
        // (info_button). Across onCreate, every MenuClickListener receives this activity and a
        // distinct integer from 0 to 26: donation buttons 0 to 7, onboarding 8 to 11, info panel
        // 12 to 17, weapon buttons 18 to 20, menu buttons 21 to 25 and the donation close button
        // 26.
        ArrayList weapons = (ArrayList) DelegatingAdapter.getInstance().weapons;
        // The list and the pager each get their own WeaponAdapter built from
        // DelegatingAdapter.getInstance().weapons. The pager's adapter is also kept in
        // pagerAdapter for updateSelection.
        WeaponAdapter weaponAdapter = new WeaponAdapter(weapons, this);
        ((RecyclerView) ((ThreadPoster) binding.listLayout).second).setAdapter(weaponAdapter);
        ArrayList pagerWeapons = (ArrayList) DelegatingAdapter.getInstance().weapons;
        WeaponAdapter adapter = pagerAdapter = new WeaponAdapter(pagerWeapons, itemListener);
        ((ViewPager2) ((PagerBinding) binding.weaponLayout).fifth).setAdapter(adapter);
        ((ViewPager2) ((PagerBinding) binding.weaponLayout).fifth).setPageTransformer(new u1.g());
        ((ViewPager2) ((PagerBinding) binding.weaponLayout).fifth).setCurrentItem(weaponPosition);
        // The weapon pager gets a MultiCallbackDispatcher created with 1; the onboarding pager
        // gets one created with 0 further down.
        ViewPager2 weaponPager = (ViewPager2) ((PagerBinding) binding.weaponLayout).fifth;
        MultiCallbackDispatcher weaponPageCallback = new MultiCallbackDispatcher(this, 1);
        ((ArrayList) weaponPager.o.target).add(weaponPageCallback);
        // Marks favorite_button selected if the item at weaponPosition is among the favorites.
        // With an empty weapons list this get throws IndexOutOfBoundsException.
        updateSelection((FavoriteItem) pagerAdapter.items.get(weaponPosition));
        ((ImageView) ((PagerBinding) binding.weaponLayout).fourth).setOnClickListener(new MenuClickListener(this, 18));
        ((ImageView) ((PagerBinding) binding.weaponLayout).third).setOnClickListener(new MenuClickListener(this, 19));
        ((ImageView) ((PagerBinding) binding.weaponLayout).second).setOnClickListener(new MenuClickListener(this, 20));

        // Formats with the default locale, giving "1.0.23 (23)" with that locale's digits for %d.
        String version = String.format(Locale.getDefault(), "%s (%d)", "1.0.23", Integer.valueOf(23));
        ((TextView) ((CountersBinding) binding.infoLayout).versionText).setText(version);
        ((TextView) ((CountersBinding) binding.infoLayout).versionText).setOnClickListener(new ReferrerInfoClickListener(this));
        ((TextView) ((CountersBinding) binding.infoLayout).secondLink).setOnClickListener(new MenuClickListener(this, 12));
        ((TextView) ((CountersBinding) binding.infoLayout).firstLink).setOnClickListener(new MenuClickListener(this, 13));
        ((LinearLayout) ((CountersBinding) binding.infoLayout).thirdRow).setOnClickListener(new MenuClickListener(this, 14));
        ((LinearLayout) ((CountersBinding) binding.infoLayout).fourthRow).setOnClickListener(new MenuClickListener(this, 15));
        ((LinearLayout) ((CountersBinding) binding.infoLayout).firstRow).setOnClickListener(new MenuClickListener(this, 16));
        ((LinearLayout) ((CountersBinding) binding.infoLayout).secondRow).setOnClickListener(new MenuClickListener(this, 17));

        ((DonateBinding) binding.donateLayout).closeButton.setOnClickListener(new MenuClickListener(this, 26));
        ((DonateBinding) binding.donateLayout).donate1_5Button.setOnClickListener(new MenuClickListener(this, 0));
        ((DonateBinding) binding.donateLayout).donate3Button.setOnClickListener(new MenuClickListener(this, 1));
        ((DonateBinding) binding.donateLayout).donate5Button.setOnClickListener(new MenuClickListener(this, 2));
        ((DonateBinding) binding.donateLayout).donate10Button.setOnClickListener(new MenuClickListener(this, 3));
        ((DonateBinding) binding.donateLayout).donate15Button.setOnClickListener(new MenuClickListener(this, 4));
        ((DonateBinding) binding.donateLayout).donate30Button.setOnClickListener(new MenuClickListener(this, 5));
        ((DonateBinding) binding.donateLayout).donate50Button.setOnClickListener(new MenuClickListener(this, 6));
        ((DonateBinding) binding.donateLayout).donate100Button.setOnClickListener(new MenuClickListener(this, 7));
        // Counter texts and the donation title are filled from FavoritesStore once the donation
        // panel is bound, before any screen is shown.
        updateCounters();

        ((ImageView) ((DialogBinding) binding.onboardingLayout).thirdImage).setOnClickListener(new MenuClickListener(this, 8));
        ((ImageView) ((DialogBinding) binding.onboardingLayout).fourthImage).setOnClickListener(new MenuClickListener(this, 9));
        ((ImageView) ((DialogBinding) binding.onboardingLayout).firstImage).setOnClickListener(new MenuClickListener(this, 10));
        ((ImageView) ((DialogBinding) binding.onboardingLayout).secondImage).setOnClickListener(new MenuClickListener(this, 11));
        // The onboarding pager's callback is registered here, but its adapter is only set when
        // screen 6 is actually shown below.
        ViewPager2 onboardingPager = (ViewPager2) ((DialogBinding) binding.onboardingLayout).pager;
        MultiCallbackDispatcher onboardingPageCallback = new MultiCallbackDispatcher(this, 0);
        ((ArrayList) onboardingPager.o.target).add(onboardingPageCallback);

        // The content view is set only after all bindings and listeners exist. The billing and ad
        // helpers are created after it.
        setContentView((ConstraintLayout) binding.root);
        billingManager = new BillingManager(this, new ActivityHolder(this));
        wrappers.ViewHolderWrapper adOwner = new wrappers.ViewHolderWrapper(12, this);
        adManager = new AdHelper(this, adOwner);
        // Each ad type loads only while adsRemoved is false, and the container is emptied before
        // the banner load.
        if (!FavoritesStore.getInstance().adsRemoved) {
            ((LinearLayout) binding.adContainer).removeAllViews();
            adManager.manager.loadBanner();
        }
        if (!FavoritesStore.getInstance().adsRemoved) {
            adManager.manager.loadInterstitial();
        }
        if (!FavoritesStore.getInstance().adsRemoved) {
            adManager.manager.loadRewarded();
        }

        // A saved state takes precedence: on recreation the launch counter is not incremented,
        // onboarding is not forced and the donation offer is not considered.
        if (savedInstanceState != null) {
            adManager.cooldown = savedInstanceState.getBoolean("EXTRA_INTERSTITIAL_SHOWED", false);
            // Missing keys fall back to index 1 of ScreenCodes.codes(6). The stored value comes from ScreenCodes.ordinal in
            // onSaveInstanceState.
            int screenIndex = savedInstanceState.getInt("BUNDLE_CURRENT_SCREEN", 1);
            currentScreen = ScreenCodes.codes(6)[screenIndex];
            int disablingIndex = savedInstanceState.getInt("BUNDLE_DISABLING_ADS_FROM", 1);
            adsDisablingScreen = ScreenCodes.codes(6)[disablingIndex];
            showAdsOnBack = savedInstanceState.getBoolean("BUNDLE_SHOW_ADS_ON_BACK", false);
            HashMap prices;
            // From TIRAMISU on, the map is read through N.SavedPrices.read; earlier versions use
            // getSerializable. A missing entry becomes an empty map, and an empty map leaves
            // productPrices and the price texts as they are.
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                prices = (HashMap) N.SavedPrices.read(savedInstanceState);
            } else {
                prices = (HashMap) savedInstanceState.getSerializable("BUNDLE_PRICES");
            }
            if (prices == null) {
                prices = new HashMap<>();
            }
            if (!prices.isEmpty()) {
                billingManager.productPrices.putAll(prices);
                setPrices(prices);
            }
            // showScreen does not set the onboarding pager's adapter, so a restore onto screen 6
            // creates a new DifficultyAdapter as well.
            showScreen(currentScreen);
            if (currentScreen == 6) {
                ((ViewPager2) ((DialogBinding) binding.onboardingLayout).pager).setAdapter(new DifficultyAdapter());
            }
        } else if (FavoritesStore.getInstance().showOnboarding) {
            // Without saved state, onboarding wins while showOnboarding is set. handleBack clears
            // it in its ordinal-5 branch.
            showScreen(6);
            ((ViewPager2) ((DialogBinding) binding.onboardingLayout).pager).setAdapter(new DifficultyAdapter());
        } else {
            showScreen(2);
            FavoritesStore favoritesStore = FavoritesStore.getInstance();
            // The counter is incremented in memory and persisted in one step. With a stored 9 this
            // becomes 10, and 10 % 10 == 0 opens showDonationScreen(true) from screen 2 if all
            // eight donation counts are 0; a stored 10 becomes 11 and does nothing.
            favoritesStore.putInt("PREF_APP_LAUNCH_COUNTER", ++favoritesStore.launchCounter);
            // Every tenth launch offers donations until something has been donated
            if (FavoritesStore.getInstance().launchCounter % 10 == 0 && FavoritesStore.getInstance().donate1_5Count == 0
                    && FavoritesStore.getInstance().donate3Count == 0
                    && FavoritesStore.getInstance().donate5Count == 0
                    && FavoritesStore.getInstance().donate10Count == 0
                    && FavoritesStore.getInstance().donate15Count == 0
                    && FavoritesStore.getInstance().donate30Count == 0
                    && FavoritesStore.getInstance().donate50Count == 0
                    && FavoritesStore.getInstance().donate100Count == 0) {
                showDonationScreen(true);
            }
        }

        // Checked after the first screen is chosen, so ACTION_OPEN overrides it and switches to
        // screen 3.
        Intent intent = getIntent();
        if (intent.getAction() != null && intent.getAction().equals("ACTION_OPEN")) {
            showScreen(3);
            // Position 0 is used when the extra is absent. The PagerRunnable posted next runs
            // later from the pager's message queue, after this assignment and after onCreate
            // returns.
            weaponPosition = intent.getIntExtra("EXTRA_WEAPON_POS", 0);
            ((ViewPager2) ((PagerBinding) binding.weaponLayout).fifth).post(new PagerRunnable(this, 0));
            // Clearing the action keeps later getIntent() reads in this instance, such as the one
            // in launchBillingFlow, from matching ACTION_OPEN again.
            intent.setAction(null);
        }

        // Connect to the install referrer service on the first run
        referrer: {
            // Runs only while PREF_FIRST_RUN reads true, which is also the value when it is unset.
            // Nothing in this block writes that preference.
            if (FavoritesStore.getInstance().prefs.getBoolean("PREF_FIRST_RUN", true)) {
                P0.b_2 referrerClient = new P0.b_2(this);
                B0.ValueHolder referrerListener = new B0.ValueHolder(12, referrerClient);
                // A client already at state 2 with c and d set reports 0 at once without binding.
                // States 1 and 3 report 3, also without binding.
                if (referrerClient.a == 2 && referrerClient.c != null && referrerClient.d != null) {
                    z_2.a0("Service connection is valid. No need to re-initialize.");
                    referrerListener.onInstallReferrerSetupFinished(0);
                } else {
                    int state = referrerClient.a;
                    if (state == 1) {
                        z_2.b0("Client is already in the process of connecting to the service.");
                        referrerListener.onInstallReferrerSetupFinished(3);
                    } else if (state == 3) {
                        z_2.b0("Client was already closed and can't be reused. Please create another instance.");
                        referrerListener.onInstallReferrerSetupFinished(3);
                    } else {
                        z_2.a0("Starting install referrer service setup.");
                        // Only the first service that resolves for this explicit component is
                        // examined. If none resolves, a is set to 0 and 2 is reported.
                        Intent serviceIntent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
                        serviceIntent.setComponent(new ComponentName("com.android.vending",
                                "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
                        Context context = referrerClient.b;
                        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(serviceIntent, 0);
                        ServiceInfo serviceInfo;
                        if (services != null && !services.isEmpty() && (serviceInfo = services.get(0).serviceInfo) != null) {
                            String packageName = serviceInfo.packageName;
                            String name = serviceInfo.name;
                            // break incompatible falls through to the "missing or incompatible"
                            // report with 2. break referrer leaves the whole block and skips that
                            // report.
                            incompatible: {
                                if ("com.android.vending".equals(packageName) && name != null) {
                                    PackageManager packageManager = context.getPackageManager();
                                    try {
                                        // An installed version code below the threshold and a
                                        // missing package both leave through incompatible.
                                        if (packageManager.getPackageInfo("com.android.vending", PackageManager.GET_META_DATA).versionCode < 80837300) {
                                            break incompatible;
                                        }
                                    } catch (PackageManager.NameNotFoundException e) {
                                        break incompatible;
                                    }
                                    Intent bindIntent = new Intent(serviceIntent);
                                    // The connection is stored in referrerClient.d before binding.
                                    // The bind flag 1 is Context.BIND_AUTO_CREATE.
                                    P0.a_2 connection = referrerClient.d = new P0.a_2(referrerClient, referrerListener);
                                    boolean bound;
                                    try {
                                        // A SecurityException reports 4 and a false return reports
                                        // 1; both reset a to 0 first. A true return only logs,
                                        // leaving the outcome to the connection object.
                                        bound = context.bindService(bindIntent, connection, 1);
                                    } catch (SecurityException e) {
                                        z_2.b0("No permission to connect to service.");
                                        referrerClient.a = 0;
                                        referrerListener.onInstallReferrerSetupFinished(4);
                                        break referrer;
                                    }
                                    if (bound) {
                                        z_2.a0("Service was bonded successfully.");
                                        break referrer;
                                    }
                                    z_2.b0("Connection to service is blocked.");
                                    referrerClient.a = 0;
                                    referrerListener.onInstallReferrerSetupFinished(1);
                                    break referrer;
                                }
                            }
                            z_2.b0("Play Store missing or incompatible. Version 8.3.73 or later required.");
                            referrerClient.a = 0;
                            referrerListener.onInstallReferrerSetupFinished(2);
                        } else {
                            referrerClient.a = 0;
                            z_2.a0("Install Referrer service unavailable on device.");
                            referrerListener.onInstallReferrerSetupFinished(2);
                        }
                    }
                }
            }
        }

        // The decor view gets the window_background color.
        Window window4 = getWindow();
        View decorView1 = window4.getDecorView();
        decorView1.setBackgroundColor(getColor(R.color.window_background));
        m2.e_2 keyboardController = new m2.e_2(decorView1);
        // A controller class is chosen by SDK level (35, 30, 26 or older), and the same J(false)
        // call goes to whichever one is chosen.
        int currentSdk = Build.VERSION.SDK_INT;
        (currentSdk >= 35 ? new z0_2(window4, keyboardController)
                : currentSdk >= 30 ? new y0_2(window4, keyboardController)
                : currentSdk >= 26 ? new w0_2(window4, keyboardController)
                : new v0(window4, keyboardController)).J(false);
        M.InsetsAckListener insetsListener = new M.InsetsAckListener(3);
        WeakHashMap weakHashMap = O_2.a;
        G_2.l(decorView1, insetsListener);
    }

    /**
     * Tears down in a fixed order: billing, then ad loading, then the ad container, then the
     * MediaPlayer, and super.onDestroy last.
     */
    @Override
    public final void onDestroy() {
        BillingManager manager = billingManager;
        // Cleared first, so the purchase paths that check uiCallback for null stop calling
        // onBillingUnavailable from here on.
        manager.uiCallback = null;
        // End the billing connection
        if (manager.billingClient.a()) {
            // This teardown runs only when billingClient.a() holds; billingClient is set to null
            // afterwards in either case.
            O0.b_2 client = manager.billingClient;
            client.h(O0.o_2.b(12));
            // The two receivers held by client.d are each called with that holder's context. The
            // connection in h is flagged under its lock, the service is unbound only when both h
            // and g are set, and the executor is stopped with shutdownNow, which also attempts to
            // interrupt running tasks.
            try {
                if (client.d != null) {
                    O0.s_2 receivers = client.d;
                    O0.r_2 purchasesReceiver = (O0.r_2) receivers.q;
                    Context context = (Context) receivers.n;
                    purchasesReceiver.b(context);
                    ((O0.r_2) receivers.r).b(context);
                }
                if (client.h != null) {
                    O0.n_2 connection = client.h;
                    Object lock;
                    lock = connection.a;
                    // Both writes happen inside one synchronized block on connection.a, so any
                    // thread locking the same object sees c and b change together.
                    synchronized (lock) {
                        connection.c = null;
                        connection.b = true;
                    }
                }
                if (client.h != null && client.g != null) {
                    com.google.android.gms.internal.play_billing.o_2.d("BillingClient", "Unbinding from service.");
                    client.e.unbindService(client.h);
                    client.h = null;
                }
                client.g = null;
                ExecutorService executor = client.v;
                if (executor != null) {
                    executor.shutdownNow();
                    client.v = null;
                }
            } catch (Exception e) {
                com.google.android.gms.internal.play_billing.o_2.f("BillingClient",
                        "There was an exception while ending connection!", e);
            } finally {
                // The finally block sets client.a to 3 even when a teardown step threw; the
                // exception itself is only logged.
                client.a = 3;
            }
        }
        // From here on, billingClient is null, so purchase and onResume must not run on this
        // instance.
        manager.billingClient = null;
        AdController loader = adManager.manager;
        Handler handler = loader.handler;
        // Pending retries are removed before the loading flags are cleared; other ad work still
        // queued finds activityRef null below and does nothing.
        handler.removeCallbacks(loader.bannerRetry);
        handler.removeCallbacks(loader.interstitialRetry);
        handler.removeCallbacks(loader.rewardedRetry);
        loader.bannerLoading = false;
        loader.interstitialLoading = false;
        loader.rewardedLoading = false;
        loader.rewardEarned = false;
        loader.consent = null;
        // The activity reference is cleared and dropped, so the controller can no longer reach
        // this activity through it.
        Reference activityRef = loader.activityRef;
        if (activityRef != null) {
            activityRef.clear();
        }
        loader.activityRef = null;
        loader.destroyBanner();
        loader.resetInterstitial();
        loader.resetRewarded();
        ((LinearLayout) ((MainActivity) adManager.host.holder).binding.adContainer).removeAllViews();
        // Released after the ad teardown. The field is final, so this activity cannot get a new
        // player.
        this.player.release();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Only the banner is paused here; the interstitial and rewarded state is left untouched.
        AdController loader = adManager.manager;
        BaseAdView bannerView = loader.bannerView;
        if (bannerView != null) {
            bannerView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        BillingManager manager = billingManager;
        // Product queries run only while connected. updateFormattedPrices and setPrices run regardless, so the
        // donation prices show whatever is cached until query results arrive.
        if (manager.billingClient.a()) {
            manager.queryProductDetails(Arrays.asList(PurchaseSecurity.DONATION_PRODUCT_IDS));
            manager.queryProductDetails(Arrays.asList(PurchaseSecurity.EMPTY_STRINGS));
        }
        BillingManager current = billingManager;
        // Prices are reformatted and pushed to the donation texts on every resume, so coming back
        // from ProxyBillingActivity refreshes them from the cached map.
        current.updateFormattedPrices();
        setPrices(current.productPrices);
        AdController loader = adManager.manager;
        BaseAdView bannerView = loader.bannerView;
        if (bannerView != null) {
            bannerView.resume();
        }
        // Run the action that was waiting for the activity to come back
        if (loader.rewardEarned) {
            // The pending action comes from the AdHelper behind loader.consent; it runs at most
            // once and is then cleared. rewardEarned is reset even when consent is null, in which
            // case nothing runs.
            ConsentState listener = loader.consent;
            if (listener != null) {
                AdHelper owner = (AdHelper) listener.consentInformation;
                actions.DismissAction pendingAction = owner.rewardAction;
                if (pendingAction != null) {
                    pendingAction.run();
                }
                owner.rewardAction = null;
            }
            loader.rewardEarned = false;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Restored into adManager.cooldown at the start of onCreate's saved-state branch.
        outState.putBoolean("EXTRA_INTERSTITIAL_SHOWED", adManager.cooldown);
        // The prices are copied into a new HashMap, so the saved state is a snapshot and later
        // changes to billingManager.productPrices do not reach it.
        outState.putSerializable("BUNDLE_PRICES", new HashMap<>(billingManager.productPrices));
        // The index written here must be one that ScreenCodes.codes(6) maps back to the same screen, because
        // onCreate restores with ScreenCodes.codes(6)[index]. Changing either side alone restores the wrong
        // screen or throws ArrayIndexOutOfBoundsException.
        outState.putInt("BUNDLE_CURRENT_SCREEN", ScreenCodes.ordinal(currentScreen));
        // Saving showAdsOnBack and adsDisablingScreen lets handleBack, after recreation on the
        // donation screen, still return to the screen it came from and still show the interstitial
        // when the flag was set.
        outState.putBoolean("BUNDLE_SHOW_ADS_ON_BACK", showAdsOnBack);
        outState.putInt("BUNDLE_DISABLING_ADS_FROM", ScreenCodes.ordinal(adsDisablingScreen));
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Installed on every onStart, so the player has a ResetOnCompletionListener each time the
        // activity becomes visible.
        player.setOnCompletionListener(new ResetOnCompletionListener());
    }

    @Override
    public final void onStop() {
        // Stops and resets the player on every stop; it is released in onDestroy. stop() is only
        // called while a sound plays: on an idle player it throws.
        if (this.player.isPlaying()) {
            this.player.stop();
        }
        this.player.reset();
        super.onStop();
    }

    /**
     * Each donation counter is shown through setCountText. The title is donation_titlev2 once any
     * count is above 0 and donation_titlev1 while all eight are 0. For example, counts of 0
     * everywhere except donate3Count = 1 show only the 3 counter and the v2 title.
     */
    public final void updateCounters() {
        setCountText(((DonateBinding) binding.donateLayout).counter1_5Text, FavoritesStore.getInstance().donate1_5Count);
        setCountText(((DonateBinding) binding.donateLayout).counter3Text, FavoritesStore.getInstance().donate3Count);
        setCountText(((DonateBinding) binding.donateLayout).counter5Text, FavoritesStore.getInstance().donate5Count);
        setCountText(((DonateBinding) binding.donateLayout).counter10Text, FavoritesStore.getInstance().donate10Count);
        setCountText(((DonateBinding) binding.donateLayout).counter15Text, FavoritesStore.getInstance().donate15Count);
        setCountText(((DonateBinding) binding.donateLayout).counter30Text, FavoritesStore.getInstance().donate30Count);
        setCountText(((DonateBinding) binding.donateLayout).counter50Text, FavoritesStore.getInstance().donate50Count);
        setCountText(((DonateBinding) binding.donateLayout).counter100Text, FavoritesStore.getInstance().donate100Count);
        if (FavoritesStore.getInstance().donate1_5Count > 0 || FavoritesStore.getInstance().donate3Count > 0 || FavoritesStore.getInstance().donate5Count > 0 || FavoritesStore.getInstance().donate10Count > 0 || FavoritesStore.getInstance().donate15Count > 0 || FavoritesStore.getInstance().donate30Count > 0 || FavoritesStore.getInstance().donate50Count > 0 || FavoritesStore.getInstance().donate100Count > 0) {
            ((DonateBinding) binding.donateLayout).titleText.setText(R.string.donation_titlev2);
        } else {
            ((DonateBinding) binding.donateLayout).titleText.setText(R.string.donation_titlev1);
        }
    }

    public final void updateSelection(FavoriteItem currentItem) {
        // The favorite button's selected state mirrors whether currentItem is in the favorites
        // list, tested with ArrayList.contains and therefore FavoriteItem.equals.
        ArrayList favorites = FavoritesStore.getInstance().favorites;
        ((ImageView) ((PagerBinding) binding.weaponLayout).second).setSelected(favorites.contains(currentItem));
    }

    public final void handleBack() {
        // Decided from ScreenCodes.ordinal(currentScreen). Ordinals 0 and 3 go to screen 2 and
        // ordinal 2 goes to screen 1. Ordinal 4 uses the state left by showDonationScreen, and
        // ordinal 5 ends onboarding. Any other ordinal, 1 included, finishes the activity.
        int ordinal = ScreenCodes.ordinal(currentScreen);
        if (ordinal != 0) {
            if (ordinal == 2) {
                showScreen(1);
                return;
            }
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        finish();
                        return;
                    }
                    // Onboarding is switched off in memory and in preferences before moving on.
                    // With ads removed the menu follows; otherwise the donation screen opens with
                    // showAdsOnBack set.
                    FavoritesStore favoritesStore = FavoritesStore.getInstance();
                    favoritesStore.showOnboarding = false;
                    favoritesStore.prefs.edit().putBoolean("PREF_SHOW_ONBOARDING", false).apply();
                    if (FavoritesStore.getInstance().adsRemoved) {
                        showScreen(2);
                        return;
                    }
                    showDonationScreen(true);
                    return;
                }
                // With showAdsOnBack set, the interstitial path takes over and receives
                // PagerRunnable(this, 1). adsDisablingScreen is not reset on this path.
                if (showAdsOnBack) {
                    adManager.showInterstitial(this, new PagerRunnable(this, 1));
                    return;
                }
                // Otherwise the stored screen comes back, with 6 mapped to 2: a donation screen
                // opened while currentScreen was 6 returns to screen 2 on back. adsDisablingScreen
                // then goes back to its default of 2.
                int screen = adsDisablingScreen;
                if (screen == 6) {
                    showScreen(2);
                } else {
                    showScreen(screen);
                }
                adsDisablingScreen = 2;
                return;
            }
        }
        showScreen(2);
    }

    /**
     * With debugPurchases the store is bypassed and the product is credited directly.
     */
    public final void purchase(String id) {
        // The debug path credits the product at once through processPurchases, so counters, the
        // toast and the ad removal happen without any store call.
        if (FavoritesStore.getInstance().debugPurchases) {
            ArrayList arrayList = new ArrayList<>();
            arrayList.add(id);
            processPurchases(arrayList);
            return;
        }
        BillingManager manager = billingManager;
        // The store path needs billingClient.a() and productsLoaded. Otherwise uiCallback, when
        // set, gets onBillingUnavailable and nothing else happens.
        if (manager.billingClient.a() && manager.productsLoaded) {
            int sdkInt = Build.VERSION.SDK_INT;
            ArrayList productList = manager.products;
            O0.i_2 product;
            // Both branches yield the first product whose c equals id, or null: a loop before
            // Android N, and a stream filtered by ProductIdPredicate from N on.
            search: {
                if (sdkInt < Build.VERSION_CODES.N) {
                    for (O0.i_2 candidate : (ArrayList<O0.i_2>) productList) {
                        if (candidate == null || !candidate.c.equals(id)) {
                            continue;
                        }
                        product = candidate;
                        break search;
                    }
                    product = null;
                } else {
                    product = (O0.i_2) B0.Optionals.orNull(productList.stream().filter(new ProductIdPredicate(id)).findFirst());
                }
            }
            // A missing product reports unavailability; if uiCallback is null the method simply
            // returns.
            if (product == null) {
                ActivityHolder listener = manager.uiCallback;
                if (listener != null) {
                    listener.onBillingUnavailable();
                    return;
                }
            } else {
                O0.c_2 productParams;
                // A subscription takes the token of the first offer in product.h. A null h leaves
                // productParams null, and an empty token throws IllegalArgumentException.
                if (product.d.equals("subs")) {
                    List offers = product.h;
                    if (offers != null) {
                        String offerToken;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                            offerToken = ((O0.h_2) offers.get(0)).a;
                        } else {
                            offerToken = ((O0.h_2) offers.get(0)).a;
                        }
                        // ItemBinding serves as the parameter builder here: first holds the
                        // product and second the token, and O0.c_2 is built from it.
                        ItemBinding paramsBuilder = new ItemBinding();
                        paramsBuilder.first = product;
                        if (product.a() != null) {
                            String oneTimeToken = product.a().c;
                            if (oneTimeToken != null) {
                                paramsBuilder.second = oneTimeToken;
                            }
                        }
                        if (TextUtils.isEmpty(offerToken)) {
                            throw new IllegalArgumentException("offerToken can not be empty");
                        }
                        // This overwrites any one-time token set just above, so for a subscription
                        // second always ends as the offer token.
                        paramsBuilder.second = offerToken;
                        O0.i_2 builderProduct = (O0.i_2) paramsBuilder.first;
                        if (builderProduct == null) {
                            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                        }
                        if (builderProduct.h != null && offerToken == null) {
                            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                        }
                        productParams = new O0.c_2(paramsBuilder);
                    } else {
                        productParams = null;
                    }
                } else if (product.a() != null) {
                    // A one-time product needs product.a() to be non-null. second takes a().c when
                    // present and otherwise stays unset.
                    ItemBinding paramsBuilder = new ItemBinding();
                    paramsBuilder.first = product;
                    if (product.a() != null) {
                        String oneTimeToken = product.a().c;
                        if (oneTimeToken != null) {
                            paramsBuilder.second = oneTimeToken;
                        }
                    }
                    O0.i_2 builderProduct = (O0.i_2) paramsBuilder.first;
                    if (builderProduct == null) {
                        throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                    }
                    if (builderProduct.h != null && (String) paramsBuilder.second == null) {
                        throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                    }
                    productParams = new O0.c_2(paramsBuilder);
                } else {
                    productParams = null;
                }
                // Parameters that could not be built report unavailability just like a missing
                // product. Otherwise the single parameter set goes to launchBillingFlow.
                if (productParams == null) {
                    ActivityHolder listener = manager.uiCallback;
                    if (listener != null) {
                        listener.onBillingUnavailable();
                        return;
                    }
                } else {
                    launchBillingFlow(manager, productParams);
                }
            }
        } else {
            ActivityHolder listener = manager.uiCallback;
            if (listener != null) {
                listener.onBillingUnavailable();
            }
        }
    }

    /**
     * Builds launch parameters for one product, requests a buy intent and starts
     * ProxyBillingActivity with it. Invalid parameters throw. Other failures return early after
     * calling client.g and client.d.
     */
    private void launchBillingFlow(BillingManager manager, O0.c_2 productParams) {
        // The single parameter set is wrapped in a list and copied, so the per-item checks below
        // always see exactly one element here.
        ArrayList arrayList2 = new ArrayList<>();
        arrayList2.add(productParams);
        ArrayList arrayList3 = new ArrayList<>(arrayList2);
        boolean empty = arrayList3.isEmpty();
        if (empty) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        O0.c_2 firstParams = (O0.c_2) arrayList3.get(0);
        // Every element must be non-null, and every element after the first must share the first's
        // product type unless it is play_pass_subs. With one element, only the null check can
        // fail.
        for (int i2 = 0; i2 < arrayList3.size(); i2++) {
            O0.c_2 params = (O0.c_2) arrayList3.get(i2);
            if (params == null) {
                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
            }
            if (i2 != 0) {
                O0.i_2 details = params.a;
                if (!details.d.equals(firstParams.a.d) && !details.d.equals("play_pass_subs")) {
                    throw new IllegalArgumentException("All products should have same ProductType.");
                }
            }
        }
        // Package names must match across elements unless the first or the current product is
        // play_pass_subs.
        String strOptString = firstParams.a.b.optString("packageName");
        for (O0.c_2 params : (ArrayList<O0.c_2>) arrayList3) {
            if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs")
                    && !strOptString.equals(params.a.b.optString("packageName"))) {
                throw new IllegalArgumentException("All products must have the same package name.");
            }
        }
        O0.d flowParams = new O0.d(0);
        // m is true when the first product's JSON carries a non-empty packageName; the capability
        // checks below then require client.k.
        flowParams.m = !empty && !((O0.c_2) arrayList3.get(0)).a.b.optString("packageName").isEmpty();
        int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
        boolean noExternalTransaction = TextUtils.isEmpty(null);
        if (hasOldPurchase != 0 && !noExternalTransaction) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        flowParams.n = new u1.g();
        flowParams.p = new ArrayList<>();
        flowParams.o_3 = com.google.android.gms.internal.play_billing.e_2.j(arrayList3);
        O0.b_2 client = manager.billingClient;
        // A client.d whose o is null reports an error and returns. A client for which a() fails
        // reports the not-ready result through both g and d.
        if (client.d == null || (BillingManager) client.d.o == null) {
            client.g(O0.o_2.a(12, 2, O0.q_2.p));
            return;
        }
        if (!client.a()) {
            O0.e_2 notReady = O0.q_2.i;
            client.g(O0.o_2.a(2, 2, notReady));
            client.d(notReady);
            return;
        }
        // flowParams.p was set to a new empty list above, so arrayList4 is empty and the extras
        // are built from productParamsList further down.
        ArrayList arrayList4 = new ArrayList<>();
        arrayList4.addAll((ArrayList) flowParams.p);
        com.google.android.gms.internal.play_billing.e_2 productParamsList = (com.google.android.gms.internal.play_billing.e_2) flowParams.o_3;
        Iterator it3 = arrayList4.iterator();
        if ((it3.hasNext() ? it3.next() : null) != null) {
            throw new ClassCastException();
        }
        Iterator paramsIterator = productParamsList.iterator();
        O0.c_2 firstProductParams = (O0.c_2) (paramsIterator.hasNext() ? paramsIterator.next() : null);
        O0.i_2 productDetails = firstProductParams.a;
        String productId = productDetails.c;
        String productType = productDetails.d;
        boolean isSubscription = productType.equals("subs");
        // Capability checks, in order: a subscription needs client.i, m needs client.k, more than
        // one item needs client.o and product parameters need client.p. The first unmet check
        // reports its result and returns.
        if (isSubscription && !client.i) {
            com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Current client doesn't support subscriptions.");
            O0.e_2 result = O0.q_2.k;
            client.g(O0.o_2.a(9, 2, result));
            client.d(result);
            return;
        }
        if (flowParams.m && !client.k) {
            com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
            O0.e_2 result = O0.q_2.e;
            client.g(O0.o_2.a(18, 2, result));
            client.d(result);
            return;
        }
        if (arrayList4.size() > 1 && !client.o) {
            com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
            O0.e_2 result = O0.q_2.l;
            client.g(O0.o_2.a(19, 2, result));
            client.d(result);
            return;
        }
        if (!productParamsList.isEmpty() && !client.p) {
            com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
            O0.e_2 result = O0.q_2.n;
            client.g(O0.o_2.a(20, 2, result));
            client.d(result);
            return;
        }
        Future future;
        int errorCode;
        // When client.k holds, the request carries a Bundle of extras and a chosen version.
        // Otherwise BuyIntentCallable is used with 3 and no extras.
        if (client.k) {
            boolean enablePendingPurchases = client.l;
            boolean enableAlternativeBilling = client.u;
            String libraryVersion = client.b;
            Bundle extras = new Bundle();
            extras.putString("playBillingLibraryVersion", libraryVersion);
            if (!TextUtils.isEmpty(null)) {
                extras.putString("accountId", null);
            }
            if (!TextUtils.isEmpty(null)) {
                extras.putString("obfuscatedProfileId", null);
            }
            if (!TextUtils.isEmpty(null)) {
                List skusToReplace = Arrays.asList(new String[]{null});
                extras.putStringArrayList("skusToReplace", new ArrayList<>(skusToReplace));
            }
            if (!TextUtils.isEmpty(null)) {
                extras.putString("oldSkuPurchaseToken", null);
            }
            if (!TextUtils.isEmpty(null)) {
                extras.putString("oldSkuPurchaseId", null);
            }
            if (!TextUtils.isEmpty(null)) {
                extras.putString("originalExternalTransactionId", null);
            }
            if (!TextUtils.isEmpty(null)) {
                extras.putString("paymentsPurchaseParams", null);
            }
            if (enablePendingPurchases) {
                extras.putBoolean("enablePendingPurchases", true);
            }
            if (enableAlternativeBilling) {
                extras.putBoolean("enableAlternativeBilling", true);
            }
            int hasPackageName;
            if (!arrayList4.isEmpty()) {
                ArrayList<String> skuTokens = new ArrayList<>();
                new ArrayList<>();
                new ArrayList<>();
                new ArrayList<>();
                new ArrayList<>();
                Iterator skuIterator = arrayList4.iterator();
                if (skuIterator.hasNext()) {
                    throw c0.a_2.j(skuIterator);
                }
                if (!skuTokens.isEmpty()) {
                    extras.putStringArrayList("skuDetailsTokens", skuTokens);
                }
                if (arrayList4.size() > 1) {
                    ArrayList<String> additionalSkus = new ArrayList<>(arrayList4.size() - 1);
                    ArrayList<String> additionalSkuTypes = new ArrayList<>(arrayList4.size() - 1);
                    if (1 < arrayList4.size()) {
                        throw c0.a_2.h(1, arrayList4);
                    }
                    extras.putStringArrayList("additionalSkus", additionalSkus);
                    extras.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                }
                hasPackageName = 1;
            } else {
                // Offer tokens are collected for every entry, details tokens and doc ids only when
                // non-empty, and additional SKU ids and types from index 1 on. One product yields
                // one offer token and no additional SKUs.
                ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                ArrayList<String> detailsTokens = new ArrayList<>();
                ArrayList<String> offerTokens = new ArrayList<>();
                ArrayList<String> docIds = new ArrayList<>();
                for (int index = 0; index < productParamsList.size(); index++) {
                    O0.c_2 params = (O0.c_2) productParamsList.get(index);
                    O0.i_2 details = params.a;
                    if (!details.f.isEmpty()) {
                        detailsTokens.add(details.f);
                    }
                    offerTokens.add(params.b);
                    if (!TextUtils.isEmpty(details.g)) {
                        docIds.add(details.g);
                    }
                    if (index > 0) {
                        additionalSkus.add(((O0.c_2) productParamsList.get(index)).a.c);
                        additionalSkuTypes.add(((O0.c_2) productParamsList.get(index)).a.d);
                    }
                }
                hasPackageName = 1;
                extras.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                if (!detailsTokens.isEmpty()) {
                    extras.putStringArrayList("skuDetailsTokens", detailsTokens);
                }
                if (!docIds.isEmpty()) {
                    extras.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", docIds);
                }
                if (!additionalSkus.isEmpty()) {
                    extras.putStringArrayList("additionalSkus", additionalSkus);
                    extras.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                }
            }
            // The branch taken here always adds SKU_OFFER_ID_TOKEN_LIST, so a client without m
            // stops at this check.
            if (extras.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.m) {
                O0.e_2 offerNotSupported = O0.q_2.m;
                client.g(O0.o_2.a(21, 2, offerNotSupported));
                client.d(offerNotSupported);
                return;
            }
            // skuPackageName comes from the first product. An empty one sets hasPackageName to 0,
            // which rules out 15 in the version choice below.
            if (!TextUtils.isEmpty(firstProductParams.a.b.optString("packageName"))) {
                extras.putString("skuPackageName", firstProductParams.a.b.optString("packageName"));
            } else {
                hasPackageName = 0;
            }
            if (!TextUtils.isEmpty(null)) {
                extras.putString("accountName", null);
            }
            // PROXY_PACKAGE is read from this activity's launch intent. Its version name, or
            // "package not found" when it is not installed, goes into the extras as well.
            Intent intent = getIntent();
            if (intent == null) {
                com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Activity's intent is null.");
            } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                extras.putString("proxyPackage", proxyPackage);
                try {
                    extras.putString("proxyPackageVersion",
                            client.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                } catch (PackageManager.NameNotFoundException e) {
                    extras.putString("proxyPackageVersion", "package not found");
                }
            }
            // The first matching rule wins: 17 when client.p holds and product parameters exist,
            // 15 when client.n holds and a package name was set, 9 when client.l holds, else 6.
            // One product with p true gives 17.
            int apiVersion = client.p && !productParamsList.isEmpty() ? 17 : client.n && hasPackageName != 0 ? 15 : client.l ? 9 : 6;
            // The request runs through client.f with a 5000 ms limit, and the result is awaited
            // below for at most another 5000 ms. errorCode records which path ran (78 or 80) for
            // the error report.
            future = client.f(new O0.k_2(client, apiVersion, productId, productType, flowParams, extras), 5000L, null, client.c);
            errorCode = 78;
        } else {
            future = client.f(new BuyIntentCallable(client, productId, productType, 3), 5000L, null, client.c);
            errorCode = 80;
        }
        try {
            // A null future reports result i with 25 and starts nothing.
            if (future == null) {
                O0.e_2 result = O0.q_2.i;
                client.g(O0.o_2.a(25, 2, result));
                client.d(result);
                return;
            }
            Bundle bundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
            int responseCode = com.google.android.gms.internal.play_billing.o_2.a("BillingClient", bundle);
            String debugMessage = com.google.android.gms.internal.play_billing.o_2.c("BillingClient", bundle);
            // A non-zero response code reports the returned result. The code passed to g is 23
            // when a bundle arrived and errorCode otherwise.
            if (responseCode != 0) {
                com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                O0.e_2 result = O0.q_2.a(debugMessage, responseCode);
                client.g(O0.o_2.a(bundle != null ? 23 : errorCode, 2, result));
                client.d(result);
                return;
            }
            // On success, the PendingIntent stored under BUY_INTENT is handed to
            // ProxyBillingActivity, which this activity starts.
            Intent intent = new Intent(this, ProxyBillingActivity.class);
            intent.putExtra("BUY_INTENT", (PendingIntent) bundle.getParcelable("BUY_INTENT"));
            startActivity(intent);
        } catch (TimeoutException | CancellationException e2) {
            // A timeout or cancellation reports j with 4, and any other exception reports i with
            // 5. Both return without starting an activity.
            com.google.android.gms.internal.play_billing.o_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e2);
            O0.e_2 result = O0.q_2.j;
            client.g(O0.o_2.a(4, 2, result));
            client.d(result);
            return;
        } catch (Exception e3) {
            com.google.android.gms.internal.play_billing.o_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e3);
            O0.e_2 result = O0.q_2.i;
            client.g(O0.o_2.a(5, 2, result));
            client.d(result);
            return;
        }
        O0.e_2 okResult = O0.q_2.a;
    }

    /**
     * Each known donation id increments its FavoritesStore counter and persists it, and unknown
     * ids are skipped. Duplicates count once each, so ["donate_3_dollars", "donate_3_dollars"]
     * adds 2 to donate3Count. Counters are then redrawn and ads turned off.
     */
    public final void processPurchases(ArrayList<String> products) {
        // The thank-you toast and the ad removal below happen for any list, including an empty one
        // or one with only unknown ids.
        Toast.makeText(getApplicationContext(), R.string.thank_you_for_donation, Toast.LENGTH_LONG).show();
        Iterator<String> it = products.iterator();
        while (it.hasNext()) {
            switch (it.next()) {
                case "donate_100_dollars":
                    FavoritesStore favoritesStore = FavoritesStore.getInstance();
                    favoritesStore.putInt("PREF_DONATE_100_DOLLARS_COUNTER", ++favoritesStore.donate100Count);
                    break;
                case "donate_10_dollars":
                    FavoritesStore favoritesStore2 = FavoritesStore.getInstance();
                    favoritesStore2.putInt("PREF_DONATE_10_DOLLARS_COUNTER", ++favoritesStore2.donate10Count);
                    break;
                case "donate_15_dollars":
                    FavoritesStore favoritesStore3 = FavoritesStore.getInstance();
                    favoritesStore3.putInt("PREF_DONATE_15_DOLLARS_COUNTER", ++favoritesStore3.donate15Count);
                    break;
                case "donate_1_5_dollar":
                    FavoritesStore favoritesStore4 = FavoritesStore.getInstance();
                    // The 1_5 product is persisted under PREF_DONATE_1_DOLLAR_COUNTER, a key that
                    // does not follow the product id. Any reader of this counter must use exactly
                    // this key.
                    favoritesStore4.putInt("PREF_DONATE_1_DOLLAR_COUNTER", ++favoritesStore4.donate1_5Count);
                    break;
                case "donate_30_dollars":
                    FavoritesStore favoritesStore5 = FavoritesStore.getInstance();
                    favoritesStore5.putInt("PREF_DONATE_30_DOLLARS_COUNTER", ++favoritesStore5.donate30Count);
                    break;
                case "donate_3_dollars":
                    FavoritesStore favoritesStore6 = FavoritesStore.getInstance();
                    favoritesStore6.putInt("PREF_DONATE_3_DOLLARS_COUNTER", ++favoritesStore6.donate3Count);
                    break;
                case "donate_50_dollars":
                    FavoritesStore favoritesStore7 = FavoritesStore.getInstance();
                    favoritesStore7.putInt("PREF_DONATE_50_DOLLARS_COUNTER", ++favoritesStore7.donate50Count);
                    break;
                case "donate_5_dollars":
                    FavoritesStore favoritesStore8 = FavoritesStore.getInstance();
                    favoritesStore8.putInt("PREF_DONATE_5_DOLLARS_COUNTER", ++favoritesStore8.donate5Count);
                    break;
                default:
                    break;
            }
        }
        updateCounters();
        FavoritesStore store = FavoritesStore.getInstance();
        // adsRemoved is set in memory and in preferences. onCreate then skips all three ad loads,
        // and handleBack's ordinal-5 branch goes to the menu instead of the donation screen.
        store.adsRemoved = true;
        store.prefs.edit().putBoolean("PREF_ADS_REMOVED", true).apply();
        ((LinearLayout) ((MainActivity) adManager.host.holder).binding.adContainer).removeAllViews();
        AdController loader = adManager.manager;
        loader.destroyBanner();
    }

    /**
     * Copies an asset into file f, turns f into a content URI under the package's .files
     * FileProvider authority and offers it through a share chooser with a text message. A copy
     * failure or an unusable parent directory shows error_sharing. A file outside every configured
     * root throws IllegalArgumentException.
     */
    public final void shareAsset(File f, String assetNameToShare) {
        File parentFile = f.getParentFile();
        // The parent directory must already exist or be created here; otherwise only the error
        // toast at the end is shown.
        if (parentFile != null && (parentFile.exists() || parentFile.mkdirs())) {
            try (InputStream inputStreamOpen = getAssets().open(assetNameToShare);
                 FileOutputStream fileOutputStream = new FileOutputStream(f)) {
                // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
                // try-with-resources closes both streams even when a write throws.
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = inputStreamOpen.read(bArr);
                    if (read <= 0) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, read);
                }
            } catch (IOException e) {
                Toast.makeText(getApplicationContext(), R.string.error_sharing, Toast.LENGTH_LONG).show();
                return;
            }
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("*/*");
            // Resolve a content URI for the copied file
            C.b_2 pathStrategy = FileProvider.c(this, getApplicationContext().getPackageName() + ".files");
            String canonicalPath;
            try {
                canonicalPath = f.getCanonicalPath();
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + f);
            }
            // pathStrategy.b maps root names to directories, and pathStrategy.a becomes the URI
            // authority below.
            Map.Entry mostSpecific = null;
            // Keeps the root with the longest path that prefixes the canonical path. The prefix
            // test adds a trailing slash, so a root ending in /files does not match a file under
            // /files2.
            for (Map.Entry root : (Set<Map.Entry>) pathStrategy.b.entrySet()) {
                String rootPath = ((File) root.getValue()).getPath();
                if (FileProvider.a(canonicalPath).startsWith(FileProvider.a(rootPath) + "/")
                        && (mostSpecific == null || rootPath.length() > ((File) mostSpecific.getValue()).getPath().length())) {
                    mostSpecific = root;
                }
            }
            if (mostSpecific == null) {
                throw new IllegalArgumentException(j0.b_2.k("Failed to find configured root that contains ", canonicalPath));
            }
            String rootPath = ((File) mostSpecific.getValue()).getPath();
            // The relative part drops the root and its separator. A root /data/x/files and a file
            // /data/x/files/share/a.mp3 give share/a.mp3, which is encoded as rootName/share/a.mp3
            // with its slashes kept.
            String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length())
                    : canonicalPath.substring(rootPath.length() + 1);
            String encodedPath = Uri.encode((String) mostSpecific.getKey()) + "/" + Uri.encode(relativePath, "/");
            Uri uriFor = new Uri.Builder().scheme("content").authority(pathStrategy.a).encodedPath(encodedPath).build();
            // The text extra is the share_copyright string followed by the app's store page link
            // on a new line.
            intent.putExtra("android.intent.extra.TEXT", getString(R.string.share_copyright) + "\nhttps://play.google.com/store/apps/details?id=ru.quavilio.rifles_guns_shoot_sounds");
            intent.putExtra("android.intent.extra.STREAM", uriFor);
            // If no app can handle the chooser, unable_send_file is shown instead of letting
            // ActivityNotFoundException escape.
            try {
                startActivity(Intent.createChooser(intent, getString(R.string.share)));
            } catch (ActivityNotFoundException unused) {
                Toast.makeText(getApplicationContext(), R.string.unable_send_file, Toast.LENGTH_LONG).show();
            }
            return;
        }
        Toast.makeText(getApplicationContext(), R.string.error_sharing, Toast.LENGTH_LONG).show();
    }

    /**
     * adsDisablingScreen is captured before showScreen(5), because afterwards currentScreen would
     * already be 5 and handleBack could not return to the earlier screen. Prices are refreshed
     * from the cached map each time the screen opens.
     */
    public final void showDonationScreen(boolean showAds) {
        this.showAdsOnBack = showAds;
        this.adsDisablingScreen = this.currentScreen;
        showScreen(5);
        setPrices(this.billingManager.productPrices);
    }
}
