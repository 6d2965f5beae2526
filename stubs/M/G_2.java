// Stands in for androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener.
package M;

import android.view.View;

public final class G_2 {
    public static void l(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
