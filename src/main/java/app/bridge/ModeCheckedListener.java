package app.bridge;

import android.widget.RadioGroup;

public final class ModeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final WeaponViewHolder owner;

    public ModeCheckedListener(WeaponViewHolder weaponViewHolder) {
        this.owner = weaponViewHolder;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        WeaponViewHolder weaponViewHolder = this.owner;
        // The two radio buttons of the fire mode group
        if (checkedId == 2131296681) {
            weaponViewHolder.mode = 0;
        } else if (checkedId == 2131296680) {
            weaponViewHolder.mode = 1;
        }
    }
}
