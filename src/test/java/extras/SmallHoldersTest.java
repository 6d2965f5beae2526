/*
 * Covers three small classes. ObjectStoreViewModel's onCleared throws when its store still holds
 * an entry and names that entry in the message. CopiedExtras copies another BaseExtras map at
 * construction and rejects null. ThemeWrapper.wrap returns the context unchanged when there is no
 * materialThemeOverlay attribute, and otherwise wraps it once.
 */
package extras;

import static org.junit.Assert.*;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import app.theme.ThemeWrapper;
import base.BaseExtras;
import j.c_2;
import viewmodel.ObjectStoreViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.quavilio.rifles_guns_shoot_sounds.R;

@RunWith(RobolectricTestRunner.class)
public class SmallHoldersTest {
    // The store must be empty when cleared, extras are copied, and a theme overlay wraps the
    // context once.
    @Test
    public void storeExtrasAndThemeOverlay() {
        ObjectStoreViewModel model = new ObjectStoreViewModel();
        model.onCleared();
        // Writing straight to the backing array and size puts one entry in the store, so the
        // second onCleared finds it.
        model.store.values[0] = "entry";
        model.store.size = 1;
        try {
            model.onCleared();
            fail();
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("entry"));
        }

        BaseExtras source = new CopiedExtras(0);
        source.map.put("key", "first");
        CopiedExtras copy = new CopiedExtras(source);
        // Changing the source after the copy leaves the copy at "first", so the map was copied,
        // not shared.
        source.map.put("key", "second");
        assertEquals("first", copy.map.get("key"));
        try {
            new CopiedExtras(null);
            fail();
        } catch (NullPointerException expected) {
            assertTrue(expected.getMessage().contains("initialExtras"));
        }

        Context context = RuntimeEnvironment.getApplication();
        // An attribute set without materialThemeOverlay gives back the same context object.
        assertSame(context, ThemeWrapper.wrap(context, Robolectric.buildAttributeSet().build(), 0, 0));
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@android:style/Theme.Material.Light")
                .addAttribute(android.R.attr.theme, "@android:style/Theme.Material")
                .build();
        Context wrapped = ThemeWrapper.wrap(context, attrs, 0, 0);
        assertEquals(android.R.style.Theme_Material_Light, ((c_2) wrapped).a);
        // Wrapping an already wrapped context with the same attributes returns it as is, so
        // overlays do not stack.
        assertSame(wrapped, ThemeWrapper.wrap(wrapped, attrs, 0, 0));
        TypedValue dark = new TypedValue();
        wrapped.getTheme().resolveAttribute(android.R.attr.isLightTheme, dark, true);
        assertEquals(0, dark.data);
    }
}
