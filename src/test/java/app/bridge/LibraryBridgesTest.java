/*
 * Drives small adapters that connect library widgets to app code. ActionClickListener roles clear
 * and unmask text fields, and EmojiState reads a hand-built little-endian flatbuffer. BackCallback
 * reacts to a cancelled back gesture in FragmentManager, and ViewPager2 fans page events out to a
 * list of PageChangeCallback objects. Each test builds its collaborators directly and asserts on
 * their state after the call.
 */
package app.bridge;

import static org.junit.Assert.*;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.emoji2.text.EmojiRasterizer;
import androidx.emoji2.text.q_2;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;
import androidx.viewpager2.widget.ViewPager2;
import endicons.ClearTextIcon;
import endicons.PasswordToggleIcon;
import flatbuffer.FlatBufferTable;
import pager.PageChangeCallback;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryBridgesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    // The end icons clear the text and toggle masking.
    @Test
    public void endIconsActOnTheirFields() {
        EditText field = new EditText(context);
        field.setText("abc");
        View clearIcon = new View(context);
        // Selector 2 makes the click empty the field and hide the icon view that was clicked.
        new ActionClickListener(2, new ClearTextIcon(field, clearIcon)).onClick(clearIcon);
        assertEquals("", field.getText().toString());
        assertEquals(View.GONE, clearIcon.getVisibility());
        View idle = new View(context);
        // With no field, the click changes nothing, so the icon stays visible.
        new ActionClickListener(2, new ClearTextIcon(null, idle)).onClick(idle);
        assertEquals(View.VISIBLE, idle.getVisibility());

        EditText password = new EditText(context);
        password.setText("secret");
        password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The toggle keeps the cursor in place: after the mask is removed the selection end is
        // still 3.
        password.setSelection(3);
        CheckBox shown = new CheckBox(context);
        // Selector 4 flips on each click between no transformation with the box checked and
        // PasswordTransformationMethod with the box unchecked.
        ActionClickListener toggleMask = new ActionClickListener(4, new PasswordToggleIcon(password, shown));
        toggleMask.onClick(shown);
        assertNull(password.getTransformationMethod());
        assertEquals(3, password.getSelectionEnd());
        assertTrue(shown.isChecked());
        toggleMask.onClick(shown);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(shown.isChecked());
    }

    // Reset returns to the root node; the selector check reads slot 6 of the flatbuffer entry.
    @Test
    public void emojiStateResetAndVariationSelector() {
        // The table starts at byte 8, and its int 8 points back 8 bytes to the vtable at byte 0.
        // The vtable is 8 bytes long, the table is 8 bytes, and slot 6 holds 4. That field is
        // therefore at 8 + 4 = 12, which starts as 0.
        ByteBuffer buffer = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putShort(0, (short) 8).putShort(2, (short) 8).putShort(6, (short) 4);
        buffer.putInt(8, 8);
        q_2 root = new q_2(new EmojiRasterizer(new FlatBufferTable(buffer, 8)));
        EmojiState state = new EmojiState(root);
        assertEquals(1, state.currentSequenceIndex);
        assertFalse(state.hasVariationSelector());
        buffer.put(12, (byte) 1);
        assertTrue(state.hasVariationSelector());

        // Without slot 6 in the vtable only the last selector counts.
        buffer.putShort(0, (short) 6);
        // A vtable length of 6 puts slot 6 outside it, so the byte at 12 is no longer read and
        // only currentVariationSelector can answer.
        assertFalse(state.hasVariationSelector());
        // 0xFE0F is the Unicode emoji-presentation variation selector.
        state.currentVariationSelector = 0xFE0F;
        assertTrue(state.hasVariationSelector());

        state.emojiSource = new q_2(null);
        state.codePointIndex = 4;
        state.currentSequenceIndex = 2;
        // reset puts emojiSource back to the root given to the constructor, and the indices back
        // to 0 and 1, the same start values the constructor set.
        state.reset();
        assertSame(root, state.emojiSource);
        assertEquals(0, state.codePointIndex);
        assertEquals(1, state.currentSequenceIndex);
    }

    // A cancelled back gesture re-commits the running transition and notifies once.
    @Test
    public void fragmentBackCancelRecommitsTheTransition() {
        FragmentManager manager = new FragmentManager();
        BackCallback callback = new BackCallback(manager);
        // A new BackCallback starts disabled.
        assertFalse(callback.enabled);
        ArrayList<String> seen = new ArrayList<>();
        // The listener records manager.i at the moment it runs, showing the value the listener
        // sees during the notification.
        manager.m.add(() -> seen.add("cancelled while handling " + manager.i));
        // Before anything is assigned to manager.h, a cancel notifies no listener and leaves
        // nothing to check.
        callback.handleOnBackCancelled();
        assertTrue(seen.isEmpty());

        a_2 transition = new a_2(manager);
        transition.r = true;
        manager.h = transition;
        // With a transition in h, the cancel notifies once while i is still true, then clears h
        // and i. The transition keeps r true and nothing is left pending.
        callback.handleOnBackCancelled();
        assertEquals("[cancelled while handling true]", seen.toString());
        assertNull(manager.h);
        assertFalse(manager.i);
        assertTrue(transition.r);
        assertTrue(manager.pending.isEmpty());
        // h is already null, so a second cancel notifies nobody and the count stays at 1.
        callback.handleOnBackCancelled();
        assertEquals(1, seen.size());
    }

    // Every page event reaches every registered callback; changing the list mid-dispatch fails.
    @Test
    public void pagerFansPageEventsOut() {
        ViewPager2 pager = new ViewPager2(context);
        pager.setAdapter(new DifficultyAdapter());
        ArrayList<String> events = new ArrayList<>();
        // pager.o.target is the list the pager dispatches page events to; the cast relies on it
        // being an ArrayList.
        ArrayList<PageChangeCallback> callbacks = (ArrayList<PageChangeCallback>) pager.o.target;
        for (String name : new String[] {"a", "b"}) {
            callbacks.add(new PageChangeCallback() {
                public void onPageSelected(int position) { events.add(name + " selected " + position); }
                public void onPageScrolled(int position, float offset, int pixels) { events.add(name + " scrolled " + position); }
                public void onScrollStateChanged(int state) { events.add(name + " state " + state); }
            });
        }
        pager.setCurrentItem(2);
        // For each event both callbacks run in list order before the next event: state 2
        // (settling), selected, scrolled, then state 0 (idle).
        assertEquals("[a state 2, b state 2, a selected 2, b selected 2, a scrolled 2, b scrolled 2, a state 0, b state 0]", events.toString());

        // This callback is inserted first and adds to the list while onPageSelected is being
        // dispatched. Dispatch detects the change and throws IllegalStateException with the
        // message checked below.
        callbacks.add(0, new PageChangeCallback() {
            public void onPageSelected(int position) { callbacks.add(new PageChangeCallback() { }); }
        });
        try {
            pager.setCurrentItem(0);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("Adding and removing callbacks during dispatch to callbacks is not supported", expected.getMessage());
        }
    }
}
