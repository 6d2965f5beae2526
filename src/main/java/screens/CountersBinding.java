/*
 * Holds the info screen's views untyped (four rows, two links and the version text), which callers
 * cast to their widget classes.
 */
package screens;

/**
 * Info-screen binding.
 */
public final class CountersBinding {
    public final Object root;
    public final Object firstRow;
    public final Object secondRow;
    public final Object thirdRow;
    public final Object fourthRow;
    public final Object firstLink;
    public final Object secondLink;
    public final Object versionText;

    /**
     * Positional Object arguments: swapping two still compiles and only fails once a caller casts
     * the field.
     */
    public CountersBinding(Object root, Object firstRow, Object secondRow, Object thirdRow, Object fourthRow,
            Object firstLink, Object secondLink, Object versionText) {
        this.root = root;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.firstLink = firstLink;
        this.secondLink = secondLink;
        this.versionText = versionText;
    }
}
