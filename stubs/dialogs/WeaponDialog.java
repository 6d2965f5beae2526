// Stands in for androidx.appcompat.app.AlertDialog.
package dialogs;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Extends the platform AlertDialog, not AppCompat's.
 */
public class WeaponDialog extends AlertDialog {
    public WeaponDialog(Context context) {
        super(context);
    }
}
