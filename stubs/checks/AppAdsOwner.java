// Stands in for kotlin.jvm.internal.Intrinsics (parameter null checks).
package checks;

public final class AppAdsOwner {
    public static void requireParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }
}
