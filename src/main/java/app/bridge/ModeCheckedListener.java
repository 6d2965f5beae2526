/*
 * Copies the checked fire mode radio button into its WeaponViewHolder's mode field: mode_single
 * sets 0 and mode_burst sets 1. Any other checked ID, including -1 when the group is cleared,
 * leaves mode unchanged.
 */
package app.bridge;

import android.widget.RadioGroup;
import ru.quavilio.rifles_guns_shoot_sounds.R;

public final class ModeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final WeaponViewHolder owner;

    public ModeCheckedListener(WeaponViewHolder weaponViewHolder) {
        this.owner = weaponViewHolder;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        WeaponViewHolder weaponViewHolder = this.owner;
        // The two radio buttons of the fire mode group
        if (checkedId == R.id.mode_single) {
            weaponViewHolder.mode = 0;
        } else if (checkedId == R.id.mode_burst) {
            weaponViewHolder.mode = 1;
        }
    }
}
