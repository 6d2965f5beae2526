// Stand-in for androidx.activity's ActivityResult.
package androidx.activity.result;

import android.content.Intent;

public class ActivityResult {
    // Result code.
    public final int m;
    // Data.
    public final Intent n;

    public ActivityResult(int resultCode, Intent data) {
        this.m = resultCode;
        this.n = data;
    }
}
