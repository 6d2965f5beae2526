// Stands in for androidx.activity's EdgeToEdgeApi29 implementation (the work is in C1.b_2).
package androidx.activity;

public class s_2 extends r_2 {
}
