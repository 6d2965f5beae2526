/*
 * Foreground service that plays one asset sound per start command. Each start cancels pending
 * main-thread callbacks, stops and resets the single MediaPlayer, loads the asset named by the
 * EXTRA_SOUND extra, prepares it synchronously and starts it, then posts a PostedTask for 15
 * seconds later. Both onCreate and every start command register the notification channel on O and
 * above and enter the foreground again. onDestroy stops, resets and releases the player.
 */
package ru.quavilio.rifles_guns_shoot_sounds;

import B.PostedTask;
import B.g;
import B.o_2;

import compat.ApiHelper;

import app.bridge.ResetOnCompletionListener;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

public class PlayerService extends Service {

	public final MediaPlayer mediaPlayer = new MediaPlayer();

	public final Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * Sets two builder fields from empty strings and enters the foreground. On Q and above it
	 * passes the media-playback service type through g, using g.f from UPSIDE_DOWN_CAKE and g.e
	 * below it; older versions call startForeground with id 1.
	 */
	public final void showForegroundNotification() {
		o_2 builder = new o_2(this, "weapon_widget_channel");

		builder.e = o_2.b("");
		builder.f = o_2.b("");

		Notification notification = builder.a();

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			int fgsType = ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK;

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
				g.f(this, notification, fgsType);
				return;
			} else {
				g.e(
					this,
					notification,
					fgsType
				);
				return;
			}
		}

		// Для меньших API
		startForeground(1, notification);
	}

	@Override
	public final IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public final void onCreate() {
		super.onCreate();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel channel = ApiHelper.createNotificationChannel();
			NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			if (notificationManager != null) {
				notificationManager.createNotificationChannel(channel);
			}
		}
		showForegroundNotification();
		mediaPlayer.setOnCompletionListener(new ResetOnCompletionListener());
	}

	@Override
	public final int onStartCommand(Intent intent, int flags, int startId) {

		// Clearing every callback first leaves only the PostedTask from the latest start pending,
		// so each new sound restarts the 15 second delay.
		handler.removeCallbacksAndMessages(null);
		String sound = intent.getStringExtra("EXTRA_SOUND");
		if (sound != null) {
			try {
				AssetFileDescriptor afd = getAssets().openFd(sound);
				try {
					// Reset even when nothing plays, so a source that failed before does not
					// block the next one.
					try {
						if (mediaPlayer.isPlaying()) {
							mediaPlayer.stop();
						}
						mediaPlayer.reset();
					} catch (Exception ignored) {
					}
					mediaPlayer.setDataSource(
						afd.getFileDescriptor(),
						afd.getStartOffset(),
						afd.getLength()
					);
					mediaPlayer.prepare();   // синхронно
					mediaPlayer.start();
				} finally {
					// The descriptor is closed whether or not prepare or start throws. Any
					// exception, including a missing asset, is swallowed, and the timer and
					// notification steps still run.
					afd.close();
				}
			} catch (Exception ignored) {
			}
		}
		handler.postDelayed(new PostedTask(3, this), 15000);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel channel = ApiHelper.createNotificationChannel();
			NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			if (notificationManager != null) {
				notificationManager.createNotificationChannel(channel);
			}
		}
		showForegroundNotification();
		return START_NOT_STICKY;
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		try {
			mediaPlayer.stop();
			mediaPlayer.reset();
		} catch (Exception ignored) {
		}
		mediaPlayer.release();
	}
}
