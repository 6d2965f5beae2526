/*
 * Runs one of several click actions, chosen by the index given at construction. The payload holds
 * the object that action works on and is cast to the type that index expects. Index 0 opens a
 * dialog listing the stored favorites, or shows a toast when there are none. Index 2 clears an
 * edit field, index 3 toggles a dropdown, and any index outside 0 to 3 switches a field between
 * masked and plain password text. A payload of the wrong type for its index fails with a
 * ClassCastException when clicked.
 */
package app.bridge;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.play_billing.z_2;

import alert.DialogParams;
import dialogs.WeaponDialog;
import dialog.DialogBuilder;
import endicons.ClearTextIcon;
import endicons.DropdownIcon;
import endicons.PasswordToggleIcon;
import prefs.FavoritesStore;
import ru.quavilio.rifles_guns_shoot_sounds.MainActivity;
import ru.quavilio.rifles_guns_shoot_sounds.R;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; because the field is final, a given instance always takes the
     * same branch.
     */
    public final int index;
    /**
     * Cast differently per branch: ActivityHolder for 0, ClearTextIcon for 2, DropdownIcon for 3,
     * and PasswordToggleIcon for any other value.
     */
    public final Object payload;

    public ActionClickListener(int index, Object obj) {
        this.index = index;
        this.payload = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.payload;
        switch (this.index) {
            case 0:
                ActivityHolder activityHolder = (ActivityHolder) obj;
                int defaultIndex = MainActivity.defaultIndex;
                MainActivity mainActivity = activityHolder.activity;
                // An empty favorites list stops here with a toast, so the dialog is never built
                // without rows.
                if (FavoritesStore.getInstance().favorites.isEmpty()) {
                    Toast.makeText(mainActivity.getApplicationContext(), R.string.no_favorites, Toast.LENGTH_LONG).show();
                    return;
                }
                LayoutInflater layoutInflater = mainActivity.getLayoutInflater();
                View inflate = layoutInflater.inflate(R.layout.dialog_favorites, null, false);
                // A null result means the inflated layout lacks the list, which leads to the
                // NullPointerException below that names this ID.
                ListView listView = (ListView) z_2.B(inflate, R.id.favorites_list);
                if (listView != null) {
                    LinearLayout linearLayout = (LinearLayout) inflate;
                    DialogBuilder builder = new DialogBuilder(mainActivity);
                    ((DialogParams) builder.params).view = linearLayout;
                    listView.setAdapter(new WeaponListAdapter(mainActivity));
                    WeaponDialog weaponDialog = builder.create();
                    weaponDialog.show();
                    // The item listener is set after show() and is built with both the activity
                    // and the shown dialog.
                    listView.setOnItemClickListener(new ItemSelectListener(mainActivity, weaponDialog));
                    return;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.favorites_list)));
            case 1:
                ((com.google.android.material.datepicker.m_2) obj).G();
                throw null;
            case 2:
                ClearTextIcon clearTextIcon = (ClearTextIcon) obj;
                EditText editText = clearTextIcon.editText;
                // With no edit field attached the click does nothing, and updateIconState is not
                // called either.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // Runs after the text is cleared, so it sees the empty field.
                    clearTextIcon.updateIconState();
                    return;
                }
                return;
            case 3:
                ((DropdownIcon) obj).toggleDropdown();
                return;
            default:
                PasswordToggleIcon toggleIcon = (PasswordToggleIcon) obj;
                TextView textView = toggleIcon.textField;
                if (textView != null) {
                    // Saved before the transformation is swapped and set again afterwards, so the
                    // cursor keeps its place; a negative value, meaning no selection, is not
                    // restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentField = toggleIcon.textField;
                    // A field showing masked text is unmasked; any other transformation, including
                    // none, is replaced by password masking.
                    if (currentField != null && (currentField.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        toggleIcon.textField.setTransformationMethod(null);
                    } else {
                        toggleIcon.textField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        toggleIcon.textField.setSelection(selectionEnd);
                    }
                    toggleIcon.updateToggleState();
                    return;
                }
                return;
        }
    }
}
