/*
 * Exercises DelegatingAdapter, whose constructor arguments pick the role each instance plays. The
 * roles are a query on a content-provider URI, a ContentInfo builder, an instance factory, a
 * cascading-menu hover listener, a callback that counts retries after failures, an overlay event
 * handler and a pager forward action. Robolectric registers a test provider and steps the main
 * looper by exact amounts, so delayed hover work runs at controlled times. Static values that
 * tests change are put back after each test.
 */
package app.bridge;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import androidx.viewpager2.widget.ViewPager2;
import com.google.android.gms.ads.internal.overlay.zzz;
import com.google.android.gms.ads.nonagon.signalgeneration.zzau;
import com.google.android.gms.ads.nonagon.signalgeneration.zzbk;
import com.google.android.gms.internal.ads.Gv;
import com.google.android.gms.internal.ads.X7;
import com.google.android.gms.internal.ads.pd;
import content.ContentPayload;
import di.AppHolder;
import di.AppReference;
import di.InstanceFactory;
import menu.CascadingMenu;
import menu.MenuEntry;
import menu.MenuItemModel;
import menu.MenuModel;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DelegatingAdapterRolesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Echoes the selection string and the first selection argument as its single row, so the test
     * can read what the adapter passed to query. args[0] needs at least one argument, and the test
     * always sends one.
     */
    public static class FontsProvider extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"match"});
            cursor.addRow(new Object[] {selection + " " + args[0]});
            return cursor;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Puts back the static values that webviewInitRetriesOnlyWhileAllowed and
     * overlayEventsAndPageForward set, so every test starts from false and 0 whatever order JUnit
     * runs them in.
     */
    @After
    public void resetFlags() {
        X7.N9.value = false;
        X7.O9.value = 0;
        X7.Cb.value = false;
    }

    // The font query, content info and DI roles do their work.
    @Test
    public void rolesDoTheirWork() {
        Robolectric.setupContentProvider(FontsProvider.class, "test.fonts");
        Uri fonts = Uri.parse("content://test.fonts/file");
        DelegatingAdapter query = new DelegatingAdapter(app, fonts);
        Cursor cursor = query.query(fonts, new String[] {"match"}, new String[] {"Roboto"});
        assertTrue(cursor.moveToFirst());
        // The adapter sent the selection "query = ?" and the argument "Roboto", and the provider
        // joined them with a space.
        assertEquals("query = ? Roboto", cursor.getString(0));
        query.close();
        // The URI passed to query points at the registered provider, yet the result is null. The
        // URI given to the constructor therefore decides which provider is asked, and a missing
        // provider yields null rather than an exception.
        DelegatingAdapter missing = new DelegatingAdapter(app, Uri.parse("content://absent/x"));
        assertNull(missing.query(fonts, null, new String[] {"x"}));
        missing.close();

        DelegatingAdapter builder = new DelegatingAdapter(ClipData.newPlainText("label", "text"), ContentInfo.SOURCE_CLIPBOARD);
        Bundle extras = new Bundle();
        builder.setExtras(extras);
        builder.setLinkUri(Uri.parse("https://example.org"));
        builder.setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT);
        // build returns a ContentPayload whose compat field holds the ContentInfo with the source,
        // flags, link and extras set above.
        ContentPayload payload = builder.build();
        ContentInfo info = payload.compat.contentInfo;
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, info.getSource());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, info.getFlags());
        assertEquals("https://example.org", info.getLinkUri().toString());
        // assertSame shows the Bundle is handed through as the same instance, not copied.
        assertSame(extras, info.getExtras());

        // Selector 2 with an AppReference creates an AppHolder bound to the same Application.
        // Selector 0 runs the given factory. Selector 3 with a boolean throws
        // IllegalStateException from create.
        assertSame(app, ((AppHolder) new DelegatingAdapter(2, new AppReference(app)).create()).application);
        assertEquals("made", new DelegatingAdapter(0, (InstanceFactory) () -> "made").create());
        try {
            new DelegatingAdapter(3, false).create();
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void hoverOpensTheSubmenuAfter200msUnlessLeft() {
        // The first showing menu is the one hovered and the second is its open child. Hovering a
        // submenu item schedules work that closes the child and performs the item on the hovered
        // menu.
        CascadingMenu group = new CascadingMenu();
        MenuModel hovered = new MenuModel();
        MenuModel child = new MenuModel();
        group.showingMenus.add(new MenuEntry(hovered));
        group.showingMenus.add(new MenuEntry(child));
        MenuItemModel item = new MenuItemModel();
        item.subMenu = true;
        DelegatingAdapter listener = new DelegatingAdapter(0, group);

        listener.onItemHoverEnter(hovered, item);
        // At 199 ms nothing has run yet; one more millisecond reaches the 200 ms mark, and the
        // child closes.
        ShadowLooper.idleMainLooper(199, TimeUnit.MILLISECONDS);
        assertFalse(child.closed);
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertTrue(child.closed);
        assertFalse(group.shouldCloseImmediately);
        assertEquals(1, hovered.performed.size());

        // Enter followed by exit cancels the pending work, and entering on a menu that is not in
        // showingMenus schedules nothing. A full second later the item still counts one perform.
        listener.onItemHoverEnter(hovered, item);
        listener.onItemHoverExit(hovered, item);
        listener.onItemHoverEnter(new MenuModel(), item);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, hovered.performed.size());
    }

    @Test
    public void webviewInitRetriesOnlyWhileAllowed() {
        zzau generator = new zzau();
        DelegatingAdapter callback = new DelegatingAdapter(0, generator);
        // With the static values at their defaults, one b call and one r call give no retry and
        // leave N false. The only logged event carries the exception message as its reason.
        callback.b(new zzbk());
        callback.r(new RuntimeException("boom"));
        assertEquals(0, generator.retries);
        assertFalse(generator.N.get());
        assertEquals(1, generator.w.events.size());
        assertTrue(generator.w.events.get(0).startsWith("sgf sgf_reason=boom"));

        // With retries allowed and a limit of 2, four failures give exactly two retries: the count
        // stops at the limit.
        X7.N9.value = true;
        X7.O9.value = 2;
        for (int i = 0; i < 4; i++) {
            callback.r(new RuntimeException());
        }
        assertEquals(2, generator.retries);
        // The first failure logged one event and the loop four more, filling indices 0 to 4, so
        // the event from this b call sits at index 5.
        callback.b(new zzbk());
        assertTrue(generator.N.get());
        assertTrue(generator.w.events.get(5).startsWith("sgs se=query_g ad_format=BANNER"));
        generator.O.set(0);
        callback.r(new RuntimeException());
        assertEquals(2, generator.retries);
    }

    @Test
    public void overlayEventsAndPageForward() {
        zzz overlay = new zzz();
        DelegatingAdapter events = new DelegatingAdapter(0, overlay);
        overlay.b = "state";
        overlay.e = true;
        // Each of the three events adds one sent message, in order. The second message carries
        // that event's own code as its error. The third event's text does not replace the "first"
        // stored in a.
        events.handleOverlayEvent(new Gv(8152, "first"));
        events.handleOverlayEvent(new Gv(8161, ""));
        X7.Cb.value = true;
        events.handleOverlayEvent(new Gv(8155, "ignored"));
        assertEquals("[onLMDOverlayOpened{}, onLMDOverlayFailedToOpen{error=8161}, onLMDOverlayClose{}]", overlay.sent.toString());
        assertEquals("first", overlay.a);
        // This event clears a and b and sets e to false on the overlay.
        events.handleOverlayEvent(new Gv(8157, null));
        assertNull(overlay.a);
        assertNull(overlay.b);
        assertFalse(overlay.e);

        ViewPager2 pager = new ViewPager2(app);
        pager.setAdapter(new DifficultyAdapter());
        // The forward action moves the pager from page 0 to page 1 and returns true. After D is
        // set to false it still returns true, but the page stays at 1.
        DelegatingAdapter next = new DelegatingAdapter(0, new pd(pager));
        assertTrue(next.perform(pager));
        assertEquals(1, pager.getCurrentItem());
        pager.D = false;
        assertTrue(next.perform(pager));
        assertEquals(1, pager.getCurrentItem());
    }
}
