// Stands in for androidx.activity.SystemBarStyle (the auto style).
package androidx.activity;

import kotlin.jvm.functions.Function1;

public final class I_2 {
    public final int lightScrim;
    public final int darkScrim;
    public final Function1 detectDarkMode;

    public I_2(int lightScrim, int darkScrim, Function1 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public final int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
