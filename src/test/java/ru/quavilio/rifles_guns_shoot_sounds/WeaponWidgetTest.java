package ru.quavilio.rifles_guns_shoot_sounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import app.bridge.DelegatingAdapter;

@RunWith(RobolectricTestRunner.class)
public class WeaponWidgetTest {
    Application app;
    ShadowAppWidgetManager widgets;
    int id;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    void createWidget() {
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        id = widgets.createWidgets(WeaponWidget.class, R.layout.widget_weapon, 1)[0];
    }

    View widget() {
        return widgets.getViewFor(id);
    }

    String title() {
        return ((TextView) widget().findViewById(R.id.widget_title)).getText().toString();
    }

    String name(int position) {
        return DelegatingAdapter.getInstance().weapons.get(position).name;
    }

    void click(int viewId) {
        widget().findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void show(int position) {
        Intent intent = new Intent(app, WeaponWidget.class).setAction("ACTION_NEXT");
        intent.putExtra("appWidgetId", id).putExtra("EXTRA_WEAPON_POS", position - 1);
        new WeaponWidget().onReceive(app, intent);
    }

    @Test
    public void widgetShowsTheFirstWeaponAndBrowsesWithoutWrapping() {
        createWidget();
        assertEquals(name(0), title());
        assertNotNull(((ImageView) widget().findViewById(R.id.widget_image)).getDrawable());
        click(R.id.btn_prev);
        assertEquals(name(0), title());
        click(R.id.btn_next);
        assertEquals(name(1), title());
        click(R.id.btn_prev);
        assertEquals(name(0), title());

        show(104);
        assertEquals(name(104), title());
        click(R.id.btn_next);
        assertEquals(name(104), title());
    }

    @Test
    public void widgetTitleOpensTheAppAndPlayStartsThePlayer() {
        createWidget();
        show(3);
        click(R.id.widget_title_layout);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("ACTION_OPEN", open.getAction());
        assertEquals(3, open.getIntExtra("EXTRA_WEAPON_POS", -1));
        assertTrue((open.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        click(R.id.widget_play_btn);
        Intent play = shadowOf(app).getNextStartedService();
        assertEquals(PlayerService.class.getName(), play.getComponent().getClassName());
        assertEquals("weapons/4.mp3", play.getStringExtra("EXTRA_SOUND"));
    }

    @Test
    public void playerServicePlaysInTheForegroundAndStops15sAfterTheLatestStart() {
        Intent intent = new Intent(app, PlayerService.class).putExtra("EXTRA_SOUND", "weapons/1.mp3");
        ServiceController<PlayerService> controller = Robolectric.buildService(PlayerService.class, intent).create().startCommand(0, 1);
        PlayerService service = controller.get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("weapon_widget_channel", notification.getChannelId());
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("weapon_widget_channel"));
        assertTrue(service.mediaPlayer.isPlaying());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        controller.startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
        assertFalse(shadowOf(service).isStoppedBySelf());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shadowOf(service).isStoppedBySelf());

        MediaPlayer player = service.mediaPlayer;
        controller.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
