// Stand-in for the UMP SDK's consent request parameters (none are set).
package consentrequest;

public final class Lock {
}
