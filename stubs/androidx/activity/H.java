// Stands in for androidx.activity.SystemBarStyle's default dark-mode detection.
package androidx.activity;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class H {
    /** True when the resources are in night mode. */
    public static final Function1 n = resources -> (((Resources) resources).getConfiguration().uiMode
            & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
}
