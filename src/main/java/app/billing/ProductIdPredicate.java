/*
 * Matches i_2 objects whose c field equals the stored id; an argument of any other type makes test
 * throw ClassCastException.
 */
package app.billing;

import O0.i_2;

import java.util.function.Predicate;

public final class ProductIdPredicate implements Predicate {
    public final String productId;

    public ProductIdPredicate(String productId) {
        this.productId = productId;
    }

    @Override
    public final boolean test(Object obj) {
        return ((i_2) obj).c.equals(this.productId);
    }
}
