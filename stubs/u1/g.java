// Stands in for the page transformer given to ViewPager2 (its body is not in the tree): leaves the page as it is.
package u1;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class g implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
    }
}
