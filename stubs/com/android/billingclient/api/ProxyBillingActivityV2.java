// Stands in for Play Billing's ProxyBillingActivityV2 (alternative-billing dialog host).
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver H;
}
