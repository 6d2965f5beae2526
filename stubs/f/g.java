// Stands in for AppCompatActivity's context-available listener (it does nothing here).
package f;

public final class g {
    public g(h_2 activity) {
    }
}
