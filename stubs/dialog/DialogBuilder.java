// Stands in for androidx.appcompat.app.AlertDialog.Builder.
package dialog;

import android.content.Context;

import alert.DialogParams;
import dialogs.WeaponDialog;

public final class DialogBuilder {
    public final Object params;

    public DialogBuilder(Context context) {
        this.params = new DialogParams(context);
    }

    /**
     * Applies only the view, message and positive button, unlike AlertDialog.Builder, which
     * applies every field that was set.
     */
    public WeaponDialog create() {
        DialogParams p = (DialogParams) this.params;
        WeaponDialog dialog = new WeaponDialog(p.context);
        if (p.view != null) {
            dialog.setView(p.view);
        }
        if (p.message != null) {
            dialog.setMessage(p.message);
        }
        if (p.positiveText != null) {
            dialog.setButton(WeaponDialog.BUTTON_POSITIVE, p.positiveText, p.positiveListener);
        }
        return dialog;
    }
}
