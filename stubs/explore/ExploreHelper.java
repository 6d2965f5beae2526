// Stand-in for androidx.customview's ExploreByTouchHelper: virtual child views of one host view.
package explore;

import android.graphics.Rect;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import node.NodeInfoCompat;

import java.util.ArrayList;

public abstract class ExploreHelper extends View.AccessibilityDelegate {
    private static final Rect UNSET = new Rect(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
    public final View host;
    public AccessibilityNodeProvider provider;

    public ExploreHelper(View host) {
        this.host = host;
    }

    public abstract void getVisibleVirtualViews(ArrayList<Integer> virtualViewIds);

    public abstract void onPopulateNodeForVirtualView(int virtualViewId, NodeInfoCompat node);

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
        if (provider == null) {
            provider = new AccessibilityNodeProvider() {
                @Override
                public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
                    return virtualViewId == HOST_VIEW_ID ? createHostNode() : createVirtualNode(virtualViewId);
                }
            };
        }
        return provider;
    }

    private AccessibilityNodeInfo createHostNode() {
        AccessibilityNodeInfo info = new AccessibilityNodeInfo(host);
        host.onInitializeAccessibilityNodeInfo(info);
        ArrayList<Integer> ids = new ArrayList<>();
        getVisibleVirtualViews(ids);
        for (Integer id : ids) {
            info.addChild(host, id);
        }
        return info;
    }

    /**
     * Unlike ExploreByTouchHelper, this sets no accessibility focus, actions or visible-to-user
     * state, and it does not clip the screen bounds to the host's visible area.
     */
    private AccessibilityNodeInfo createVirtualNode(int virtualViewId) {
        AccessibilityNodeInfo info = new AccessibilityNodeInfo(host, virtualViewId);
        info.setEnabled(true);
        info.setFocusable(true);
        info.setClassName("android.view.View");
        info.setBoundsInParent(UNSET);
        info.setParent(host);
        onPopulateNodeForVirtualView(virtualViewId, new NodeInfoCompat(info));
        if (info.getText() == null && info.getContentDescription() == null) {
            throw new RuntimeException("A virtual view needs a text or a description");
        }
        Rect bounds = new Rect();
        info.getBoundsInParent(bounds);
        if (bounds.equals(UNSET)) {
            throw new RuntimeException("A virtual view needs its bounds in the parent");
        }
        int[] location = new int[2];
        host.getLocationOnScreen(location);
        bounds.offset(location[0], location[1]);
        info.setBoundsInScreen(bounds);
        return info;
    }
}
