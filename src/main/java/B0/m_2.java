package B0;

import android.os.RemoteException;
import android.util.Log;

import com.android.installreferrer.api.ReferrerDetails;

import P0.b_2;
import app.bridge.DelegatingAdapter;
import prefs.FavoritesStore;

/**
 * Kind 22: holds App.cache's background ExecutorService in n.
 * Kind 12: the install referrer listener; n is the referrer client.
 * Kind 8: product-details request params; n is the product list.
 */
public final class m_2 {
    public final Object n;

    public m_2(int kind, Object n) {
        this.n = n;
    }

    public m_2(DelegatingAdapter request) {
        this.n = request.productList;
    }

    /**
     * Kind 12, called with the setup result. Only code 0 stores the referrer and ends the first
     * run; other codes store nothing, so the check runs again on the next start.
     */
    public final void w(int code) {
        if (code != 0) {
            Log.w("InstallReferrer", "Install referrer setup failed with code " + code);
            return;
        }
        b_2 client = (b_2) n;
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
