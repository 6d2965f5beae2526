/*
 * Runs MainActivity under Robolectric to check the billing manager and the donation screen. It
 * covers connection retries, store prices replacing fallback labels, donations being thanked,
 * counted and saved, pending and unverified purchases being skipped, the buy flow and teardown.
 * Each test launches a fresh activity and reaches BillingManager and the DonateBinding through it.
 * Tests that need a ready client set the client's fields by hand before tapping a donation row.
 * Retries and posted toasts only run once the main looper is idled.
 */
package app.billing;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import O0.b_2;
import O0.i_2;
import O0.n_2;
import O0.q_2;
import actions.DismissAction;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import prefs.FavoritesStore;
import ru.quavilio.rifles_guns_shoot_sounds.MainActivity;
import ru.quavilio.rifles_guns_shoot_sounds.R;
import views.DonateBinding;

@RunWith(RobolectricTestRunner.class)
public class BillingDonationTest {

    /**
     * Runs before each test. Clearing the singleton makes FavoritesStore.getInstance build a new
     * store, so counts come from saved preferences rather than a previous test's memory.
     */
    @Before
    public void freshStore() {
        FavoritesStore.instance = null;
    }

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static DonateBinding donate(MainActivity activity) {
        return (DonateBinding) activity.binding.donateLayout;
    }

    /**
     * Builds the JSON of an inapp product with a one-time offer and hands it to i_2. For example,
     * product("donate_10_dollars", "$9.99", 9990000L) has offerIdToken offer-donate_10_dollars.
     * Its micros are the price times one million, so 9990000 is 9.99.
     */
    private static i_2 product(String id, String formattedPrice, long micros) throws Exception {
        return new i_2("{\"productId\":\"" + id + "\",\"type\":\"inapp\",\"oneTimePurchaseOfferDetails\":"
                + "{\"formattedPrice\":\"" + formattedPrice + "\",\"priceAmountMicros\":" + micros
                + ",\"offerIdToken\":\"offer-" + id + "\"}}");
    }

    // Setup fails without Play, the retry delay doubles from 1 s up to 15 minutes.
    @Test
    public void setupRetriesWithDoublingDelayCappedAtFifteenMinutes() {
        BillingManager manager = launch().billingManager;
        assertFalse(manager.billingClient.a());
        assertFalse(manager.productsLoaded);
        // The launch attempt has already doubled the delay from 1000 to 2000 ms. One second later
        // the retry fails again and doubles it to 4000.
        assertEquals(2000L, manager.retryDelayMs);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(4000L, manager.retryDelayMs);
        // An hour is enough for the doubling to pass the cap. After 512000 ms the next value would
        // be 1024000, so it is held at 900000 and stays there.
        shadowOf(getMainLooper()).idleFor(Duration.ofHours(1));
        assertEquals(900000L, manager.retryDelayMs);
        assertFalse(manager.productsLoaded);
    }

    // Fallback labels until product details arrive, then store prices; a failed answer keeps them.
    @Test
    public void productDetailsBecomeDonationPrices() throws Exception {
        MainActivity activity = launch();
        activity.showDonationScreen(false);
        DonateBinding donate = donate(activity);
        // With no product details yet, the labels are the app's fallback strings.
        assertEquals("1.5$", donate.price1_5Text.getText().toString());
        assertEquals("100$", donate.price100Text.getText().toString());

        BillingManager manager = activity.billingManager;
        // The first answer carries two products. The second, with another result and an empty
        // list, must not replace them, so products.size() stays 2.
        manager.queryResponseListener.onProductDetailsResponse(q_2.a, Arrays.asList(
                product("donate_1_5_dollar", "$1.49", 1490000L), product("donate_15_dollars", "15,00 €", 14990000L)));
        manager.queryResponseListener.onProductDetailsResponse(q_2.i, Collections.emptyList());
        activity.showDonationScreen(false);
        // Store prices are reformatted with the symbol and amount separated and zero decimals
        // trimmed. So "$1.49" becomes "$ 1.49" and "15,00 €" becomes "15 €".
        assertEquals("$ 1.49", donate.price1_5Text.getText().toString());
        assertEquals("15 €", donate.price15Text.getText().toString());
        // No details arrived for the 3 dollar product, so its fallback remains.
        assertEquals("3$", donate.price3Text.getText().toString());
        assertEquals(2, manager.products.size());
    }

    // Counters hidden at 0, first title, a donate tap without billing gives the notice, close goes back.
    @Test
    public void donationScreenWithoutBillingShowsNoticeAndCloses() {
        MainActivity activity = launch();
        activity.showDonationScreen(false);
        DonateBinding donate = donate(activity);
        // The saved count for this amount is 0, so its counter is hidden.
        assertEquals(View.GONE, donate.counter5Text.getVisibility());
        assertEquals(activity.getString(R.string.donation_titlev1), donate.titleText.getText().toString());

        donate.donate5Button.performClick();
        // The looper is idled before the toast is read. The count must stay 0 because nothing was
        // bought.
        shadowOf(getMainLooper()).idle();
        assertEquals(activity.getString(R.string.billing_unavailable), ShadowToast.getTextOfLatestToast());
        assertEquals(0, FavoritesStore.getInstance().donate5Count);

        donate.closeButton.performClick();
        assertEquals(2, activity.currentScreen);
    }

