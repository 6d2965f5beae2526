// Stand-in for the ads SDK's initialized signal-collection webview.
package com.google.android.gms.ads.nonagon.signalgeneration;

public class zzbk {
}
