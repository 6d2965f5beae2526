// Stand-in for an AppCompat popup callback marker.
package popup;

public interface PopupCallback {
}
