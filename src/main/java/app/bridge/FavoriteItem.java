package app.bridge;

import java.io.Serializable;
import java.util.Objects;

/**
 * One weapon of the catalogue. Favorites store copies of it by Java serialization, so two items
 * are equal when name, image and sound are. ammo is the state of the magazine and takes no part.
 * The stat texts are shown as they are: caliber, cartridge (fullName), overall length in mm
 * (description), width in mm (rateOfFire), barrel length in mm (country), weight in g and the
 * magazine size, which must be digits.
 */
public final class FavoriteItem implements Serializable {
    private static final long serialVersionUID = 1L;
    public final String name;
    public String imageFile;
    public final String soundFile;
    public final String caliber;
    public final String fullName;
    public final String description;
    public final String rateOfFire;
    public final String country;
    public final String weight;
    public final String magazineSize;
    public String burstSound;
    public int ammo;

    public FavoriteItem(String name, String imageFile, String soundFile, String caliber, String fullName, String description, String rateOfFire, String country, String weight, String magazineSize) {
        this.name = name;
        this.imageFile = imageFile;
        this.soundFile = soundFile;
        this.caliber = caliber;
        this.fullName = fullName;
        this.description = description;
        this.rateOfFire = rateOfFire;
        this.country = country;
        this.weight = weight;
        this.magazineSize = magazineSize;
        this.ammo = Integer.parseInt(magazineSize);
    }

    public final void setBurstSound(String burstSound) {
        this.burstSound = burstSound;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavoriteItem)) {
            return false;
        }
        FavoriteItem item = (FavoriteItem) other;
        return Objects.equals(name, item.name) && Objects.equals(imageFile, item.imageFile) && Objects.equals(soundFile, item.soundFile);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(name, imageFile, soundFile);
    }
}
