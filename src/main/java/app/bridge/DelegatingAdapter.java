/*
 * Wraps one target object and serves it through many unrelated interfaces: each interface method
 * casts target to the type it expects and forwards the call. The roles include content-provider
 * query client, content-info builder, menu hover listener, billing and ad callbacks, pager
 * listener and instance factory. Constructors set kind and target together: kind 1 holds a
 * ContentProviderClient, kind 5 a ContentInfo.Builder, kind 7 a content-input record and kind 19
 * an access-ordered LinkedHashMap, while the no-argument constructor and the single-int
 * constructor for any other kind fill the weapons catalogue and leave target null. getInstance
 * lazily creates one shared kind-0 adapter with its catalogue. Calling a method on an adapter
 * whose target has a different runtime type fails with ClassCastException.
 */
package app.bridge;

import accessibility.ViewCommand;
import callback.ResultCallback;
import content.ContentInfoBuilder;
import content.ContentPayload;
import contentcompat.ContentInfoHelper;
import di.AppHolder;
import di.AppReference;
import di.InstanceFactory;
import events.EventSink;
import fallback.CompatRecord;
import inject.ContextHolder;
import inject.ValueProvider;
import input.PlatformContentInput;
import menu.CascadingMenu;
import menu.MenuEntry;
import menu.MenuItemModel;
import menu.MenuModel;
import pager.PageListener;
import popup.MenuHoverListener;
import popup.PopupCallback;
import provider.QueryClient;
import purchase.BillingEvent;
import storage.EventSchema;
import tasks.SwitchRunnable;
import wrapper.ViewHolderWrapper;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.overlay.zzz;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.zzk;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.ads.nonagon.signalgeneration.zzaa;
import com.google.android.gms.ads.nonagon.signalgeneration.zzau;
import com.google.android.gms.ads.nonagon.signalgeneration.zzbk;
import com.google.android.gms.internal.ads.Gv;
import com.google.android.gms.internal.ads.Q3;
import com.google.android.gms.internal.ads.R3;
import com.google.android.gms.internal.ads.Ue;
import com.google.android.gms.internal.ads.X7;
import com.google.android.gms.internal.ads.cv;
import com.google.android.gms.internal.ads.pd;
import com.google.android.gms.internal.ads.xy;

