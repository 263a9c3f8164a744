/*
 * Forwards platform requests for extra accessibility node data to the compat provider, wrapping
 * each raw AccessibilityNodeInfo in a NodeInfoWrapper so the provider gets the compat type.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeInfoExtrasDelegate extends NodeProviderBridge {

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int n, AccessibilityNodeInfo accessibilityNodeInfo, String s, Bundle bundle) {
        NodeInfoWrapper wrapper = new NodeInfoWrapper(accessibilityNodeInfo);
        provider.addExtraData(n, wrapper, s, bundle);
    }

    public NodeInfoExtrasDelegate(NodeProviderCompat provider) {
        super(provider);
    }
}
