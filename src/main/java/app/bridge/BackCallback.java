/*
 * Back-navigation callback with two roles chosen by constructor: kind 0 forwards a back press to
 * the activity and starts enabled, while kind 1 serves a FragmentManager, starts disabled and
 * reacts only when a predictive back gesture is cancelled. The owner field holds the activity or
 * the fragment manager to match the kind, and each handler casts it to that type.
 * handleOnBackStarted does nothing for either kind.
 */
package app.bridge;

import android.util.Log;

import androidx.activity.E_2;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import tasks.IndexedRunnable;

import ru.quavilio.rifles_guns_shoot_sounds.MainActivity;

public final class BackCallback {
    public E_2 onBackPressedCallback;
    public int kind;
    public Object owner;
    public boolean enabled;
    /**
     * Copy-on-write list, so iteration works on a snapshot even if entries are added or removed
     * meanwhile.
     */
    public final CopyOnWriteArrayList callbacks;

    public BackCallback(boolean enabled) {
        this.enabled = enabled;
        callbacks = new CopyOnWriteArrayList<>();
    }

    public void handleOnBackCancelled() {
        switch (this.kind) {
            case 1: {
                // Level 3 is Log.DEBUG.
                boolean loggingEnabled = FragmentManager.isLoggingEnabled(3);
                FragmentManager fragmentManager = (FragmentManager) this.owner;
                if (loggingEnabled) {
                    Log.d("FragmentManager", "handleOnBackCancelled. PREDICTIVE_BACK = true fragment manager " + fragmentManager);
                }
                if (FragmentManager.isLoggingEnabled(3)) {
                    Log.d("FragmentManager", "cancelBackStackTransition for transition " + fragmentManager.h);
                }
                // Rolls back the transition that the back gesture had started.
                androidx.fragment.app.a_2 transition = fragmentManager.h;
                // With no transition in progress the cancel does nothing.
                if (transition != null) {
                    transition.r = false;
                    transition.d();
                    androidx.fragment.app.a_2 pending = fragmentManager.h;
                    IndexedRunnable runnable = new IndexedRunnable(10, fragmentManager);
                    // The runnable list is created only when the first runnable is added.
                    if (pending.p == null) {
                        pending.p = new ArrayList<>();
                    }
                    pending.p.add(runnable);
                    fragmentManager.h.e(false, true);
                    // The i flag is raised only for the z(true) and C() calls and lowered right
                    // after them.
                    fragmentManager.i = true;
                    fragmentManager.z(true);
                    fragmentManager.C();
                    fragmentManager.i = false;
                    // Clearing the transition makes a second cancel for the same gesture do
                    // nothing.
                    fragmentManager.h = null;
                }
                return;
            }
            default:
                return;
        }
    }

    public final void handleOnBackStarted() {
    }

    /** Kind 0 hands back to the activity's screen navigation. */
    public void handleOnBackPressed() {
        switch (this.kind) {
            case 0:
                ((MainActivity) this.owner).handleBack();
                return;
            default:
                return;
        }
    }

    public BackCallback(MainActivity activity) {
        this(true);
        this.kind = 0;
        this.owner = activity;
    }

    public BackCallback(FragmentManager fragmentManager) {
        this(false);
        this.kind = 1;
        this.owner = fragmentManager;
    }
}
