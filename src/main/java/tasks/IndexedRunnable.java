/*
 * Runs one of two deferred actions picked by kind. Kind 2 casts target to an ActivityHolder and
 * shows a long billing-unavailable toast. Kind 10 casts target to a FragmentManager and tells each
 * back-stack listener that the change was cancelled. Any other kind returns without doing
 * anything.
 */
package tasks;

import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.bridge.ActivityHolder;
import ru.quavilio.rifles_guns_shoot_sounds.R;

public final class IndexedRunnable implements Runnable {
    /**
     * Selects the branch in run. target must be of the type that branch casts to, or run throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 2: {
                // Billing cannot take the purchase right now.
                ActivityHolder holder = (ActivityHolder) this.target;
                Toast.makeText(holder.activity.getApplicationContext(), R.string.billing_unavailable, Toast.LENGTH_LONG).show();
                return;
            }
            case 10: {
                // The back stack change was cancelled: tell the manager's listeners.
                FragmentManager fragmentManager = (FragmentManager) this.target;
                for (FragmentManager.OnBackStackChangedListener listener : fragmentManager.m) {
                    listener.onBackStackChangeCancelled();
                }
                return;
            }
            default:
                return;
        }
    }
}
