/*
 * Handles Play Billing donations. The constructor seeds productPrices with fixed labels, builds
 * billingClient with this manager passed in and calls billingClient.b, falling back to
 * scheduleRetry on SecurityException. onPurchasesUpdated verifies each purchase's signature, hands
 * donation product ids to the activity on its UI thread, acknowledges unacknowledged non-donation
 * purchases and consumes each donation purchase once. queryProductDetails builds an in-app details
 * request answered through queryResponseListener, and updateFormattedPrices rewrites productPrices
 * from the entries in products. Every failure branch passes its result to client.g; the consume
 * and query paths also hand it to their callbacks, but the acknowledge path does not.
 */
package app.billing;

import actions.DismissAction;

import J1.h_2;

import M.InsetsAckListener;

import O0.b_2;
import O0.f_2;
import O0.i_2;
import O0.j_2;
import O0.o_2;
import O0.q_2;
import O0.t_2;

import app.ads.PurchaseCallback;

import app.bridge.ActivityHolder;
import app.bridge.DelegatingAdapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONObject;

import ru.quavilio.rifles_guns_shoot_sounds.MainActivity;

public final class BillingManager {
    /**
     * Bound to the main looper, so retries posted by scheduleRetry run on the UI thread whatever
     * thread calls it.
     */
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    public b_2 billingClient;
    /**
     * Purchases already sent for consumption. Entries are only ever added, so a purchase seen
     * again in a later update is not consumed twice while this manager lives. Membership depends
     * on Purchase equality.
     */
    public final HashSet handledPurchases = new HashSet();
    /**
     * Delay for the next retry; scheduleRetry posts with this value and then doubles it, up to a
     * cap of 900000 ms.
     */
    public long retryDelayMs = 1000;
    public final O.ResponseListener queryResponseListener = new O.ResponseListener(3, this);
    public final ArrayList products = new ArrayList();
    /**
     * Maps product id to display label. It starts with fixed dollar labels, and
     * updateFormattedPrices replaces them; ids without offer details keep their defaults.
     */
    public final HashMap productPrices = new HashMap();
    public ActivityHolder uiCallback;
    public boolean productsLoaded = false;

    public BillingManager(MainActivity context, ActivityHolder uiCallback) {
        this.uiCallback = uiCallback;
        this.productPrices.put("donate_1_5_dollar", "1.5$");
        this.productPrices.put("donate_3_dollars", "3$");
        this.productPrices.put("donate_5_dollars", "5$");
        this.productPrices.put("donate_10_dollars", "10$");
        this.productPrices.put("donate_15_dollars", "15$");
        this.productPrices.put("donate_30_dollars", "30$");
        this.productPrices.put("donate_50_dollars", "50$");
        this.productPrices.put("donate_100_dollars", "100$");
        this.billingClient = new b_2(new m2.e_2(8), context, this);
        try {
            // A SecurityException here is not retried inline; it schedules a delayed task and
            // grows the backoff.
            this.billingClient.b(new DelegatingAdapter(11, this));
        } catch (SecurityException e) {
            scheduleRetry();
        }
    }

