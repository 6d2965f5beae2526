// Stand-in for material's PasswordToggleEndIconDelegate.
package endicons;

import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;

public class PasswordToggleIcon {
    public EditText textField;
    public CompoundButton toggle;

    public PasswordToggleIcon(EditText textField, CompoundButton toggle) {
        this.textField = textField;
        this.toggle = toggle;
    }

    // Checked while the text is shown (not masked).
    public void updateToggleState() {
        toggle.setChecked(textField != null && !(textField.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
