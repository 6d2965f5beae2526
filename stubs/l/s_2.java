// Stands in for androidx.savedstate.SavedStateRegistry: keeps the registered providers by key.
package l;

import java.util.HashMap;

public final class s_2 {
    public final HashMap<String, Object> providers = new HashMap<>();

    /** registerSavedStateProvider; a key may be registered once. */
    public final void e(String key, Object provider) {
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        providers.put(key, provider);
    }
}
