// Stand-in for a datatransport runtime upload interface.
package transport;

public interface UploadStep {
}
