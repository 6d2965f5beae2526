/*
 * Robolectric tests for the weapon list, the weapon pager pages and their dialogs in MainActivity:
 * firing and ammo, reload, info, sharing through the file provider and favorites. setUp turns
 * onboarding off in preferences, clears the FavoritesStore and DelegatingAdapter singletons, and
 * gives every MediaPlayer source a 500 ms length, so a shot plays out once the looper advances 500
 * ms. Weapons come from DelegatingAdapter.getInstance().weapons and are found by image file name.
 * openPagerAt() launches with the ACTION_OPEN intent that opens screen 3 at a given position, and
 * idleLoads() waits for the background image decodes.
 */
package ru.quavilio.rifles_guns_shoot_sounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;

import app.bridge.DelegatingAdapter;
import app.bridge.FavoriteItem;
import prefs.FavoritesStore;

@RunWith(RobolectricTestRunner.class)
public class WeaponScreenTest {
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void setUp() {
        FavoritesStore.instance = null;
        DelegatingAdapter.instance = null;
        // With onboarding off a plain launch lands on the menu instead of screen 6.
        prefs().edit().putBoolean("PREF_SHOW_ONBOARDING", false).commit();
        // Each asset's sound source is told apart by its offset in the packed assets.
        DataSource.setFileDescriptorTransform((fd, offset) -> "at " + offset);
        // Every source has a 500 ms duration and no prepare delay, so playback starts at once and
        // completes when the main looper is advanced 500 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    @After
    public void tearDown() {
        FavoritesStore.instance = null;
        DelegatingAdapter.instance = null;
    }

    static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", Context.MODE_PRIVATE);
    }

    void launch(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        idle();
    }

