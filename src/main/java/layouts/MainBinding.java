/*
 * Holds the views of activity_main as untyped references that callers cast, for example
 * headerImage to an ImageView when a decoded background arrives.
 */
package layouts;

/**
 * View holder of activity_main: the root, the ad container, the background image and the six
 * screen bindings.
 */
public final class MainBinding {
    public final Object root;
    public final Object adContainer;
    public final Object headerImage;
    public final Object infoLayout;
    public final Object weaponLayout;
    public final Object donateLayout;
    public final Object listLayout;
    public final Object menuLayout;
    public final Object onboardingLayout;

    /**
     * Arguments must follow the field order. All share the type Object, so a swap is only caught
     * when a later cast fails.
     */
    public MainBinding(Object root, Object adContainer, Object headerImage, Object infoLayout, Object weaponLayout,
            Object donateLayout, Object listLayout, Object menuLayout, Object onboardingLayout) {
        this.root = root;
        this.adContainer = adContainer;
        this.headerImage = headerImage;
        this.infoLayout = infoLayout;
        this.weaponLayout = weaponLayout;
        this.donateLayout = donateLayout;
        this.listLayout = listLayout;
        this.menuLayout = menuLayout;
        this.onboardingLayout = onboardingLayout;
    }
}
