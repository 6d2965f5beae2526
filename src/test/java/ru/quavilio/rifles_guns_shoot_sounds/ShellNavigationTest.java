/*
 * Robolectric tests that drive MainActivity between its six screens and check which one shows, the
 * launch counter and onboarding flags kept in shared preferences, the intents the menu and info
 * screen start, and the state kept across recreation. Each test may seed preferences, then starts
 * the activity with launch() and acts through click() and pressBack(), which idle the main looper
 * so posted work runs before the assertions. shownScreen() ties the visible root views to
 * activity.currentScreen, numbering the screens 1 to 6 in SCREEN_IDS order. The FavoritesStore and
 * DelegatingAdapter singletons are cleared around each test, and relaunch() clears the store
 * again.
 */
package ru.quavilio.rifles_guns_shoot_sounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.ExecutorService;

import app.bridge.DelegatingAdapter;
import prefs.FavoritesStore;

@RunWith(RobolectricTestRunner.class)
public class ShellNavigationTest {
    /**
     * Index i here is screen number i + 1 as held in activity.currentScreen, so menu_layout at
     * index 1 is screen 2 and donate_layout at index 4 is screen 5.
     */
    static final int[] SCREEN_IDS = {R.id.list_layout, R.id.menu_layout, R.id.weapon_layout, R.id.info_layout,
            R.id.donate_layout, R.id.onboarding_layout};
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void setUp() {
        // Clearing both singletons means each test works with fresh instances rather than ones
        // left behind by an earlier test.
        FavoritesStore.instance = null;
        DelegatingAdapter.instance = null;
    }

    @After
    public void tearDown() {
        // Cleared again afterwards so a test that fails halfway leaves no instance for the next
        // one.
        FavoritesStore.instance = null;
        DelegatingAdapter.instance = null;
    }

    /**
     * The same preferences file the activity reads, so tests can seed values before launch and
     * read what the activity wrote afterwards.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", Context.MODE_PRIVATE);
    }

    static void idle() {
        // Runs every task queued on the main looper, so posted UI updates land before the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts MainActivity from the launcher intent. */
    void launch() {
        Context app = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start, resume and visible, and the launcher
        // intent makes the start look like a tap on the app icon.
        controller = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        activity = controller.get();
        idle();
    }

    /** A later start of the app: a new process reads the store again. */
    void relaunch() {
        // The old activity is fully torn down before the new one is built, so the two never
        // overlap.
        controller.pause().stop().destroy();
        FavoritesStore.instance = null;
        launch();
    }

    void launchPastOnboarding() {
        // commit() writes synchronously, so the value is in place when the activity starts. With
        // false the activity skips onboarding and opens the menu, screen 2.
        prefs().edit().putBoolean("PREF_SHOW_ONBOARDING", false).commit();
        launch();
    }

    void click(int id) {
        // performClick() runs the listener at once; the idle that follows runs whatever the
        // listener posted.
        activity.findViewById(id).performClick();
        idle();
    }

    /** The back key as the system delivers it. */
    void pressBack() {
        // Sending both the down and the up event through dispatchKeyEvent gives the activity a
        // full key press, as a hardware back key would.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    /** The shown screen, checking that exactly its root is visible. */
    int shownScreen() {
        // 0 means no root is visible yet. Each match fails if an earlier root already matched:
        // with roots 2 and 5 both visible, index 4 is reached while shown is already 2 and the
        // test fails.
        int shown = 0;
        for (int i = 0; i < SCREEN_IDS.length; i++) {
            if (activity.findViewById(SCREEN_IDS[i]).getVisibility() == View.VISIBLE) {
                assertEquals("two screens visible", 0, shown);
                shown = i + 1;
            }
        }
        // The visible root must agree with the activity's own record, so views and field drifting
        // apart fail the test.
        assertEquals(activity.currentScreen, shown);
        return shown;
    }

    boolean selected(int id) {
        return activity.findViewById(id).isSelected();
    }

    /**
     * Registers a fake handler for ACTION_VIEW on exactly this URI, so a click that checks for a
     * handler now finds one. Before this call the same click starts nothing.
     */
    void resolvable(String uri) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "store";
        info.activityInfo.name = "store.Main";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
    }

