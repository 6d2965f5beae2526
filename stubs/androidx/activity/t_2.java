// Stands in for androidx.activity's EdgeToEdgeApi30 implementation (the work is in C1.b_2).
package androidx.activity;

public class t_2 extends s_2 {
}
