// Stand-in for the UMP SDK's consent update requester.
package consent;

public final class ConsentRequester {
    public final ConsentInformation information;
    public final ListHolder executor = new ListHolder();

    public ConsentRequester(ConsentInformation information) {
        this.information = information;
    }
}
