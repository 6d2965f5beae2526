package wrappers;

/**
 * Points back at a holder. Kind 13: the WeaponViewHolder an image load belongs to.
 */
public final class ViewHolderWrapper {
    public final Object holder;

    public ViewHolderWrapper(int kind, Object holder) {
        this.holder = holder;
    }
}
