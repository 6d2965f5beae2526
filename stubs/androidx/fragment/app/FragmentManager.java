// Stand-in for androidx.fragment's FragmentManager: queued back stack records and their commit runnables.
package androidx.fragment.app;

import android.util.Log;

import java.util.ArrayList;

public class FragmentManager {
    public interface OnBackStackChangedListener {
        void onBackStackChangeCancelled();
    }

    // The record of the running back transition, null when none runs.
    public a_2 h;
    // Set while a back transition is handled.
    public boolean i;
    public final ArrayList<a_2> pending = new ArrayList<>();
    public final ArrayList<OnBackStackChangedListener> m = new ArrayList<>();

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    // Executes the queued records, then each record's runnables. True if any record ran.
    public boolean z(boolean allowStateLoss) {
        boolean ran = false;
        while (!pending.isEmpty()) {
            ArrayList<a_2> records = new ArrayList<>(pending);
            pending.clear();
            for (a_2 record : records) {
                ran = true;
                if (record.p != null) {
                    ArrayList runnables = record.p;
                    record.p = null;
                    for (Object runnable : runnables) {
                        ((Runnable) runnable).run();
                    }
                }
            }
        }
        return ran;
    }

    // Executes postponed transactions; there are none without fragments.
    public void C() {
    }

    @Override
    public String toString() {
        return "FragmentManager{" + Integer.toHexString(System.identityHashCode(this)) + "}";
    }
}
