// Stand-in for androidx.browser's ICustomTabsCallback AIDL interface.
package callbacks;

import android.os.IInterface;

public interface Listener extends IInterface {
}
