// Stands in for androidx.recyclerview.widget.RecyclerView.ViewHolder.
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder {
    public final View itemView;
    /** The RecyclerView that shows this holder, or null (pager pages and unbound holders). */
    public RecyclerView r;
    /** The adapter position of the last bind, -1 before it. */
    public int position = -1;

    public ViewHolder(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
    }
}