    // A donation handed to the UI is thanked, counted, saved, and removes the ads; the count survives a restart.
    @Test
    public void creditedDonationIsCountedSavedAndRemovesAds() {
        MainActivity activity = launch();
        // DismissAction with kind 5 delivers the list of product ids to the activity's item
        // listener, which credits them as donations.
        new DismissAction(5, activity.itemListener, new ArrayList<>(Arrays.asList("donate_5_dollars"))).run();
        assertEquals(activity.getString(R.string.thank_you_for_donation), ShadowToast.getTextOfLatestToast());
        DonateBinding donate = donate(activity);
        assertEquals(View.VISIBLE, donate.counter5Text.getVisibility());
        assertEquals("1", donate.counter5Text.getText().toString());
        assertEquals(activity.getString(R.string.donation_titlev2), donate.titleText.getText().toString());
        // The ads-removed flag is saved under PREF_ADS_REMOVED, and the banner container is
        // emptied at once.
        assertTrue(FavoritesStore.getInstance().prefs.getBoolean("PREF_ADS_REMOVED", false));
        assertEquals(0, ((LinearLayout) activity.binding.adContainer).getChildCount());

        // The relaunch with a cleared singleton proves the count came from preferences, not from
        // memory.
        FavoritesStore.instance = null;
        MainActivity restarted = launch();
        assertEquals(1, FavoritesStore.getInstance().donate5Count);
        assertEquals("1", donate(restarted).counter5Text.getText().toString());
        assertEquals(View.VISIBLE, donate(restarted).counter5Text.getVisibility());
    }

    // A pending purchase is not even checked; a bought one fails the placeholder key; neither is credited or consumed.
    @Test
    public void pendingAndUnverifiedPurchasesAreSkipped() throws Exception {
        BillingManager manager = launch().billingManager;
        // The purchases differ only in product, token and purchaseState: 4 for the pending one, 1
        // for the bought one. Both carry the same signature string.
        Purchase pending = new Purchase("{\"productId\":\"donate_3_dollars\",\"purchaseState\":4,\"purchaseToken\":\"t1\"}", "c2lnbg==");
        Purchase bought = new Purchase("{\"productId\":\"donate_5_dollars\",\"purchaseState\":1,\"purchaseToken\":\"t2\"}", "c2lnbg==");
        ShadowLog.clear();
        manager.onPurchasesUpdated(q_2.a, Arrays.asList(pending));
        // No IABUtil/Security log shows the pending purchase never reached the signature check.
        assertTrue(ShadowLog.getLogsForTag("IABUtil/Security").isEmpty());
        manager.onPurchasesUpdated(q_2.a, Arrays.asList(bought));
        // The bought purchase does reach the check, which logs under that tag.
        assertFalse(ShadowLog.getLogsForTag("IABUtil/Security").isEmpty());
        shadowOf(getMainLooper()).idle();
        // No toast, no handled purchase and a zero count show that neither purchase was credited
        // or consumed.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(manager.handledPurchases.isEmpty());
        assertEquals(0, FavoritesStore.getInstance().donate5Count);
    }

    // With a ready client and a loaded product the buy intent starts ProxyBillingActivity; errors start nothing.
    @Test
    public void readyClientLaunchesBuyIntentAndErrorsLaunchNothing() throws Exception {
        MainActivity activity = launch();
        BillingManager manager = activity.billingManager;
        b_2 client = manager.billingClient;
        Bundle answer = new Bundle();
        answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(activity, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
        // The client is set up by hand, and the manager is marked as loaded with one product, so
        // the donate_10 tap can reach the buy flow.
        client.a = 2;
        client.g = answer;
        client.h = new n_2();
        client.k = true;
        client.m = true;
        client.p = true;
        manager.productsLoaded = true;
        manager.products.add(product("donate_10_dollars", "$9.99", 9990000L));
        DonateBinding donate = donate(activity);

        donate.donate10Button.performClick();
        // The started intent targets ProxyBillingActivity and carries the PendingIntent from the
        // answer bundle under BUY_INTENT.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), started.getComponent().getClassName());
        assertNotNull(started.getParcelableExtra("BUY_INTENT"));

        // The same tap with RESPONSE_CODE 7 in the answer must start nothing.
        // getNextStartedActivity returns null when no new start was queued.
        answer.putInt("RESPONSE_CODE", 7);
        donate.donate10Button.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        answer.remove("RESPONSE_CODE");
        // Removing the code but clearing client.p also blocks the launch.
        client.p = false;
        donate.donate10Button.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The 3 dollar product has no loaded details, so the tap gives the billing-unavailable
        // toast instead of a launch.
        donate.donate3Button.performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.billing_unavailable), ShadowToast.getTextOfLatestToast());
    }

    // Destroy ends a ready connection and drops the client; the retry still posted then does nothing.
    @Test
    public void destroyEndsConnectionAndLateRetryDoesNothing() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        BillingManager manager = controller.get().billingManager;
        b_2 client = manager.billingClient;
        // The client is given state before destroy, so the assertions below can show that destroy
        // cleared it.
        client.a = 2;
        client.g = new Object();
        client.h = new n_2();
        controller.pause().stop().destroy();
        // Destroy drops both the UI callback and the manager's client reference.
        assertNull(manager.uiCallback);
        assertNull(manager.billingClient);
        // The old client object is left with both references cleared.
        assertEquals(3, client.a);
        assertNull(client.g);
        assertNull(client.h);
        // Five seconds covers the retry still posted at launch. When it runs it must not build a
        // new client for the destroyed manager.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(manager.billingClient);
    }
}
