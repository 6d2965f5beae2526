package B0;

import java.util.Optional;

/**
 * The value of an Optional, or null.
 */
public final class n_2 {
    public static Object g(Optional optional) {
        return optional.orElse(null);
    }
}
