// Stands in for androidx.appcompat.app.AlertController.AlertParams.
package alert;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public final class DialogParams {
    public final Context context;
    public View view;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;

    public DialogParams(Context context) {
        this.context = context;
    }
}
