// Stands in for androidx.recyclerview.widget.RecyclerView.Adapter.
package recycler;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class RecyclerAdapter {
    /** A widget that shows this adapter and rebinds its holders on a change. */
    public interface Host {
        void onItemChanged(int position, Object payload);
    }

    public final ArrayList<Host> hosts = new ArrayList<>();

    public abstract int getItemCount();

    public int getItemViewType(int position) {
        return 0;
    }

    public abstract ViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(ViewHolder holder, int position);

    public void onBindViewHolder(ViewHolder holder, int position, List payloads) {
        onBindViewHolder(holder, position);
    }

    /** Full bind (empty payload list), as the widgets call it. */
    public final void bind(ViewHolder holder, int position) {
        holder.position = position;
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    public final void notifyItemChanged(int position, Object payload) {
        for (Host host : new ArrayList<>(this.hosts)) {
            host.onItemChanged(position, payload);
        }
    }
}
