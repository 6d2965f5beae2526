/*
 * Starts MainActivity under Robolectric and calls the install-referrer setup callback directly
 * with a b_2 client, then reads what FavoritesStore saved in its SharedPreferences. A client left
 * as constructed stores no keys. A client with a set to 2 and c holding a details Bundle has its
 * referrer string, timestamps and instant flag saved, the first-run flag cleared and a moved to 3.
 * The saved referrer is then shown in a dialog after clicks on the version text.
 */
package referrer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import B0.ValueHolder;
import P0.b_2;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import prefs.FavoritesStore;
import ru.quavilio.rifles_guns_shoot_sounds.MainActivity;
import screens.CountersBinding;

@RunWith(RobolectricTestRunner.class)
public class InstallReferrerTest {

    /**
     * Clearing the singleton makes getInstance build a new FavoritesStore in each test instead of
     * keeping the previous test's instance.
     */
    @Before
    public void freshStore() {
        FavoritesStore.instance = null;
    }

    // Without the referrer service (or without its answer) nothing is stored and the first run stays on.
    @Test
    public void missingReferrerServiceStoresNothing() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 0 is the install-referrer library's OK response code. This client was never given
        // details, so nothing is written.
        new ValueHolder(12, new b_2(activity)).onInstallReferrerSetupFinished(0);
        SharedPreferences prefs = FavoritesStore.getInstance().prefs;
        assertFalse(prefs.contains("PREF_FIRST_RUN"));
        assertFalse(prefs.contains("PREF_REFERRER_URL"));
        assertFalse(prefs.contains("PREF_REFERRER_CLICK_TIME"));
    }

    // A connected referrer is stored, ends the first run and the connection, and five taps on the version show it.
    @Test
    public void connectedReferrerIsStoredAndShownAfterFiveTaps() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Bundle details = new Bundle();
        details.putString("install_referrer", "utm_source=test");
        // Both timestamps are in seconds and must come back unchanged as longs under their own
        // keys.
        details.putLong("referrer_click_timestamp_seconds", 1700000000L);
        details.putLong("install_begin_timestamp_seconds", 1700000100L);
        details.putBoolean("google_play_instant", true);
        b_2 client = new b_2(activity);
        client.a = 2;
        client.c = details;
        new ValueHolder(12, client).onInstallReferrerSetupFinished(0);

        SharedPreferences prefs = FavoritesStore.getInstance().prefs;
        assertEquals("utm_source=test", prefs.getString("PREF_REFERRER_URL", null));
        assertEquals(1700000000L, prefs.getLong("PREF_REFERRER_CLICK_TIME", 0L));
        assertEquals(1700000100L, prefs.getLong("PREF_REFERRER_INSTALL_TIME", 0L));
        assertTrue(prefs.getBoolean("PREF_REFERRER_INSTANT_EXPERIENCE_LAUNCHED", false));
        assertFalse(prefs.getBoolean("PREF_FIRST_RUN", true));
        assertEquals(3, client.a);

        // The version text comes from the activity's binding; five performClick calls stand for
        // the five taps.
        TextView version = (TextView) ((CountersBinding) activity.binding.infoLayout).versionText;
        for (int tap = 0; tap < 5; tap++) {
            version.performClick();
        }
        // getLatestDialog reads the dialog opened by these clicks. Its message shows the stored
        // referrer URL and the instant flag as text.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("utm_source=test"));
        assertTrue(message.getText().toString().contains("Instant experience launched: true"));
    }
}
