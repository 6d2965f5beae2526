// Stands in for AppCompatActivity's saved-state provider (it saves nothing here).
package f;

public final class f_2 {
    public final h_2 activity;

    public f_2(h_2 activity) {
        this.activity = activity;
    }
}
