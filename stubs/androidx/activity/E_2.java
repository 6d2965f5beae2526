// Stand-in for androidx.activity's enabled-changed callback holder of OnBackPressedCallback.
package androidx.activity;

public class E_2 {
}
