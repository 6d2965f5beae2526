package B0;

import java.util.Optional;

/**
 * The value of an Optional, or null.
 */
public final class Optionals {
    public static Object orNull(Optional optional) {
        return optional.orElse(null);
    }
}
