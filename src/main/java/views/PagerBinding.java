package views;

/**
 * Kind 1: weapon screen (root, favorite, next, previous, pager). Kind 0: menu buttons (info,
 * store search, rate, share, list).
 */
public final class PagerBinding {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public PagerBinding(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
