// Stands in for androidx.viewpager2.widget.ViewPager2: shows the adapter's current page and reports page changes.
package androidx.viewpager2.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.HashMap;

import app.bridge.MultiCallbackDispatcher;
import recycler.RecyclerAdapter;
import recycler.ViewHolder;

public class ViewPager2 extends FrameLayout implements RecyclerAdapter.Host {
    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    /** Every page callback registered by the app, in target (kind 2). */
    public final MultiCallbackDispatcher o = new MultiCallbackDispatcher();
    /** User input enabled. */
    public boolean D = true;
    public RecyclerAdapter adapter;
    public PageTransformer transformer;
    public int currentItem;
    /** The holder shown now, and one kept holder per view type (recycled from page to page). */
    public ViewHolder current;
    public final HashMap<Integer, ViewHolder> pool = new HashMap<>();
    /** Item restored from a saved state before an adapter was set, -1 for none. */
    public int pendingItem = -1;

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerAdapter getAdapter() {
        return this.adapter;
    }

    public void setAdapter(RecyclerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.hosts.remove(this);
        }
        this.pool.clear();
        this.current = null;
        removeAllViews();
        this.adapter = adapter;
        this.currentItem = 0;
        if (adapter == null) {
            return;
        }
        adapter.hosts.add(this);
        if (this.pendingItem >= 0) {
            this.currentItem = clamp(this.pendingItem);
            this.pendingItem = -1;
        }
        showPage();
        // Once its pages are populated, the widget reports the page it shows.
        this.o.onPageSelected(this.currentItem);
    }

    public void setPageTransformer(PageTransformer transformer) {
        this.transformer = transformer;
    }

    public int getCurrentItem() {
        return this.currentItem;
    }

    public void b(int item) {
        setCurrentItem(item);
    }

    /** Clamps to the pages there are; does nothing without pages or when the page stays. */
    public void setCurrentItem(int item) {
        RecyclerAdapter adapter = this.adapter;
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        item = clamp(item);
        if (item == this.currentItem && this.current != null) {
            return;
        }
        this.currentItem = item;
        showPage();
        // The page changes at once and reports only one onPageScrolled at offset 0, unlike
        // ViewPager2, whose default smooth scroll reports many fractional offsets while settling.
        this.o.onScrollStateChanged(2);
        this.o.onPageSelected(item);
        this.o.onPageScrolled(item, 0f, 0);
        this.o.onScrollStateChanged(0);
    }

    public int clamp(int item) {
        return Math.max(0, Math.min(item, this.adapter.getItemCount() - 1));
    }

    public void showPage() {
        RecyclerAdapter adapter = this.adapter;
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        int type = adapter.getItemViewType(this.currentItem);
        // Only the current page exists as a view here, unlike ViewPager2, whose internal
        // RecyclerView can attach neighbouring pages during a scroll.
        ViewHolder holder = this.pool.get(type);
        if (holder == null) {
            holder = adapter.onCreateViewHolder(this);
            this.pool.put(type, holder);
        }
        adapter.bind(holder, this.currentItem);
        if (holder != this.current) {
            removeAllViews();
            addView(holder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            this.current = holder;
        }
        if (this.transformer != null) {
            // Called once, with position 0, for the one page shown; ViewPager2 calls it for each
            // attached page on every scroll, with that page's relative position.
            this.transformer.transformPage(holder.itemView, 0f);
        }
    }

    @Override
    public void onItemChanged(int position, Object payload) {
        ViewHolder holder = this.current;
        if (holder == null || position != this.currentItem) {
            return;
        }
        this.adapter.onBindViewHolder(holder, position, payload == null ? Collections.emptyList() : Collections.singletonList(payload));
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable("superState", super.onSaveInstanceState());
        state.putInt("currentItem", this.currentItem);
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof Bundle)) {
            super.onRestoreInstanceState(state);
            return;
        }
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable("superState"));
        int item = bundle.getInt("currentItem");
        RecyclerAdapter adapter = this.adapter;
        if (adapter == null) {
            this.pendingItem = item;
            return;
        }
        if (adapter.getItemCount() > 0) {
            this.currentItem = clamp(item);
            showPage();
            this.o.onPageSelected(this.currentItem);
            this.o.onPageScrolled(this.currentItem, 0f, 0);
        }
    }

    // The pages' own views keep no state across recreation, like the real widget's pages.
    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }
}
