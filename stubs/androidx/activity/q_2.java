// Stands in for androidx.activity's EdgeToEdgeApi26 implementation (the work is in C1.b_2).
package androidx.activity;

public class q_2 extends p_2 {
}
