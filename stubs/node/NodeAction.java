// Stand-in for androidx.core's AccessibilityNodeInfoCompat.AccessibilityActionCompat.
package node;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeAction {
    public static final NodeAction CLICK = new NodeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
    public final AccessibilityNodeInfo.AccessibilityAction action;

    public NodeAction(AccessibilityNodeInfo.AccessibilityAction action) {
        this.action = action;
    }
}
