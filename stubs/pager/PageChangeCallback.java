// Stands in for androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback.
package pager;

public abstract class PageChangeCallback {
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int position) {
    }

    public void onScrollStateChanged(int state) {
    }
}
