// Stands in for androidx.activity's EdgeToEdgeApi28 implementation (the work is in C1.b_2).
package androidx.activity;

public class r_2 extends q_2 {
}
