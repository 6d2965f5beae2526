// Stand-in for material's ClearTextEndIconDelegate.
package endicons;

import android.view.View;
import android.widget.EditText;

public class ClearTextIcon {
    public EditText editText;
    public View endIcon;

    public ClearTextIcon(EditText editText, View endIcon) {
        this.editText = editText;
        this.endIcon = endIcon;
    }

    // The clear icon shows only while the field has focus and text.
    public void updateIconState() {
        boolean show = editText != null && editText.hasFocus() && editText.length() > 0;
        endIcon.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