    void launch() {
        // A plain explicit intent with no action, unlike the one openPagerAt() builds.
        launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the background decodes finish, then runs what they posted. */
    static void idleLoads() throws Exception {
        // The first idle lets UI code queue its decodes. Waiting on an empty task submitted to the
        // executor reached through App.cache then lets the tasks queued before it run, since the
        // test relies on that executor keeping submission order. The last idle delivers what they
        // posted.
        idle();
        ((ExecutorService) ((B0.ValueHolder) App.cache.first).value).submit(() -> { }).get();
        idle();
    }

    ViewPager2 pager() {
        return activity.findViewById(R.id.weapon_pager);
    }

    View page(int id) {
        return pager().findViewById(id);
    }

    static ArrayList<FavoriteItem> weapons() {
        // The adapter's own list, so setting an item's ammo here changes what the page fires with.
        return DelegatingAdapter.getInstance().weapons;
    }

    static int indexOfImage(String image) {
        // Linear search by image file name; an unknown name fails the test, with that name as the
        // message.
        for (int i = 0; i < weapons().size(); i++) {
            if (weapons().get(i).imageFile.equals(image)) {
                return i;
            }
        }
        throw new AssertionError(image);
    }

    void openPagerAt(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // ACTION_OPEN with EXTRA_WEAPON_POS opens the pager, screen 3, at that position, and
        // afterwards the intent's action is null.
        intent.setAction("ACTION_OPEN");
        intent.putExtra("EXTRA_WEAPON_POS", position);
        launch(intent);
    }

    DataSource soundOf(String asset) throws Exception {
        // try-with-resources closes the descriptor once its start offset is read, and the offset
        // makes a DataSource equal to the one the player got for this asset.
        try (AssetFileDescriptor fd = activity.getAssets().openFd(asset)) {
            return DataSource.toDataSource("at " + fd.getStartOffset());
        }
    }

    @Test
    public void listShowsEveryWeaponAndATapOpensThePagerThere() {
        launch();
        activity.findViewById(R.id.list_button).performClick();
        idle();
        assertEquals(1, activity.currentScreen);
        // 105 children, one row for each weapon; the fourth row shows SWm29.
        ViewGroup rows = ((RecyclerView) activity.findViewById(R.id.weapon_list)).rows;
        assertEquals(105, rows.getChildCount());
        assertEquals("SWm29", ((TextView) rows.getChildAt(3).findViewById(R.id.weapon_title)).getText().toString());

        // Tapping row 40 opens the pager at position 40 and records it in weaponPosition.
        rows.getChildAt(40).performClick();
        idle();
        assertEquals(3, activity.currentScreen);
        assertEquals(40, activity.weaponPosition);
        assertEquals(40, pager().getCurrentItem());
        assertEquals(weapons().get(40).name, ((TextView) page(R.id.weapon_name)).getText().toString());
    }

    @Test
    public void pageShowsTheWeaponAndPreviousNextWrapAround() throws Exception {
        // Position 0 has no burst mode, so mode_group is gone. Its 5 rounds show as five icons and
        // no text count, while the weapon with 20.webp and its 13 rounds shows one icon and X13.
        // After idleLoads the image is a decoded bitmap and the progress view is hidden.
        openPagerAt(0);
        idleLoads();
        assertEquals("remington Zig-Zag derringer", ((TextView) page(R.id.weapon_name)).getText().toString());
        assertEquals(View.GONE, page(R.id.mode_group).getVisibility());
        assertEquals(5, ((ViewGroup) page(R.id.ammo_container)).getChildCount());
        assertEquals(View.GONE, page(R.id.ammo_count).getVisibility());
        assertTrue(((ImageView) page(R.id.weapon_image)).getDrawable() instanceof BitmapDrawable);
        assertEquals(View.GONE, page(R.id.weapon_progress).getVisibility());

        // Weapon 0 is marked favorite and fired. Previous wraps from 0 to 104, stops the player
        // and shows 104 as not favorite; next wraps back to 0, still a favorite.
        activity.findViewById(R.id.favorite_button).performClick();
        page(R.id.weapon_fire_button).performClick();
        assertTrue(activity.player.isPlaying());
        activity.findViewById(R.id.previous_button).performClick();
        assertEquals(104, pager().getCurrentItem());
        assertEquals(104, activity.weaponPosition);
        assertFalse(activity.player.isPlaying());
        assertFalse(activity.findViewById(R.id.favorite_button).isSelected());
        activity.findViewById(R.id.next_button).performClick();
        assertEquals(0, activity.weaponPosition);
        assertTrue(activity.findViewById(R.id.favorite_button).isSelected());

        pager().setCurrentItem(indexOfImage("20.webp"));
        assertEquals(View.VISIBLE, page(R.id.mode_group).getVisibility());
        assertEquals(1, ((ViewGroup) page(R.id.ammo_container)).getChildCount());
        assertEquals("X13", ((TextView) page(R.id.ammo_count)).getText().toString());
        assertEquals(View.VISIBLE, page(R.id.ammo_count).getVisibility());
    }

    @Test
    public void fireCountsDownPlaysTheSoundOrBurstAndDoesNothingAtZero() throws Exception {
        // This weapon starts with 13 rounds: one shot leaves 12 and plays weapons/20.mp3. In burst
        // mode a shot also uses one round, 12 to 11, but plays 20_burst.mp3; back in single mode
        // 20.mp3 plays again.
        int index = indexOfImage("20.webp");
        openPagerAt(index);
        FavoriteItem weapon = weapons().get(index);
        page(R.id.weapon_fire_button).performClick();
        assertEquals(12, weapon.ammo);
        assertEquals(soundOf("weapons/20.mp3"), shadowOf(activity.player).getDataSource());
        assertTrue(activity.player.isPlaying());

        page(R.id.mode_burst).performClick();
        page(R.id.weapon_fire_button).performClick();
        assertEquals(11, weapon.ammo);
        assertEquals(soundOf("weapons/20_burst.mp3"), shadowOf(activity.player).getDataSource());
        page(R.id.mode_single).performClick();
        page(R.id.weapon_fire_button).performClick();
        assertEquals(soundOf("weapons/20.mp3"), shadowOf(activity.player).getDataSource());
        // A weapon without burst resets the shown mode too, so the radio and the sound agree again.
        page(R.id.mode_burst).performClick();
        pager().setCurrentItem(0);
        pager().setCurrentItem(index);
        assertTrue(((RadioButton) page(R.id.mode_single)).isChecked());

        // At 1 round a shot still fires and empties the container. The player is stopped first so
        // that, at 0, the click is seen to neither change ammo nor start playback.
        weapon.ammo = 1;
        page(R.id.weapon_fire_button).performClick();
        assertEquals(0, weapon.ammo);
        assertEquals(0, ((ViewGroup) page(R.id.ammo_container)).getChildCount());
        activity.player.stop();
        page(R.id.weapon_fire_button).performClick();
        assertEquals(0, weapon.ammo);
        assertFalse(activity.player.isPlaying());

        // The player still works after the app was stopped and came back.
        controller.pause().stop().restart().start().resume();
        // Refilled to 5 so the shot after the lifecycle round trip is seen to use one round, 5 to
        // 4.
        weapon.ammo = 5;
        page(R.id.weapon_fire_button).performClick();
        assertEquals(4, weapon.ammo);
        assertTrue(activity.player.isPlaying());

        // Once the shot has played out the player is idle; going to the background again must not
        // stop it, which a real player refuses there.
        shadowOf(activity.player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        // Advancing 500 ms, the length set in setUp, lets the shot complete. With ASSERT set, any
        // call the player's state does not allow fails the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        controller.pause().stop().restart().start().resume();
        page(R.id.weapon_fire_button).performClick();
        assertTrue(activity.player.isPlaying());
    }

    @Test
    public void reloadDialogRefillsTheMagazineOrOpensDonations() {
        // Weapon 0 holds 5 rounds: two shots leave 3, and reload refills to 5 and redraws five
        // icons.
        openPagerAt(0);
        page(R.id.weapon_fire_button).performClick();
        page(R.id.weapon_fire_button).performClick();
        assertEquals(3, weapons().get(0).ammo);

        page(R.id.weapon_menu_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ArrayList<ShadowMediaPlayer> reloadPlayers = new ArrayList<>();
        // Collects every MediaPlayer created from here on, so the reload sound's player is the
        // first one caught.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> reloadPlayers.add(shadow));
        dialog.findViewById(R.id.reload_row).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(5, weapons().get(0).ammo);
        // The reload sound's own player is released once it has played.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(ShadowMediaPlayer.State.END, reloadPlayers.get(0).getState());
        assertEquals(5, ((ViewGroup) page(R.id.ammo_container)).getChildCount());

        page(R.id.weapon_menu_button).performClick();
        dialog = ShadowDialog.getLatestDialog();
        // The donate row closes the dialog and opens donations, screen 5.
        dialog.findViewById(R.id.donate_row).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(5, activity.currentScreen);
    }

    @Test
    public void infoDialogShowsTheWeaponValuesUnderTheirLabels() {
        // The dialog shows each field of the 3.webp weapon as stored, under its label; the weight
        // label comes from a string resource.
        openPagerAt(indexOfImage("3.webp"));
        page(R.id.weapon_info_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(".38", text(dialog, R.id.info_caliber));
        assertEquals("236", text(dialog, R.id.info_description));
        assertEquals("102", text(dialog, R.id.info_country));
        assertEquals("1000", text(dialog, R.id.info_weight));
        assertEquals("6", text(dialog, R.id.info_magazine));
        assertEquals("Weight, g", text(dialog, R.id.info_weight_label));
    }

    static String text(Dialog dialog, int id) {
        // Reads a dialog TextView's text as a plain String.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void shareDialogSharesTheImageOrSoundThroughTheFileProvider() throws Exception {
        // Weapon 1's image is shared as a copy named after the weapon, with the space in its name
        // escaped as %20 in the content URI, and the chooser text ends with the app's store
        // details link.
        openPagerAt(1);
        page(R.id.weapon_download_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_image_text).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.parse("content://ru.quavilio.rifles_guns_shoot_sounds.files/weapons/glock%20g19.png"), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=ru.quavilio.rifles_guns_shoot_sounds"));
        // A receiving app reads the copy through the provider.
        try (AssetFileDescriptor fd = activity.getAssets().openFd("weapons/2.webp");
             InputStream shared = activity.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM))) {
            // The copy read back through the provider has exactly as many bytes as the
            // weapons/2.webp asset, even though the shared name ends in .png.
            assertEquals(fd.getLength(), shared.readAllBytes().length);
        }

        page(R.id.weapon_download_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_sound_text).performClick();
        send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse("content://ru.quavilio.rifles_guns_shoot_sounds.files/weapons/glock%20g19.mp3"), send.getParcelableExtra(Intent.EXTRA_STREAM));

        // Sharing an asset that does not exist shows error_sharing and starts nothing.
        activity.shareAsset(new File(activity.getCacheDir(), "weapons/x.mp3"), "weapons/missing.mp3");
        assertEquals(activity.getString(R.string.error_sharing), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void favoritesToggleListJumpAndSurviveARestart() {
        // With no favorites, the favorites button at position 5 only shows the no_favorites toast
        // and opens no dialog. Then 5 and 6 are added, leaving the pager on 7.
        openPagerAt(5);
        page(R.id.weapon_favorites_button).performClick();
        assertEquals(activity.getString(R.string.no_favorites), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        View favorite = activity.findViewById(R.id.favorite_button);
        favorite.performClick();
        assertTrue(favorite.isSelected());
        assertEquals(activity.getString(R.string.added_to_favorites), ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.next_button).performClick();
        favorite.performClick();
        activity.findViewById(R.id.next_button).performClick();

        page(R.id.weapon_favorites_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.favorites_list);
        assertEquals(2, list.getAdapter().getCount());
        // A recycled row shows the name of its own favorite.
        View row = list.getAdapter().getView(0, null, list);
        row = list.getAdapter().getView(1, row, list);
        assertEquals(weapons().get(6).name, ((TextView) row.findViewById(R.id.weapon_title)).getText().toString());
        // Clicking the first entry jumps the pager back to 5 and closes the dialog, where 5 is
        // then removed.
        list.performItemClick(row, 0, 0);
        assertEquals(5, pager().getCurrentItem());
        assertFalse(dialog.isShowing());

        favorite.performClick();
        assertFalse(favorite.isSelected());
        assertEquals(activity.getString(R.string.removed_from_favorites), ShadowToast.getTextOfLatestToast());
        // Dropping the instance makes the store load again from preferences, showing the removal
        // was saved and weapon 6 kept.
        FavoritesStore.instance = null;
        assertEquals(1, FavoritesStore.getInstance().favorites.size());
        assertEquals(weapons().get(6), FavoritesStore.getInstance().favorites.get(0));
    }

    @Test
    public void storedPngFavoritesMigrateToWebp() throws Exception {
        // A favorite with a .png image, serialized as a LinkedHashSet and stored Base64-encoded
        // under FAVORITE_LIST, the key the store reads.
        FavoriteItem old = new FavoriteItem("glock g19", "2.png", "2.mp3", "N/A", "N/A", "210", "N/A", "127", "1105", "8");
        LinkedHashSet<FavoriteItem> set = new LinkedHashSet<>();
        set.add(old);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(set);
        }
        prefs().edit().putString("FAVORITE_LIST", Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).commit();

        // The loaded favorite equals weapon 1 of the adapter, and a fresh load of the store still
        // gives its image as 2.webp.
        assertEquals(weapons().get(1), FavoritesStore.getInstance().favorites.get(0));
        FavoritesStore.instance = null;
        assertEquals("2.webp", ((FavoriteItem) FavoritesStore.getInstance().favorites.get(0)).imageFile);
    }

    @Test
    public void openIntentShowsThePagerAtTheWeapon() {
        // ACTION_OPEN at 7 opens screen 3 showing weapon 7, and the intent's action is null
        // afterwards.
        openPagerAt(7);
        assertEquals(3, activity.currentScreen);
        assertEquals(7, pager().getCurrentItem());
        assertEquals(7, activity.weaponPosition);
        assertEquals(weapons().get(7).name, ((TextView) page(R.id.weapon_name)).getText().toString());
        assertNull(activity.getIntent().getAction());
    }
}
