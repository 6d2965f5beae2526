// Stand-in for material's date picker; nothing in the app builds its click action (ActionClickListener kind 1).
package com.google.android.material.datepicker;

public class m_2 {
    public void G() {
    }
}
