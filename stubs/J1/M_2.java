// Stand-in for the UMP SDK's provider of the ConsentInformation singleton.
package J1;

import consent.ConsentInformation;

public final class M_2 {
    private final ConsentInformation information = new ConsentInformation();

    public Object zza() {
        return information;
    }
}
