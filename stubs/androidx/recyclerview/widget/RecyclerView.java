// Stands in for androidx.recyclerview.widget.RecyclerView: a vertical scrolling list with one holder per item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.Collections;

import recycler.RecyclerAdapter;
import recycler.ViewHolder;

public class RecyclerView extends ScrollView implements RecyclerAdapter.Host {
    public final LinearLayout rows;
    public RecyclerAdapter adapter;
    public final ArrayList<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.rows = new LinearLayout(context);
        this.rows.setOrientation(LinearLayout.VERTICAL);
        addView(this.rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(RecyclerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.hosts.remove(this);
        }
        for (ViewHolder holder : this.holders) {
            holder.r = null;
        }
        this.holders.clear();
        this.rows.removeAllViews();
        this.adapter = adapter;
        if (adapter == null) {
            return;
        }
        adapter.hosts.add(this);
        // Every item gets its own holder here, created and bound at once, unlike RecyclerView,
        // which creates only enough holders to fill the screen and recycles them.
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this.rows);
            holder.r = this;
            adapter.bind(holder, i);
            this.holders.add(holder);
            this.rows.addView(holder.itemView);
        }
    }

    /** The adapter position of the holder, or -1 when this list does not show it. */
    public int K(ViewHolder holder) {
        return holder.r == this ? holder.position : -1;
    }

    @Override
    public void onItemChanged(int position, Object payload) {
        if (position < 0 || position >= this.holders.size()) {
            return;
        }
        ViewHolder holder = this.holders.get(position);
        holder.position = position;
        this.adapter.onBindViewHolder(holder, position, payload == null ? Collections.emptyList() : Collections.singletonList(payload));
    }
}
