package tabs;

/**
 * Onboarding binding: firstImage jumps to page 1, secondImage to page 2, thirdImage finishes,
 * fourthImage jumps to page 0; pager holds the pages.
 */
public final class DialogBinding {
    public final Object root;
    public final Object firstImage;
    public final Object secondImage;
    public final Object thirdImage;
    public final Object fourthImage;
    public final Object pager;

    public DialogBinding(Object root, Object firstImage, Object secondImage, Object thirdImage, Object fourthImage,
            Object pager) {
        this.root = root;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.pager = pager;
    }
}
