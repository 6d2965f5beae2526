// Stand-in for UMP's consent form dismissed listener.
package events;

import purchase.BillingEvent;

public interface EventSink {
    void accept(BillingEvent event);
}
