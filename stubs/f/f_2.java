// Stands in for AppCompatActivity's saved-state provider (it saves nothing here).
package f;

public final class f_2 {
    public f_2(h_2 activity) {
    }
}
