package B0;

import android.os.RemoteException;
import android.util.Log;

import com.android.installreferrer.api.ReferrerDetails;

import P0.b_2;
import app.bridge.DelegatingAdapter;
import prefs.FavoritesStore;

/**
 * Kind 22: holds App.cache's background ExecutorService in value.
 * Kind 12: the install referrer listener; value is the referrer client.
 * Kind 8: product-details request params; value is the product list.
 */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(int kind, Object value) {
        this.value = value;
    }

    public ValueHolder(DelegatingAdapter request) {
        this.value = request.productList;
    }

    /**
     * Kind 12, called with the setup result. Only code 0 stores the referrer and ends the first
     * run; other codes store nothing, so the check runs again on the next start.
     */
    public final void onInstallReferrerSetupFinished(int code) {
        if (code != 0) {
            Log.w("InstallReferrer", "Install referrer setup failed with code " + code);
            return;
        }
        b_2 client = (b_2) value;
        try {
            ReferrerDetails details = client.getInstallReferrer();
            FavoritesStore store = FavoritesStore.getInstance();
            store.prefs.edit().putString("PREF_REFERRER_URL", details.getInstallReferrer()).apply();
            store.putLongPref("PREF_REFERRER_CLICK_TIME", details.getReferrerClickTimestampSeconds());
            store.putLongPref("PREF_REFERRER_INSTALL_TIME", details.getInstallBeginTimestampSeconds());
            store.prefs.edit().putBoolean("PREF_REFERRER_INSTANT_EXPERIENCE_LAUNCHED", details.getGooglePlayInstantParam())
                    .putBoolean("PREF_FIRST_RUN", false).apply();
            client.endConnection();
        } catch (RemoteException | IllegalStateException e) {
            Log.w("InstallReferrer", "Install referrer could not be read", e);
        }
    }
}
