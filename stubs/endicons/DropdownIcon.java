// Stand-in for material's DropdownMenuEndIconDelegate.
package endicons;

import android.widget.AutoCompleteTextView;

public class DropdownIcon {
    public AutoCompleteTextView autoCompleteTextView;

    public DropdownIcon(AutoCompleteTextView autoCompleteTextView) {
        this.autoCompleteTextView = autoCompleteTextView;
    }

    public void toggleDropdown() {
        if (autoCompleteTextView == null) {
            return;
        }
        if (autoCompleteTextView.isPopupShowing()) {
            autoCompleteTextView.dismissDropDown();
        } else {
            autoCompleteTextView.requestFocus();
            autoCompleteTextView.showDropDown();
        }
    }
}