    Intent nextStarted() {
        // Removes and returns the oldest recorded activity start, or null if none is left, so each
        // call consumes one start.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstLaunchShowsOnboardingFullScreen() {
        launch();
        // A first launch has no PREF_SHOW_ONBOARDING entry and shows onboarding, screen 6, with
        // the ad container hidden, a transparent status bar and bars shown by swipe; the launch
        // counter is not written.
        assertEquals(6, shownScreen());
        assertEquals(View.GONE, activity.findViewById(R.id.ad_container).getVisibility());
        assertEquals(0, activity.getWindow().getStatusBarColor());
        assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE,
                activity.getWindow().getInsetsController().getSystemBarsBehavior());
        assertEquals(3, ((ViewPager2) activity.findViewById(R.id.onboarding_pager)).getAdapter().getItemCount());
        assertFalse(prefs().contains("PREF_APP_LAUNCH_COUNTER"));
    }

    @Test
    public void laterLaunchShowsMenuAndEveryTenthOffersDonations() {
        // Counter 8 before launch: this start raises it to 9 and shows the menu. The relaunch
        // raises it to 10, a multiple of ten, so donations (screen 5) show with showAdsOnBack set
        // and adsDisablingScreen 2.
        prefs().edit().putInt("PREF_APP_LAUNCH_COUNTER", 8).commit();
        launchPastOnboarding();
        assertEquals(2, shownScreen());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ad_container).getVisibility());
        assertEquals(9, prefs().getInt("PREF_APP_LAUNCH_COUNTER", 0));

        relaunch();
        assertEquals(10, prefs().getInt("PREF_APP_LAUNCH_COUNTER", 0));
        assertEquals(5, shownScreen());
        assertTrue(activity.showAdsOnBack);
        assertEquals(2, activity.adsDisablingScreen);
    }

    @Test
    public void tenthLaunchAfterADonationStaysOnTheMenuWithTheCountShown() {
        // 19 becomes 20, again a multiple of ten, yet with a stored donation count of 2 the menu
        // stays shown. On the donation layout counter_50_text shows "2" while counter_3_text stays
        // gone, and the title uses donation_titlev2.
        prefs().edit().putInt("PREF_APP_LAUNCH_COUNTER", 19).putInt("PREF_DONATE_50_DOLLARS_COUNTER", 2).commit();
        launchPastOnboarding();
        assertEquals(20, prefs().getInt("PREF_APP_LAUNCH_COUNTER", 0));
        assertEquals(2, shownScreen());
        TextView counter = activity.findViewById(R.id.counter_50_text);
        assertEquals(View.VISIBLE, counter.getVisibility());
        assertEquals("2", counter.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.counter_3_text).getVisibility());
        assertEquals(activity.getString(R.string.donation_titlev2),
                ((TextView) activity.findViewById(R.id.donate_title)).getText().toString());
    }

    @Test
    public void onboardingDotsJumpAndFinishOpensDonations() {
        launch();
        ViewPager2 pager = activity.findViewById(R.id.onboarding_pager);
        // A dot click moves the pager straight to its page and only the current page's dot is
        // selected; the jumps 0 to 2 to 1 to 0 check both directions.
        assertTrue(selected(R.id.dot_page0));
        click(R.id.dot_page2);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(selected(R.id.dot_page2));
        assertFalse(selected(R.id.dot_page0));
        click(R.id.dot_page1);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(selected(R.id.dot_page1));
        click(R.id.dot_page0);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(selected(R.id.dot_page0));
        assertFalse(selected(R.id.dot_page1));

        // Finish clears the onboarding flag both in the store and in preferences, then opens
        // donations. The relaunch lands on the menu because the flag was saved.
        click(R.id.finish_button);
        assertFalse(FavoritesStore.getInstance().showOnboarding);
        assertFalse(prefs().getBoolean("PREF_SHOW_ONBOARDING", true));
        assertEquals(5, shownScreen());
        assertTrue(activity.showAdsOnBack);
        relaunch();
        assertEquals(2, shownScreen());
    }

    @Test
    public void menuOpensScreensAndStoreLinks() {
        launchPastOnboarding();
        // Back from the list and from info both return to the menu.
        click(R.id.list_button);
        assertEquals(1, shownScreen());
        pressBack();
        click(R.id.info_button);
        assertEquals(4, shownScreen());
        pressBack();
        assertEquals(2, shownScreen());

        View menu = activity.findViewById(R.id.menu_buttons);
        // Each store link starts nothing until resolvable() registers its exact URI, so the first
        // click of each leaves no started activity.
        menu.findViewById(R.id.more_apps_button).performClick();
        assertNull(nextStarted());
        resolvable("market://search?q=pub:Sample Studio");
        menu.findViewById(R.id.more_apps_button).performClick();
        assertEquals("market://search?q=pub:Sample Studio", nextStarted().getDataString());

        menu.findViewById(R.id.rate_button).performClick();
        assertNull(nextStarted());
        resolvable("market://details?id=ru.quavilio.rifles_guns_shoot_sounds");
        menu.findViewById(R.id.rate_button).performClick();
        assertEquals("market://details?id=ru.quavilio.rifles_guns_shoot_sounds", nextStarted().getDataString());

        // Share starts a chooser wrapping an ACTION_SEND whose text is the app's store page link,
        // without any handler being registered first.
        menu.findViewById(R.id.share_button).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=ru.quavilio.rifles_guns_shoot_sounds",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void infoScreenVersionReferrerLinksAndDonate() {
        // The stored referrer is what the dialog hidden behind the version text reports.
        prefs().edit().putString("PREF_REFERRER_URL", "utm_source=test").commit();
        launchPastOnboarding();
        click(R.id.info_button);
        TextView version = activity.findViewById(R.id.version_text);
        assertEquals("1.0.23 (23)", version.getText().toString());
        // Four clicks open nothing and the fifth opens the dialog, so it takes five taps on the
        // version text.
        for (int i = 0; i < 4; i++) {
            version.performClick();
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        version.performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .startsWith("Referrer url: utm_source=test\n\nClick time: "));

        resolvable("https://www.app.example");
        click(R.id.website_link);
        assertEquals("https://www.app.example", nextStarted().getDataString());

        // The feedback link starts a chooser wrapping an ACTION_SENDTO mail intent. Once
        // checkActivities(true) makes Robolectric refuse starts that no activity matches, the same
        // click shows the no_mail_app toast instead.
        click(R.id.feedback_link);
        Intent mail = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("support@mail.example", mail.getData().getSchemeSpecificPart());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(R.id.feedback_link);
        assertEquals(activity.getString(R.string.no_mail_app), ShadowToast.getTextOfLatestToast());

        // Donations opened from info leave showAdsOnBack false and hide the ad container, so back
        // returns straight to info.
        click(R.id.donate_info_button);
        assertEquals(5, shownScreen());
        assertFalse(activity.showAdsOnBack);
        assertEquals(View.GONE, activity.findViewById(R.id.ad_container).getVisibility());
        pressBack();
        assertEquals(4, shownScreen());
        assertEquals(2, activity.adsDisablingScreen);
    }

    @Test
    public void backKeyWalksTheScreensAndFinishesFromTheMenu() {
        launch();
        // Back on onboarding works like finishing it: the flag is cleared and donations open, and
        // back from there reaches the menu.
        pressBack();
        assertFalse(prefs().getBoolean("PREF_SHOW_ONBOARDING", true));
        assertEquals(5, shownScreen());
        pressBack();
        // Donations opened from onboarding go back to the menu, through the (absent) interstitial.
        assertEquals(2, shownScreen());
        assertEquals(2, activity.adsDisablingScreen);

        // Back from the weapon pager, screen 3, goes to the list, screen 1, and back from the list
        // goes to the menu.
        activity.showScreen(3);
        pressBack();
        assertEquals(1, shownScreen());
        pressBack();
        assertEquals(2, shownScreen());
        // Donations opened through showDonationScreen(false) close back to the menu, and only back
        // on the menu finishes the activity.
        activity.showDonationScreen(false);
        click(R.id.close_button);
        assertEquals(2, shownScreen());
        assertFalse(activity.isFinishing());
        pressBack();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onboardingBackWithAdsRemovedGoesToTheMenu() {
        // With ads removed, back on onboarding skips donations and goes straight to the menu,
        // still clearing the onboarding flag.
        prefs().edit().putBoolean("PREF_ADS_REMOVED", true).commit();
        launch();
        pressBack();
        assertEquals(2, shownScreen());
        assertFalse(prefs().getBoolean("PREF_SHOW_ONBOARDING", true));
    }

    @Test
    public void recreationKeepsScreensAndFlags() {
        launch();
        // Finish leaves donations shown with adsDisablingScreen 6, the onboarding screen they came
        // from.
        click(R.id.finish_button);
        // The ad cooldown and a cached price are set before recreation and must come back
        // afterwards, the price shown in price_5_text, together with the screen number and both
        // back fields.
        activity.adManager.cooldown = true;
        activity.billingManager.productPrices.put("donate_5_dollars", "4,99 €");
        controller.recreate();
        activity = controller.get();
        idle();
        assertEquals(5, shownScreen());
        assertEquals("4,99 €", ((TextView) activity.findViewById(R.id.price_5_text)).getText().toString());
        assertEquals(6, activity.adsDisablingScreen);
        assertTrue(activity.showAdsOnBack);
        assertTrue(activity.adManager.cooldown);
        // After recreation back still goes from donations to the menu.
        pressBack();
        assertEquals(2, shownScreen());

        // Onboarding also survives recreation, with its three pages built again.
        activity.showScreen(6);
        controller.recreate();
        activity = controller.get();
        idle();
        assertEquals(6, shownScreen());
        assertEquals(3, ((ViewPager2) activity.findViewById(R.id.onboarding_pager)).getAdapter().getItemCount());
    }

    @Test
    public void eachScreenShowsItsBackgroundDecodedInTheBackground() throws Exception {
        launchPastOnboarding();
        ImageView background = activity.findViewById(R.id.background_image);
        // Switching 4, 3, 4 in a row queues several decodes; once they drain, the background must
        // be bg_info, the last screen's image, so an older result may not replace a newer one.
        activity.showScreen(4);
        activity.showScreen(3);
        activity.showScreen(4);
        ((ExecutorService) ((B0.ValueHolder) App.cache.first).value).submit(() -> { }).get();
        // Waiting on an empty task submitted to the executor reached through App.cache lets the
        // decodes queued before it run (the test relies on that executor keeping submission
        // order), and the idle then delivers their results.
        idle();
        assertEquals(R.drawable.bg_info, createdFrom(background));
        // Screen 6 shows bg_weapon and, below, screen 1 shows bg_menu.
        activity.showScreen(6);
        ((ExecutorService) ((B0.ValueHolder) App.cache.first).value).submit(() -> { }).get();
        idle();
        assertEquals(R.drawable.bg_weapon, createdFrom(background));
        activity.showScreen(1);
        ((ExecutorService) ((B0.ValueHolder) App.cache.first).value).submit(() -> { }).get();
        idle();
        assertEquals(R.drawable.bg_menu, createdFrom(background));
    }

    static int createdFrom(ImageView view) {
        assertNotNull(view.getDrawable());
        // Robolectric records the resource id a bitmap was decoded from, so the image is
        // identified without comparing pixels.
        return shadowOf(((BitmapDrawable) view.getDrawable()).getBitmap()).getCreatedFromResId();
    }

    @Test
    public void playerIsReleasedOnDestroy() {
        launchPastOnboarding();
        controller.pause().stop().destroy();
        // END is the state a MediaPlayer reaches only through release(), so destroy must have
        // released the activity's player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.player).getState());
    }
}
