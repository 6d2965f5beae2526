/*
 * Declares one no-argument method that supplies a Value on demand.
 */
package app.provider;

import model.Value;

public interface ValueProvider {
    Value provide();
}
