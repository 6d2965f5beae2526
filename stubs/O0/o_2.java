// Stands in for Play Billing's log-record factory.
package O0;

public final class o_2 {
    public static Object a(int reason, int operation, e_2 result) {
        return "reason " + reason + ", operation " + operation + ", code " + result.b;
    }

    public static Object b(int operation) {
        return "operation " + operation;
    }
}
