/*
 * Application subclass that publishes itself through a static field in onCreate and holds one
 * shared static ThreadPoster.
 */
package ru.quavilio.rifles_guns_shoot_sounds;

import threading.ThreadPoster;

import android.app.Application;

public class App extends Application {
    
    public final static ThreadPoster cache = new ThreadPoster(22);
    
    public static App instance;

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
    }
    
}
