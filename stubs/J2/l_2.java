// Stands in for kotlin.jvm.functions.Function1.
package J2;

public interface l_2 {
    Object f(Object arg);
}
