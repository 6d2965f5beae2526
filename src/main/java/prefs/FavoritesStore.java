/*
 * Keeps app flags, counters and the favorites list from a private preferences file, as one lazily
 * created instance per process. The constructor reads every value once, decodes the favorites list
 * and writes it back if image names needed migration. saveFavorites stores the list again, and
 * putInt and putLongPref store single values. The fields are a snapshot taken at construction: the
 * put methods change only the stored preferences.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import app.bridge.FavoriteItem;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;

import ru.quavilio.rifles_guns_shoot_sounds.App;

public final class FavoritesStore {
    /**
     * volatile makes the instance written inside the lock visible to threads that read it in
     * getInstance without locking.
     */
    public static volatile FavoritesStore instance;

    public final SharedPreferences prefs;
    public final ArrayList favorites;
    public boolean showOnboarding;
    public boolean adsRemoved;
    public final boolean debugPurchases;
    public int launchCounter;
    public int donate1_5Count;
    public int donate3Count;
    public int donate5Count;
    public int donate10Count;
    public int donate15Count;
    public int donate30Count;
    public int donate50Count;
    public int donate100Count;

    public FavoritesStore() {
        // App.instance must already be set when the first getInstance call runs, because it
        // supplies the context.
        this.prefs = App.instance
                .getApplicationContext()
                .getSharedPreferences("MainActivity", Context.MODE_PRIVATE);
        this.debugPurchases = this.prefs.getBoolean("PREF_DEBUG_PURCHASES", false);
        this.adsRemoved = this.prefs.getBoolean("PREF_ADS_REMOVED", false);
        this.showOnboarding = this.prefs.getBoolean("PREF_SHOW_ONBOARDING", true);
        this.launchCounter = this.prefs.getInt("PREF_APP_LAUNCH_COUNTER", 0);
        this.donate1_5Count = this.prefs.getInt("PREF_DONATE_1_DOLLAR_COUNTER", 0);
        this.donate3Count = this.prefs.getInt("PREF_DONATE_3_DOLLARS_COUNTER", 0);
        this.donate5Count = this.prefs.getInt("PREF_DONATE_5_DOLLARS_COUNTER", 0);
        this.donate10Count = this.prefs.getInt("PREF_DONATE_10_DOLLARS_COUNTER", 0);
        this.donate15Count = this.prefs.getInt("PREF_DONATE_15_DOLLARS_COUNTER", 0);
        this.donate30Count = this.prefs.getInt("PREF_DONATE_30_DOLLARS_COUNTER", 0);
        this.donate50Count = this.prefs.getInt("PREF_DONATE_50_DOLLARS_COUNTER", 0);
        this.donate100Count = this.prefs.getInt("PREF_DONATE_100_DOLLARS_COUNTER", 0);
        // The list is kept as Base64 text of a Java-serialized LinkedHashSet, and an absent or
        // empty string means no favorites.
        String string = this.prefs.getString("FAVORITE_LIST", "");

        ArrayList parsed;

        if (TextUtils.isEmpty(string)) {
            parsed = new ArrayList();
        } else {
            byte[] bytes = Base64.decode(string, Base64.DEFAULT);
            Object obj = null;
            try {
                ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bytes));
                try {
                    obj = ois.readObject();
                } finally {
                    ois.close();
                }
            } catch (Exception | OutOfMemoryError e) {
                obj = null;
            }
            LinkedHashSet set = (LinkedHashSet) obj;
            parsed = set == null ? new ArrayList() : new ArrayList(set);
        }

        this.favorites = new ArrayList();
        this.favorites.addAll(parsed);

        // migrate .png -> .webp
        {
            boolean changed = false;
            // Each name ending in .png has every occurrence of .png replaced, so "m4.png" becomes
            // "m4.webp"; the list is saved only when at least one item changed.
            for (int i = 0; i < this.favorites.size(); i++) {
                FavoriteItem item = (FavoriteItem) this.favorites.get(i);
                String normalized = item.imageFile;
                if (normalized.endsWith(".png")) {
                    item.imageFile = normalized.replace(".png", ".webp");
                    changed = true;
                }
            }
            if (changed) {
                this.saveFavorites();
            }
        }
    }

    /**
     * The unlocked first read avoids locking once the instance exists, and the second read under
     * the lock stops two threads that both saw null from each building a store.
     */
    public static FavoritesStore getInstance() {
        FavoritesStore firstRead = instance;
        if (firstRead == null) {
            FavoritesStore secondRead;
            synchronized (FavoritesStore.class) {
                secondRead = instance;
                if (secondRead == null) {
                    secondRead = new FavoritesStore();
                    instance = secondRead;
                }
            }
            return secondRead;
        }
        return firstRead;
    }

    public final void saveFavorites() {
        // A LinkedHashSet keeps list order but drops items equal to an earlier one, so duplicates
        // do not survive a save and reload.
        LinkedHashSet set = new LinkedHashSet(favorites);
        String encoded = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            try {
                ObjectOutputStream oos = new ObjectOutputStream(baos);
                try {
                    oos.writeObject(set);
                    encoded = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
                } finally {
                    oos.close();
                }
            } finally {
                baos.close();
            }
        } catch (Exception | OutOfMemoryError e) {
            encoded = null;
        }

        // If serialization failed, encoded is null here, and SharedPreferences treats a null
        // string as removing the key, so the next load starts with an empty list.
        prefs.edit().putString("FAVORITE_LIST", encoded).apply();
    }

    public final void putLongPref(String key, long value) {
        // apply() writes in the background and returns at once.
        prefs.edit().putLong(key, value).apply();
    }

    public final void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
