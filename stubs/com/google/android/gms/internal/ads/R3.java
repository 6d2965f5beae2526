// Stand-in for an ads SDK request.
package com.google.android.gms.internal.ads;

public class R3 {
}