import app.ads.ConsentGate;
import app.billing.BillingManager;
import app.billing.PurchaseSecurity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class DelegatingAdapter implements QueryClient, InstanceFactory, EventSink, ContentInfoBuilder, ResultCallback, ValueProvider, cv, PopupCallback, MenuHoverListener, Q3, xy, PageListener, ViewCommand {

    // Selects which role this adapter plays for the shared target object.
    public int kind;
    /**
     * Object that every delegating method casts and uses; its runtime type must match the method
     * being called. close and query accept a null target, and create in its default branch throws
     * IllegalStateException on null instead of delegating.
     */
    public Object target;
    /**
     * The product list of a product-details request (kind 8).
     */
    public com.google.android.gms.internal.play_billing.e_2 productList;
    // The weapon catalogue, filled by populateWeapons.
    public ArrayList<FavoriteItem> weapons;

    /**
     * The caller must pair kind with a target of the matching type. After construction only create
     * reads kind: kind 2 unwraps an AppReference, and every other kind treats target as another
     * InstanceFactory.
     */
    public DelegatingAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Sets only kind. target and weapons stay null, so this form suits only methods that tolerate
     * a null target, such as close and query.
     */
    public DelegatingAdapter(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Kind 7. On API level 25 (N_MR1) and newer the platform-backed input record is stored; on
     * older releases a CompatRecord is built from the same three values instead.
     */
    public DelegatingAdapter(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 7;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.target = new PlatformContentInput(uri, clipDescription, uri2);
        } else {
            this.target = new CompatRecord(uri, clipDescription, uri2, 12);
        }
    }

    /**
     * Kind 1. acquireUnstableContentProviderClient returns null when no provider matches the uri,
     * which is why query and close check for null. A non-null client holds a provider reference
     * until close releases it.
     */
    public DelegatingAdapter(Context context, Uri uri) {
        this.kind = 1;
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Kind 5. The builder created here is the one that setFlags, setExtras, setLinkUri and build
     * operate on.
     */
    public DelegatingAdapter(ClipData clipData, int source) {
        this.kind = 5;
        this.target = ContentInfoHelper.newBuilder(clipData, source);
    }

    /**
     * Although default is written first, Java still matches case 19 first. Kind 19 gets a
     * LinkedHashMap with initial capacity 0, load factor 0.75 and accessOrder true, so iteration
     * runs from least to most recently accessed entry. Every other value fills weapons and leaves
     * target null.
     */
    public DelegatingAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                populateWeapons();
                break;
            case 19:
                this.target = new LinkedHashMap(0, 0.75f, true);
                break;
        }
    }

    /**
     * kind keeps its default of 0 and target stays null; only the catalogue is built.
     */
    public DelegatingAdapter() {
        populateWeapons();
    }

    /**
     * volatile makes a thread that reads instance outside the lock see a fully constructed
     * adapter, including its filled weapons list.
     */
    public static volatile DelegatingAdapter instance;

    /**
     * Double-checked locking. The first read skips the lock once the instance exists. The second
     * read inside the lock stops two threads that both saw null from each building an adapter. The
     * local copy means the volatile field is read only once on the fast path. The adapter created
     * is kind 0, so its constructor fills weapons.
     */
    public static DelegatingAdapter getInstance() {
        DelegatingAdapter delegatingAdapter = instance;
        if (delegatingAdapter == null) {
            synchronized (DelegatingAdapter.class) {
                delegatingAdapter = instance;
                if (delegatingAdapter == null) {
                    delegatingAdapter = new DelegatingAdapter(0);
                    instance = delegatingAdapter;
                }
            }
        }
        return delegatingAdapter;
    }

    /**
     * weapons is set to the list before it is filled. Entries are added to a separate list and
     * copied in with one addAll at the end. Repeated calls replace weapons with a fresh list rather
     * than appending.
     */
    private void populateWeapons() {
        ArrayList<FavoriteItem> list = new ArrayList<>();
        this.weapons = list;

        ArrayList<FavoriteItem> items = new ArrayList<>();
        // Each entry is a name, an image file, a sound file and seven further values, all kept as
        // strings. They include "N/A" placeholders and comma decimals such as "101,6", so code
        // that reads them as numbers has to handle both forms.
        items.add(new FavoriteItem("remington Zig-Zag derringer", "1.webp", "1.mp3", "N/A", "N/A", "N/A", "N/A", "N/A", "N/A", "5"));
items.add(new FavoriteItem("glock g19", "2.webp", "2.mp3", "N/A", "N/A", "210", "N/A", "127", "1105", "8"));
items.add(new FavoriteItem("SWm10", "3.webp", "3.mp3", ".38", "N/A", "236", "N/A", "102", "1000", "6"));
items.add(new FavoriteItem("SWm29", "4.webp", "4.mp3", ".44", "N/A", "360", "N/A", "101,6", "1220", "6"));
items.add(new FavoriteItem("walther ppk", "5.webp", "5.mp3", "7,65", "N/A", "154", "30", "83", "568", "6"));
items.add(new FavoriteItem("colt python", "6.webp", "6.mp3", ".357", "N/A", "191", "39", "64", "1006", "6"));
items.add(new FavoriteItem("cz75", "7.webp", "7.mp3", "7,62x25", "N/A", "206", "33", "120", "980", "15"));
items.add(new FavoriteItem("beretta m93r", "8.webp", "8.mp3", "9x19", "N/A", "240", "37", "156", "1170", "20"));
items.add(new FavoriteItem("dd bren ten", "9.webp", "9.mp3", "10mm", "N/A", "213", "N/A", "127", "1100", "11"));
items.add(new FavoriteItem("sw m500", "10.webp", "10.mp3", ".500", "N/A", "260", "N/A", "102", "1587", "5"));
items.add(new FavoriteItem("magpul fmg-9", "11.webp", "11.mp3", "9x19", "N/A", "503", "N/A", "N/A", "1100", "32"));
items.add(new FavoriteItem("fp-45 liberator", "12.webp", "12.mp3", ".45", "N/A", "141", "N/A", "101", "455", "1"));
items.add(new FavoriteItem("colt detective spl", "13.webp", "13.mp3", ".38", "N/A", "179", "35,5", "51", "595", "6"));
items.add(new FavoriteItem("SWm36", "14.webp", "14.mp3", ".38", "N/A", "176", "33", "48", "578", "5"));
items.add(new FavoriteItem("fn m1910", "15.webp", "15.mp3", ".38", "N/A", "153", "28", "88", "580", "7"));
items.add(new FavoriteItem("fn five seven", "16.webp", "16.mp3", "5,7x28", "N/A", "208", "31", "123", "590", "20"));
items.add(new FavoriteItem("glock g26", "18.webp", "18.mp3", "9x19", "N/A", "160", "30", "88", "560", "10"));
items.add(new FavoriteItem("colt m1911", "19.webp", "19.mp3", ".45", "N/A", "216", "30", "127", "1120", "7"));
items.add(new FavoriteItem("kriss vector sbr", "20.webp", "20.mp3", ".45", "N/A", "617", "N/A", "140", "2540", "13"));
// setBurstSound acts on the last item added, so each such call must stay directly after the add it
// belongs to. Inserting another add between the two would attach the burst sound to the wrong
// weapon.
items.get(items.size() - 1).setBurstSound("20_burst.mp3");
items.add(new FavoriteItem("new nambu m60", "21.webp", "21.mp3", ".38", "N/A", "197", "N/A", "76", "680", "5"));
items.add(new FavoriteItem("mauser c96", "22.webp", "22.mp3", "7,63x25", "N/A", "296", "35", "140", "1100", "10"));
items.add(new FavoriteItem("walther p99", "23.webp", "23.mp3", "9mm", "N/A", "180", "32", "102", "630", "16"));
items.add(new FavoriteItem("m1911", "24.webp", "24.mp3", ".45", "N/A", "219", "30", "127", "1106", "7"));
items.add(new FavoriteItem("raging bull", "26.webp", "26.mp3", ".44", "N/A", "304.8", "44,958", "165", "1490", "6"));
items.add(new FavoriteItem("tlumik j", "27.webp", "27.mp3", "N/A", "N/A", "N/A", "N/A", "N/A", "N/A", "5"));
items.add(new FavoriteItem("hk mp5k", "28.webp", "28.mp3", "9x19", "N/A", "325", "N/A", "115", "2000", "30"));
items.add(new FavoriteItem("ump 45", "29.webp", "29.mp3", ".45", "N/A", "690", "325", "200", "2400", "25"));
items.add(new FavoriteItem("hk mp5", "30.webp", "30.mp3", "9x19", "N/A", "680", "N/A", "225", "3030", "10"));
items.add(new FavoriteItem("hk g36", "31.webp", "31.mp3", "5,56x45", "N/A", "999", "64", "488", "3630", "30"));
items.get(items.size() - 1).setBurstSound("31_burst.mp3");
items.add(new FavoriteItem("US SMG m3", "32.webp", "32.mp3", ".45", "N/A", "745", "N/A", "203", "3700", "30"));
items.add(new FavoriteItem("MP5K-PDW", "33.webp", "33.mp3", "9x19", "N/A", "603", "50", "140", "2900", "15"));
items.add(new FavoriteItem("Ingram MAC-10", "34.webp", "34.mp3", ".45", "N/A", "146", "N/A", "146", "2800", "30"));
items.add(new FavoriteItem("Uzi", "35.webp", "35.mp3", "9x19", "N/A", "640", "N/A", "260", "3500", "25"));
items.get(items.size() - 1).setBurstSound("35_burst.mp3");
items.add(new FavoriteItem("MAC-11", "36.webp", "36.mp3", ".45", "N/A", "548", "N/A", "146", "2800", "30"));
items.get(items.size() - 1).setBurstSound("36_burst.mp3");
items.add(new FavoriteItem("Sterling l2a3", "37.webp", "37.mp3", "9x19", "N/A", "711", "N/A", "198", "2700", "34"));
items.add(new FavoriteItem("AKS-74U", "38.webp", "38.mp3", "5,45x39", "N/A", "735", "N/A", "210", "2700", "30"));
items.add(new FavoriteItem("hk mr556a1", "39.webp", "39.mp3", "5,56x45", "N/A", "957", "78", "419", "3900", "30"));
items.add(new FavoriteItem("hk416", "40.webp", "40.mp3", "5,56x45", "N/A", "900", "78", "368", "3500", "30"));
items.add(new FavoriteItem("fn fal", "41.webp", "41.mp3", "7,62x51", "N/A", "1090", "N/A", "533", "4300", "30"));
items.get(items.size() - 1).setBurstSound("41_burst.mp3");
items.add(new FavoriteItem("colt ar-15", "42.webp", "42.mp3", "5,56x45", "N/A", "991", "N/A", "508", "3900", "30"));
items.add(new FavoriteItem("pindad ss2", "43.webp", "43.mp3", "5,56x45", "N/A", "900", "N/A", "460", "3400", "30"));
items.add(new FavoriteItem("ak-74m", "44.webp", "44.mp3", "5,45x39", "N/A", "940", "N/A", "415", "3400", "30"));
// This name also appears earlier with different asset files. The list keeps both entries, so
// entries are told apart by position or asset file rather than by name.
items.add(new FavoriteItem("AKS-74U", "45.webp", "45.mp3", "5,45x39", "N/A", "735", "N/A", "210", "2700", "30"));
items.get(items.size() - 1).setBurstSound("45_burst.mp3");
items.add(new FavoriteItem("famas", "46.webp", "46.mp3", "5,56", "N/A", "757", "N/A", "488", "3610", "25"));
items.get(items.size() - 1).setBurstSound("46_burst.mp3");
items.add(new FavoriteItem("m16", "47.webp", "47.mp3", "5,56x45", "N/A", "991", "N/A", "508", "3900", "20"));
items.add(new FavoriteItem("ak47", "48.webp", "48.mp3", "7,62", "N/A", "870", "N/A", "414", "3800", "30"));
items.get(items.size() - 1).setBurstSound("48_burst.mp3");
items.add(new FavoriteItem("thompson m1927", "49.webp", "49.mp3", "11,43x23", "N/A", "830", "N/A", "267", "4700", "100"));
items.add(new FavoriteItem("m392 dmr", "50.webp", "50.mp3", "7,62x51", "N/A", "1090", "N/A", "N/A", "N/A", "15"));
items.add(new FavoriteItem("L1A1", "51.webp", "51.mp3", "7,62x51", "N/A", "1143", "N/A", "554", "4300", "20"));
items.add(new FavoriteItem("P90 tr silencer", "52.webp", "52.mp3", "N/A", "N/A", "670", "N/A", "247", "2200", "68"));
items.add(new FavoriteItem("galil arm", "53.webp", "53.mp3", "7,62x51", "N/A", "1050", "N/A", "537", "4000", "25"));
items.add(new FavoriteItem("sterling-patchett L34A1", "54.webp", "54.mp3", "9x19", "N/A", "865", "N/A", "198", "3600", "34"));
items.add(new FavoriteItem("howa type 89", "55.webp", "55.mp3", "5,56x45", "N/A", "915", "N/A", "420", "3500", "30"));
items.add(new FavoriteItem("hk xm8", "56.webp", "56.mp3", "5,56x45", "N/A", "840", "N/A", "318", "2600", "30"));
items.add(new FavoriteItem("l85a2", "57.webp", "57.mp3", "5,56x45", "N/A", "775", "N/A", "520", "4100", "30"));
items.get(items.size() - 1).setBurstSound("57_burst.mp3");
items.add(new FavoriteItem("mp40", "58.webp", "58.mp3", "9x19", "N/A", "833", "N/A", "251", "4000", "32"));
items.add(new FavoriteItem("fn p90", "59.webp", "59.mp3", "5,7x28", "N/A", "500", "N/A", "257", "2800", "50"));
items.add(new FavoriteItem("fn scar h", "60.webp", "60.mp3", "7,62x51", "N/A", "969", "N/A", "406", "3700", "20"));
items.add(new FavoriteItem("fn scar l", "61.webp", "61.mp3", "5,56x45", "N/A", "900", "N/A", "368", "3500", "30"));
items.add(new FavoriteItem("stg 44", "62.webp", "62.mp3", "7,92x33", "N/A", "940", "N/A", "419", "4600", "30"));
items.get(items.size() - 1).setBurstSound("62_burst.mp3");
items.add(new FavoriteItem("stoner 63", "63.webp", "63.mp3", "5,56x45", "N/A", "1020", "N/A", "400", "5310", "100"));
items.get(items.size() - 1).setBurstSound("63_burst.mp3");
items.add(new FavoriteItem("tavor TAR-21", "64.webp", "64.mp3", "5,56x45", "N/A", "725", "N/A", "460", "3280", "30"));
items.add(new FavoriteItem("thompson m1a1", "65.webp", "65.mp3", "11,43x23", "N/A", "811", "N/A", "267", "4800", "30"));
items.add(new FavoriteItem("ak47m", "66.webp", "66.mp3", "7,62x39", "N/A", "876", "N/A", "415", "3820", "30"));
items.add(new FavoriteItem("ma5d", "67.webp", "67.mp3", "7,62x51", "N/A", "1000", "78", "N/A", "7100", "224"));
items.add(new FavoriteItem("browning m2hb", "68.webp", "68.mp3", "0,50BMG", "12,7x99", "1650", "N/A", "1140", "5800", "100"));
items.add(new FavoriteItem("m249 saw", "69.webp", "69.mp3", "M855", "5,56x45", "900", "N/A", "460", "6875", "200"));
items.get(items.size() - 1).setBurstSound("69_burst.mp3");
items.add(new FavoriteItem("browning m1919", "70.webp", "70.mp3", ".30-06 US", "7,62x63", "1041", "N/A", "610", "1405", "250"));
items.get(items.size() - 1).setBurstSound("70_burst.mp3");
items.add(new FavoriteItem("laser", "71.webp", "71.mp3", "N/A", "N/A", "N/A", "N/A", "N/A", "N/A", "5"));
items.add(new FavoriteItem("browning m1918", "72.webp", "72.mp3", "7,62", ".30-06", "1195", "N/A", "610", "7260", "20"));
items.add(new FavoriteItem("z 180", "73.webp", "73.mp3", "N/A", "N/A", "1155", "107", "N/A", "N/A", "5"));
items.add(new FavoriteItem("m134 minigun", "74.webp", "74.mp3", "7,62x51", "N/A", "800", "N/A", "559", "1590", "4000"));
items.add(new FavoriteItem("rpk", "75.webp", "75.mp3", "7,62x39", "N/A", "1040", "N/A", "590", "4800", "40"));
items.get(items.size() - 1).setBurstSound("75_burst.mp3");
items.add(new FavoriteItem("mg 42", "76.webp", "76.mp3", "8x57", "N/A", "1230", "N/A", "530", "11600", "10"));
items.get(items.size() - 1).setBurstSound("76_burst.mp3");
items.add(new FavoriteItem("m14", "77.webp", "77.mp3", "7,62x51", "N/A", "1120", "N/A", "559", "3900", "20"));
items.get(items.size() - 1).setBurstSound("77_burst.mp3");
items.add(new FavoriteItem("barrett m82", "78.webp", "78.mp3", "12,7x99", "N/A", "1447", "N/A", "737", "12900", "10"));
items.add(new FavoriteItem("fn f2000", "79.webp", "79.mp3", "5,56x45", "N/A", "690", "N/A", "400", "3800", "30"));
items.add(new FavoriteItem("m1 garand", "80.webp", "80.mp3", "7,62x63", "N/A", "1092", "N/A", "565", "4000", "10"));
items.add(new FavoriteItem("l96a1", "81.webp", "81.mp3", "7,62x51", "N/A", "1124", "N/A", "654", "6500", "10"));
items.add(new FavoriteItem("m110", "82.webp", "82.mp3", "7,62", "7,62x51", "1219", "N/A", "508", "7260", "20"));
items.add(new FavoriteItem("mauser 98k", "83.webp", "83.mp3", "7,92x57", "N/A", "1110", "N/A", "600", "3900", "5"));
items.add(new FavoriteItem("remington m870", "84.webp", "84.mp3", "12/76", "N/A", "1029", "N/A", "508", "3300", "4"));
items.add(new FavoriteItem("svd", "85.webp", "85.mp3", "7,62", "7,62x54", "1225", "N/A", "620", "4550", "10"));
items.add(new FavoriteItem("vss vintorez", "86.webp", "86.mp3", "9", "9x39", "894", "N/A", "200", "2450", "20"));
items.add(new FavoriteItem("utg mk96", "87.webp", "87.mp3", "N/A", "N/A", "1143", "N/A", "515", "3340", "30"));
items.add(new FavoriteItem("steyr aug", "88.webp", "88.mp3", "5,56x45", "N/A", "790", "N/A", "508", "3600", "42"));
items.get(items.size() - 1).setBurstSound("88_burst.mp3");
items.add(new FavoriteItem("steyr scout", "89.webp", "89.mp3", ".308 winchester", "N/A", "940", "N/A", "483", "3200", "10"));
items.get(items.size() - 1).setBurstSound("89_burst.mp3");
items.add(new FavoriteItem("barrett m107", "90.webp", "90.mp3", ".50BMG", "12,7x99", "1448", "N/A", "737", "12900", "10"));
items.add(new FavoriteItem("XM2010", "91.webp", "91.mp3", "7,62", ".300WinMag", "1180", "N/A", "610", "5500", "5"));
items.add(new FavoriteItem("walther wa 2000", "92.webp", "92.mp3", "7,62", "7,5x55", "905", "N/A", "650", "6950", "6"));
items.add(new FavoriteItem("benelli m1014", "93.webp", "93.mp3", "12", "N/A", "1010", "N/A", "470", "3800", "5"));
items.add(new FavoriteItem("aa12", "94.webp", "94.mp3", "12/76", "N/A", "965", "N/A", "457", "4700", "20"));
items.add(new FavoriteItem("remington m24", "95.webp", "95.mp3", "7,62", "N/A", "1092", "N/A", "660", "5400", "5"));
items.add(new FavoriteItem("m3", "96.webp", "96.mp3", "7,65", "7,65x20", "623", "N/A", "224", "2870", "32"));
items.add(new FavoriteItem("m32 milkor", "97.webp", "97.mp3", "40", "N/A", "730", "N/A", "310", "5300", "6"));
items.add(new FavoriteItem("bazooka", "98.webp", "98.mp3", "60", "N/A", "1370", "N/A", "N/A", "6800", "1"));
items.add(new FavoriteItem("m20", "99.webp", "99.mp3", "75", "N/A", "2008", "N/A", "N/A", "52000", "1"));
items.add(new FavoriteItem("m72 law", "100.webp", "100.mp3", "66", "N/A", "880", "N/A", "N/A", "2300", "1"));
items.add(new FavoriteItem("rpg-7", "101.webp", "101.mp3", "40", "N/A", "950", "N/A", "N/A", "6300", "1"));
items.add(new FavoriteItem("grenade m14", "102.webp", "102.mp3", "N/A", "N/A", "N/A", "N/A", "N/A", "N/A", "1"));
items.add(new FavoriteItem("grenade m15", "103.webp", "103.mp3", "N/A", "N/A", "N/A", "N/A", "N/A", "N/A", "1"));
items.add(new FavoriteItem("rg-42", "104.webp", "104.mp3", "N/A", "N/A", "N/A", "N/A", "N/A", "N/A", "5"));
items.add(new FavoriteItem("rog 97", "105.webp", "105.mp3", "N/A", "N/A", "N/A", "N/A", "N/A", "N/A", "5"));
items.add(new FavoriteItem("rgd 5", "106.webp", "106.mp3", "N/A", "N/A", "N/A", "N/A", "N/A", "N/A", "5"));
items.add(new FavoriteItem("bomb", "107.webp", "107.mp3", "N/A", "N/A", "N/A", "N/A", "N/A", "N/A", "1"));

        // list is the object already stored in weapons, so after this call weapons holds the
        // entries in insertion order: index 0 is the first add.
        list.addAll(items);
    }

    // Posts the hover action for the entry after the hovered menu, 200 ms from now.
    @Override
    public void onItemHoverEnter(MenuModel key, MenuItemModel value) {
        CascadingMenu group = (CascadingMenu) target;
        Handler handler = group.handler;
        // A null token clears every pending callback on the handler, not just this menu's. As a
        // result only the most recent hover's delayed action can still run.
        handler.removeCallbacksAndMessages(null);
        ArrayList arrayList = group.showingMenus;
        int size = arrayList.size();
        // Identity search for the hovered menu among the menus currently shown. If it is not among
        // them, the method returns after the clearing above and posts nothing.
        int j = -1;
        for (int i = 0; i < size; i++) {
            if (key == ((MenuEntry) arrayList.get(i)).menu) {
                j = i;
                break;
            }
        }
        if (j == -1) {
            return;
        }
        int nextIndex = j + 1;
        // For example, with showing menus [A, B, C], hovering in B gives j = 1 and nextState C.
        // Hovering in C gives nextState null because no entry follows.
        MenuEntry nextState = nextIndex < arrayList.size() ? (MenuEntry) arrayList.get(nextIndex) : null;
        SwitchRunnable runnable = new SwitchRunnable(this, nextState, value, key, 4);
        long time = SystemClock.uptimeMillis() + 200L;
        // key is passed as the token so that onItemHoverExit can cancel just this post with
        // removeCallbacksAndMessages(key). postAtTime uses the uptimeMillis time base, which is
        // why the deadline is computed from SystemClock.uptimeMillis rather than the wall clock.
        group.handler.postAtTime(runnable, key, time);
    }

    @Override
    public void b(Object webView) {
        zzbk result = (zzbk) webView;
        zzo.zze("Initialized webview successfully for SDKCore.");
        // Success path of the webview initialization. The report and the flag are gated on the
        // value read for X7.N9. The sgi_rn pair carries generator.O as it stands, which r advances
        // on each retry.
        if (((Boolean) zzbd.zzc().a(X7.N9)).booleanValue()) {
            zzau generator = (zzau) target;
            zzaa.zzd(
                    generator.w,
                    null,
                    "sgs",
                    new Pair("se", "query_g"),
                    new Pair("ad_format", AdFormat.BANNER.name()),
                    new Pair("rtype", Integer.toString(6)),
                    new Pair("scar", "true"),
                    new Pair("sgi_rn", Integer.toString(generator.O.get()))
            );
            // r retries only while generator.N is false, so setting it here stops any further
            // retry after a failure.
            generator.N.set(true);
        }
    }

    /**
     * The second argument is elapsed wall-clock milliseconds; for example, startMillis 1000 with
     * the clock at 1250 passes 250. startMillis must therefore come from System.currentTimeMillis
     * as well.
     */
    @Override
    public void c(int event, long startMillis) {
        ((zzk) target).t.e(event, System.currentTimeMillis() - startMillis);
    }

    /**
     * Releases the kind-1 provider client. Call it once, after the last query through this
     * adapter. The null check covers the case where no provider was found at construction.
     */
    @Override
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) target;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    /**
     * Hands the billing event straight to the consent gate held as target.
     */
    @Override
    public void accept(BillingEvent event) {
        ConsentGate consentGate = (ConsentGate) target;
        consentGate.showConsentForm(event);
    }

    /**
     * This and the other page callbacks, onPageScrollStateChanged and onPageScrolled, have empty
     * bodies, so page selection and scrolling cause no action here.
     */
    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public boolean perform(View view) {
        // The next index comes from the view passed in, but the scroll is applied to the pager
        // held by target. For example, current item 2 gives 3.
        int currentItem = ((ViewPager2) view).getCurrentItem() + 1;
        pd holder = (pd) target;
        ViewPager2 viewPager2 = holder.q;
        if (viewPager2.D) {
            viewPager2.b(currentItem);
        }
        // Returns true even when viewPager2.D is false and no scroll happens.
        return true;
    }

    @Override
    public ContentPayload build() {
        // Reads the kind-5 builder's current state. Flags, extras or link uri set after this call
        // do not appear in the payload already returned. android.view.ContentInfo exists only from
        // API level 31.
        ContentInfo contentInfo = ((ContentInfo.Builder) target).build();
        return new ContentPayload(new ViewHolderWrapper(contentInfo));
    }

    @Override
    public Object get() {
        Context context = (Context) ((ContextHolder) target).instance;
        // The boxed Integer is unboxed straight back to int; the event store gets this schema
        // version, the context unwrapped from the holder and a fixed name string.
        int schemaVersion = Integer.valueOf(EventSchema.SCHEMA_VERSION);
        return new EventSchema(schemaVersion, context, "com.google.android.datatransport.events");
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) target;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            // The selection is fixed to "query = ?", so selectionArgs must supply exactly the
            // value for that one placeholder. Sort order and cancellation signal are null. On
            // success the caller owns the returned cursor and must close it.
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public void onResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) target;
        // getClass on the cast target throws NullPointerException at once if target is null,
        // before any result is processed.
        proxyBillingActivityV2.getClass();
        Intent intent = activityResult.n;
        int responseCode = com.google.android.gms.internal.play_billing.o_2.b(intent, "ProxyBillingActivityV2").b;
        ResultReceiver resultReceiver = proxyBillingActivityV2.H;
        if (resultReceiver != null) {
            // The response code and the intent's extras go to the waiting receiver whenever one is
            // set; if the activity result carried no intent, null extras are sent.
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        int resultCode = activityResult.m;
        // Logs only when the activity result is not RESULT_OK (-1) or the billing response code is
        // not 0 (OK). For example, resultCode -1 with response 0 logs nothing. The activity
        // finishes in every case.
        if (resultCode != -1 || responseCode != 0) {
            com.google.android.gms.internal.play_billing.o_2.e("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
        }
        proxyBillingActivityV2.finish();
    }

    @Override
    public void setExtras(Bundle bundle) {
        // Like setFlags and setLinkUri, this writes into the kind-5 builder. It must run before
        // build for the value to reach the payload.
        ContentInfoHelper.setExtras((ContentInfo.Builder) target, bundle);
    }

    @Override
    public void k(int event, String detail, long startMillis) {
        ((zzk) target).t.f(event, System.currentTimeMillis() - startMillis, null, null, detail);
    }

    @Override
    public void onItemHoverExit(MenuModel key, MenuItemModel value) {
        ((CascadingMenu) target).handler.removeCallbacksAndMessages(key);
    }

    @Override
    public void m(R3 request) {
        // Forwards the request unchanged to the listener held as target.
        Ue listener = (Ue) target;
        listener.c(request);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) target, uri);
    }

    @Override
    public void onPageScrolled(int position, float offset) {
    }

    @Override
    public void r(Throwable error) {
        zzv.zzp().i("SignalGeneratorImpl.initializeWebViewForSignalCollection", error);
        zzau generator = (zzau) target;
        // Failure path: the error message is reported as sgf_reason, and sgi_rn carries the
        // attempt count before any increment below.
        zzaa.zzd(
                generator.w,
                null,
                "sgf",
                new Pair("sgf_reason", error.getMessage()),
                new Pair("se", "query_g"),
                new Pair("ad_format", AdFormat.BANNER.name()),
                new Pair("rtype", Integer.toString(6)),
                new Pair("scar", "true"),
                new Pair("sgi_rn", Integer.toString(generator.O.get()))
        );
        zzo.zzh("Failed to initialize webview for loading SDKCore. ", error);
        // Thanks to short-circuiting, generator.O is incremented only when the flag is on and no
        // success has set N. getAndIncrement compares the value before incrementing. With a limit
        // of 3 and O starting at 0, failures at counts 0, 1 and 2 retry through Z0, and the fourth
        // failure sees 3 and stops.
        if (((Boolean) zzbd.zzc().a(X7.N9)).booleanValue() && !generator.N.get() && generator.O.getAndIncrement() < ((Integer) zzbd.zzc().a(X7.O9)).intValue()) {
            generator.Z0();
        }
    }

    @Override
    public void setFlags(int flags) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) target, flags);
    }

    public void handleStatus(O0.e_2 status) {
        // Status code 0 is treated as success. It resets the retry delay to 1000 ms, marks
        // products as loaded and starts a product-details query for each of the two id arrays. Any
        // other code defers to scheduleRetry on the same manager.
        if (status.b == 0) {
            BillingManager billingManager = (BillingManager) target;
            billingManager.retryDelayMs = 1000L;
            billingManager.productsLoaded = true;
            billingManager.queryProductDetails(Arrays.asList(PurchaseSecurity.DONATION_PRODUCT_IDS));
            billingManager.queryProductDetails(Arrays.asList(PurchaseSecurity.EMPTY_STRINGS));
        } else {
            ((BillingManager) target).scheduleRetry();
        }
    }

    public void handleOverlayEvent(Gv gv) {
        zzz overlay = (zzz) target;
        overlay.getClass();
        String str = gv.b;
        // gv.b is stored in the overlay's field a only when it is non-empty and the value read for
        // X7.Cb is false; otherwise any earlier value is kept. The field a and the method a called
        // below are different members that share one name.
        if (!TextUtils.isEmpty(str) && !((Boolean) zzbd.zzc().a(X7.Cb)).booleanValue()) {
            overlay.a = str;
        }
        // 8152, 8153 and 8155 each send one named event with an empty parameter map. 8157 clears
        // the stored fields a, b and e. 8160 to 8162 share one failure event whose "error" entry
        // is the code as text, so 8161 yields {"error": "8161"}. Any other code sends nothing.
        switch (gv.a) {
            case 8152:
                overlay.a("onLMDOverlayOpened", new HashMap());
                break;
            case 8153:
                overlay.a("onLMDOverlayClicked", new HashMap());
                break;
            case 8155:
                overlay.a("onLMDOverlayClose", new HashMap());
                break;
            case 8157:
                overlay.a = null;
                overlay.b = null;
                overlay.e = false;
                break;
            case 8160:
            case 8161:
            case 8162:
                HashMap hashMap = new HashMap();
                hashMap.put("error", String.valueOf(gv.a));
                overlay.a("onLMDOverlayFailedToOpen", hashMap);
                break;
        }
    }

    @Override
    public Object create() {
        // For any kind other than 2, target is treated as another InstanceFactory and the call is
        // delegated. Adapters can therefore be chained: a kind-3 adapter whose target is a kind-2
        // adapter returns that adapter's AppHolder.
        switch (this.kind) {
            default: {
                InstanceFactory factory = (InstanceFactory) target;
                if (factory == null) {
                    throw new IllegalStateException();
                }
                return factory.create();
            }
            case 2: {
                // Kind 2 builds a new AppHolder on every call around the Application kept in the
                // AppReference.
                Application application = (Application) ((AppReference) target).instance;
                return new AppHolder(application);
            }
        }
    }
}
