/*
 * App widget that shows one entry of the shared weapons list and routes its four buttons back to
 * itself as broadcasts. Each render stores the shown entry's index in the next, previous and open
 * intents, so onReceive can step that index or hand it to MainActivity. The play intent carries
 * the asset sound path, which onReceive forwards to PlayerService. The widget keeps no position of
 * its own; the position lives only in those intents.
 */
package ru.quavilio.rifles_guns_shoot_sounds;

import compat.ApiHelper;

import utils.AppUtils;

import app.bridge.DelegatingAdapter;
import app.bridge.FavoriteItem;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

/**
 * Widget that browses DelegatingAdapter's weapons list and plays the shown entry's sound through
 * PlayerService.
 */
public class WeaponWidget extends AppWidgetProvider {

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // A system update puts every widget instance back on the first entry.
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId, 0);
        }
    }

    /**
     * Renders the entry at position for one widget and rebinds all its buttons. While the list is
     * empty it returns before building views, so no update is sent.
     */
    public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, int position) {
        
        if(DelegatingAdapter.getInstance().weapons.isEmpty()) return;
        
        FavoriteItem weapon;
        // position must be a valid index into weapons. Both branches read that same index.
        if(position != 0) {
            weapon = DelegatingAdapter.getInstance().weapons.get(position);
        } else weapon = DelegatingAdapter.getInstance().weapons.get(0);
        // Both paths are relative to the assets folder, e.g. an entry whose imageFile is ak.png
        // becomes weapons/ak.png.
        String assetWeaponImage = "weapons/" + weapon.imageFile;
        String assetWeaponSound = "weapons/".concat(weapon.soundFile);
        
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_weapon);
        views.setTextViewText(R.id.widget_title, weapon.name);
        // The bitmap is decoded with a quarter of the device screen's width and height, e.g. 270
        // by 600 for a 1080 by 2400 screen.
        views.setImageViewBitmap(R.id.widget_image, 
        AppUtils.decodeAssetBitmap(context, 
        assetWeaponImage, 
        Resources.getSystem().getDisplayMetrics().widthPixels/4,
        Resources.getSystem().getDisplayMetrics().heightPixels/4));
        views.setImageViewResource(R.id.btn_prev, R.drawable.widget_back);
        views.setImageViewResource(R.id.btn_next, R.drawable.widget_next);
        views.setImageViewResource(R.id.widget_play_btn, R.drawable.widget_play);

        Intent nextIntent = new Intent(context, WeaponWidget.class);
        nextIntent.setAction("ACTION_NEXT");
        nextIntent.putExtra("appWidgetId", appWidgetId);
        // indexOf finds the entry again by equality, so when two entries are equal the first one's
        // index is stored.
        nextIntent.putExtra("EXTRA_WEAPON_POS", DelegatingAdapter.getInstance().weapons.indexOf(weapon));
        // Using appWidgetId as the request code keeps the PendingIntents of different widgets
        // apart. The four intents of one widget differ by action, so they don't replace each
        // other, and FLAG_UPDATE_CURRENT refreshes their extras on each render. From S on, a
        // mutability flag is required, and FLAG_MUTABLE is given.
        views.setOnClickPendingIntent(R.id.btn_next, PendingIntent.getBroadcast(context, appWidgetId, nextIntent, 
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE|PendingIntent.FLAG_UPDATE_CURRENT:PendingIntent.FLAG_UPDATE_CURRENT));

        Intent prevIntent = new Intent(context, WeaponWidget.class);
        prevIntent.setAction("ACTION_PREVIOUS");
        prevIntent.putExtra("appWidgetId", appWidgetId);
        prevIntent.putExtra("EXTRA_WEAPON_POS", DelegatingAdapter.getInstance().weapons.indexOf(weapon));
        views.setOnClickPendingIntent(R.id.btn_prev, PendingIntent.getBroadcast(context, appWidgetId, prevIntent, 
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE|PendingIntent.FLAG_UPDATE_CURRENT:PendingIntent.FLAG_UPDATE_CURRENT));

        Intent openIntent = new Intent(context, WeaponWidget.class);
        openIntent.setAction("ACTION_OPEN");
        openIntent.putExtra("appWidgetId", appWidgetId);
        openIntent.putExtra("EXTRA_WEAPON_POS", DelegatingAdapter.getInstance().weapons.indexOf(weapon));
        views.setOnClickPendingIntent(R.id.widget_title_layout, PendingIntent.getBroadcast(context, appWidgetId, openIntent, 
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE|PendingIntent.FLAG_UPDATE_CURRENT:PendingIntent.FLAG_UPDATE_CURRENT));

        Intent playIntent = new Intent(context, WeaponWidget.class);
        playIntent.setAction("ACTION_PLAY");
        playIntent.putExtra("appWidgetId", appWidgetId);
        // Play carries the sound path itself rather than a position, so handling it needs no
        // lookup in the list.
        playIntent.putExtra("EXTRA_PATH", assetWeaponSound);
        views.setOnClickPendingIntent(R.id.widget_play_btn, PendingIntent.getBroadcast(context, appWidgetId, playIntent, 
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE|PendingIntent.FLAG_UPDATE_CURRENT:PendingIntent.FLAG_UPDATE_CURRENT));

        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        String action = intent.getAction();
        if (action == null) return;
        // These defaults apply when the intent has no extras. 0 equals
        // AppWidgetManager.INVALID_APPWIDGET_ID, so such next, previous and play broadcasts fail
        // the checks below.
        int appWidgetId = 0;
        int currentPosition = 0;
        String assetSound = "";

        BaseBundle extras = intent.getExtras();
        switch (action) {
            case "ACTION_NEXT":
                if (extras != null) {
                    appWidgetId = extras.getInt("appWidgetId", AppWidgetManager.INVALID_APPWIDGET_ID);
                    currentPosition = extras.getInt("EXTRA_WEAPON_POS", 0);
                }
                // Steps forward only while a later entry exists, with no wrap-around. For example,
                // with 5 weapons, position 3 renders index 4, and at index 4 nothing changes.
                if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID && currentPosition < DelegatingAdapter.getInstance().weapons.size() - 1) {
                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                    updateWidget(context, appWidgetManager, appWidgetId, currentPosition + 1);
                }
                break;
            case "ACTION_PREVIOUS":
                if (extras != null) {
                    appWidgetId = extras.getInt("appWidgetId", AppWidgetManager.INVALID_APPWIDGET_ID);
                    currentPosition = extras.getInt("EXTRA_WEAPON_POS", 0);
                }
                // Steps back only from above index 0, mirroring the bound on next.
                if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID && currentPosition > 0) {
                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                    updateWidget(context, appWidgetManager, appWidgetId, currentPosition - 1);
                }
                break;
            case "ACTION_OPEN":
                if (extras != null) {
                    currentPosition = extras.getInt("EXTRA_WEAPON_POS", 0);
                    // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an
                    // activity.
                    Intent openMain = new Intent(context, MainActivity.class);
                    openMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    openMain.setAction("ACTION_OPEN");
                    openMain.putExtra("EXTRA_WEAPON_POS", currentPosition);
                    context.startActivity(openMain);
                }
                break;
            case "ACTION_PLAY":
                if (extras != null) {
                    appWidgetId = extras.getInt("appWidgetId", AppWidgetManager.INVALID_APPWIDGET_ID);
                    assetSound = extras.getString("EXTRA_PATH");
                }
                // Needs both a real widget id and a non-empty path; TextUtils.isEmpty also treats
                // the null from a missing extra as empty.
                if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID && !TextUtils.isEmpty(assetSound)) {
                    Intent serviceIntent = new Intent(context, PlayerService.class);
                    serviceIntent.putExtra("EXTRA_SOUND", assetSound);
                    // Above N_MR1, that is from O on, the start goes through
                    // ApiHelper.startForegroundService. PlayerService in turn enters the
                    // foreground in onCreate and again on every start command.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                        ApiHelper.startForegroundService(context, serviceIntent);
                    } else {
                        context.startService(serviceIntent);
                    }
                }
                break;
        }
    }
}
