// Stands in for androidx.activity.EdgeToEdge's default scrims.
package androidx.activity;

import android.graphics.Color;

public final class o_2 {
    public static final int a = Color.argb(0xE6, 0xFF, 0xFF, 0xFF);
    public static final int b = Color.argb(0x80, 0x1B, 0x1B, 0x1B);
}
