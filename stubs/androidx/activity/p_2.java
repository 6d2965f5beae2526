// Stands in for androidx.activity's EdgeToEdgeBase implementation (the work is in C1.b_2).
package androidx.activity;

public class p_2 extends C1.b_2 {
}
