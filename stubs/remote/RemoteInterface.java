// Stand-in for androidx.browser's ICustomTabsService AIDL interface.
package remote;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";
}
