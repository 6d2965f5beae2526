// Stand-in for the UMP SDK's FormError (the app reads nothing from it).
package purchase;

public final class BillingEvent {
    public final int errorCode;
    public final String message;

    public BillingEvent(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
