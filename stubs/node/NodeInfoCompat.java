// Stand-in for androidx.core's AccessibilityNodeInfoCompat.
package node;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfoCompat {
    public final AccessibilityNodeInfo info;

    public NodeInfoCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public void addAction(NodeAction action) {
        info.addAction(action.action);
    }
}