    public final void onPurchasesUpdated(O0.e_2 result, List list) {
        // Only a zero response code with a non-empty list is processed; anything else is ignored
        // and no callback runs.
        if (result.b == 0 && list != null && !list.isEmpty()) {
            for (Purchase purchase : (List<Purchase>) list) {
                // A purchase whose JSON purchaseState is 4 is skipped; a missing field defaults to
                // 1, so that purchase is processed.
                if (purchase.c.optInt("purchaseState", 1) != 4) {
                    String originalJson = purchase.a;
                    boolean isEmpty = TextUtils.isEmpty(originalJson);
                    boolean verified = false;
                    // Verification runs only when the original JSON, the key constant and the
                    // signature are all non-empty; otherwise verified stays false.
                    if (!isEmpty && !TextUtils.isEmpty("YOUR_BASE64_PUBLIC_KEY") && !TextUtils.isEmpty(purchase.b)) {
                        try {
                            String purchaseSignature = purchase.b;
                            // An invalid key surfaces as an IOException from createPublicKey and
                            // is logged, leaving verified false; a mismatched signature makes
                            // verifySignature return FALSE.
                            verified = PurchaseSecurity.verifySignature(PurchaseSecurity.createPublicKey(), originalJson, purchaseSignature).booleanValue();
                        } catch (IOException e2) {
                            Log.e("IABUtil/Security", "Error generating PublicKey from encoded key: " + e2.getMessage());
                        }
                    } else {
                        Log.w("IABUtil/Security", "Purchase verification failed: missing data.");
                    }
                    // Unverified purchases get no UI notice, no acknowledgement and no
                    // consumption.
                    if (!verified) {
                        continue;
                    }
                    List products = purchase.a();
                    // If any listed product is a donation id, the full id list goes to the
                    // activity, but only while the holder exists and the activity is not
                    // finishing.
                    if (products.contains("donate_1_5_dollar") || products.contains("donate_3_dollars") || products.contains("donate_5_dollars") || products.contains("donate_10_dollars") || products.contains("donate_15_dollars") || products.contains("donate_30_dollars") || products.contains("donate_50_dollars") || products.contains("donate_100_dollars")) {
                        ActivityHolder activityHolder = this.uiCallback;
                        if (activityHolder != null) {
                            ArrayList productIds = purchase.a();
                            Activity activity = activityHolder.activity;
                            if (!activity.isFinishing()) {
                                activity.runOnUiThread(new DismissAction(5, activityHolder, productIds));
                            }
                        }
                    }
                    // Counts as a donation only if every product from the first donation id onward is a donation id
                    Iterator it = purchase.a().iterator();
                    boolean productFound = false;
                    boolean donationSeen = false;
                    // Example: [x, donate_3_dollars] reaches the end with donationSeen true, so
                    // productFound is true. [donate_3_dollars, x] breaks at x, leaving false. An
                    // empty list also gives false.
                    while (true) {
                        if (!it.hasNext()) {
                            productFound = donationSeen;
                            break;
                        }
                        String productId = (String) it.next();
                        if (Arrays.asList(PurchaseSecurity.DONATION_PRODUCT_IDS).contains(productId)) {
                            donationSeen = true;
                        } else if (donationSeen) {
                            break;
                        }
                    }
                    JSONObject json = purchase.c;
                    // Non-donation purchases are acknowledged only when the JSON explicitly holds
                    // acknowledged false; a missing field defaults to true and skips this step.
                    if (!productFound) {
                        if (!json.optBoolean("acknowledged", true)) {
                            // The token comes from the token key and falls back to purchaseToken.
                            // optString yields an empty string rather than null when both are
                            // absent, which leads to the empty-token branch below.
                            String purchaseToken = json.optString("token", json.optString("purchaseToken"));
                            O0.a_2 params = new O0.a_2();
                            if (purchaseToken == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                            params.a = purchaseToken;
                            b_2 client = this.billingClient;
                            InsetsAckListener ackListener = new InsetsAckListener(4);
                            // No acknowledge failure branch calls ackListener; each one only
                            // reports to client.g.
                            if (!client.a()) {
                                O0.e_2 result2 = q_2.i;
                                client.g(o_2.a(2, 3, result2));
                            } else {
                                String str = params.a;
                                if (TextUtils.isEmpty(str)) {
                                    com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Please provide a valid purchase token.");
                                    O0.e_2 result3 = q_2.f;
                                    client.g(o_2.a(26, 3, result3));
                                } else {
                                    if (!client.l) {
                                        O0.e_2 result4 = q_2.b;
                                        client.g(o_2.a(27, 3, result4));
                                    } else if (client.f(new t_2(client, params, ackListener), 30000L, new B.c_2(15, client, ackListener), client.c()) == null) {
                                        O0.e_2 result5 = client.e();
                                        client.g(o_2.a(25, 3, result5));
                                    }
                                }
                            }
                        }
                    }
                    // Donation purchases are consumed rather than acknowledged, and only the first
                    // time they are seen.
                    if (productFound && !this.handledPurchases.contains(purchase)) {
                        // Recorded before the consume request goes out, so a repeat update that
                        // arrives while it is pending skips it too; a failed consume also stays
                        // recorded.
                        this.handledPurchases.add(purchase);
                        String purchaseToken = json.optString("token", json.optString("purchaseToken"));
                        f_2 consumeParams = new f_2();
                        if (purchaseToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        consumeParams.m = purchaseToken;
                        // Unlike the acknowledge path, this callback gets the result directly
                        // whenever the client is not ready or client.f returns null.
                        PurchaseCallback purchaseCallback = new PurchaseCallback(1, this, purchase);
                        b_2 client = this.billingClient;
                        if (client.a()) {
                            if (client.f(new h_2(client, consumeParams, purchaseCallback, 1), 30000L, new B.c_2(client, purchaseCallback, consumeParams), client.c()) == null) {
                                O0.e_2 result6 = client.e();
                                client.g(o_2.a(25, 4, result6));
                                purchaseCallback.onResult(result6);
                            }
                        } else {
                            O0.e_2 result7 = q_2.i;
                            client.g(o_2.a(2, 4, result7));
                            purchaseCallback.onResult(result7);
                        }
                    }
                } else {
                    continue;
                }
            }
        }
    }

    public final void queryProductDetails(List productIds) {
        // An empty id list returns at once, and queryResponseListener is not called.
        if (!productIds.isEmpty()) {
            ArrayList products = new ArrayList();
            for (String productId : (List<String>) productIds) {
                O0.a_2 params = new O0.a_2();
                params.a = productId;
                // The check follows the assignment, but a null id still throws before anything is
                // sent, which abandons the whole batch.
                if (productId == null) {
                    throw new IllegalArgumentException("Product id must be provided.");
                }
                products.add(new j_2(params));
            }
            DelegatingAdapter request = new DelegatingAdapter(8, false);
            if (products.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            // Every queried product is an in-app product
            HashSet hashSet = new HashSet();
            Iterator it = products.iterator();
            while (it.hasNext()) {
                it.next();
                hashSet.add("inapp");
            }
            if (hashSet.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
            request.productList = com.google.android.gms.internal.play_billing.e_2.j(products);
            B0.ValueHolder params2 = new B0.ValueHolder(request);
            b_2 client = this.billingClient;
            O.ResponseListener listener = this.queryResponseListener;
            // Each failure branch answers the listener at once with an empty list, so a refused
            // query still gets a response.
            if (!client.a()) {
                O0.e_2 result = q_2.i;
                client.g(o_2.a(2, 7, result));
                listener.onProductDetailsResponse(result, new ArrayList());
            } else if (!client.p) {
                com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Querying product details is not supported.");
                O0.e_2 result2 = q_2.n;
                client.g(o_2.a(20, 7, result2));
                listener.onProductDetailsResponse(result2, new ArrayList());
            } else if (client.f(new h_2(client, params2, listener, 2), 30000L, new B.c_2(13, client, listener), client.c()) == null) {
                O0.e_2 result3 = client.e();
                client.g(o_2.a(25, 7, result3));
                listener.onProductDetailsResponse(result3, new ArrayList());
            }
        }
    }

    /**
     * Each retry waits the current delay, then the delay doubles for the next call: 1000, 2000,
     * 4000 ms and so on up to 512000. From then on every retry waits 900000 ms.
     */
    public final void scheduleRetry() {
        MAIN_HANDLER.postDelayed(new B.PostedTask(5, this), this.retryDelayMs);
        this.retryDelayMs = Math.min(this.retryDelayMs * 2, 900000L);
    }

    public final void updateFormattedPrices() {
        // Iterates over a copy, so changes to products during the loop do not disturb it; null
        // entries are skipped.
        for (i_2 product : new ArrayList<i_2>(this.products)) {
            if (product == null) {
                continue;
            }
            O0.g offerDetails = product.a();
            // Products without offer details keep their current label.
            if (offerDetails != null) {
                long priceMicros = offerDetails.b;
                // Example: 1500000 becomes 1.5f.
                float f = ((float) priceMicros) / 1000000.0f;
                String value = Float.toString(f);
                // True when the integer part has one digit. "1.5" gets two decimals and prints
                // 1.50, while "15.0" gets none and prints 15.
                boolean isSingleInteger = value.indexOf(".") == 1;
                String title = offerDetails.a;
                // The currency text goes before the number unless the title starts with a digit;
                // an empty title throws here.
                if (!Character.isDigit(title.charAt(0))) {
                    Pattern compile = Pattern.compile("[0-9.,]");
                    String replaceAll = compile.matcher(title).replaceAll("");
                    // Removing digits, dots and commas, then all whitespace, leaves only the
                    // currency text: "$1.50" becomes "$", giving the label "$ 1.50".
                    String replace = replaceAll.replaceAll("\\s+", "");
                    String format = String.format(Locale.getDefault(), isSingleInteger ? "%s %.2f" : "%s %.0f", replace, Float.valueOf(f));
                    // Keyed by the product's c field, the same field ProductIdPredicate compares
                    // against.
                    this.productPrices.put(product.c, format);
                } else {
                    Pattern compile2 = Pattern.compile("[0-9.,]");
                    String replaceAll2 = compile2.matcher(title).replaceAll("");
                    String replace2 = replaceAll2.replaceAll("\\s+", "");
                    // A title such as "1,50 EUR" gives "1.50 EUR", with the decimal separator
                    // taken from the default locale.
                    String format2 = String.format(Locale.getDefault(), isSingleInteger ? "%.2f %s" : "%.0f %s", Arrays.copyOf(new Object[]{Float.valueOf(f), replace2}, 2));
                    this.productPrices.put(product.c, format2);
                }
            }
        }
    }
}
