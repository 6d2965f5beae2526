package items;

/**
 * A pair: the menu screen (first root, second its buttons binding).
 */
public final class ItemBinding {
    public Object first;
    public Object second;

    public ItemBinding() {
    }

    public ItemBinding(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
