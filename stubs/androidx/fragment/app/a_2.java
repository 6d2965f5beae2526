// Stand-in for androidx.fragment's BackStackRecord.
package androidx.fragment.app;

import java.util.ArrayList;

public class a_2 {
    public final FragmentManager manager;
    // Committed.
    public boolean r;
    // Runnables run after the record executes.
    public ArrayList p;

    public a_2(FragmentManager manager) {
        this.manager = manager;
    }

    // Collapses the ops before a new commit; a record without fragment ops has none.
    public void d() {
    }

    public int e(boolean allowStateLoss, boolean addToPending) {
        if (r) {
            throw new IllegalStateException("commit already called");
        }
        r = true;
        if (addToPending) {
            manager.pending.add(this);
        }
        return -1;
    }
}
