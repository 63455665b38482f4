package unnamed;

import android.view.View;

public final class AccessibilityDelegate extends AccessibilityDelegateCompat {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        this.delegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);

        // Clears the description after the default initialization, so the node reports none.
        info.setDescription(null);
    }
}
