// Stand-in for androidx.collection's sparse array store.
package collections;

public class ArrayStack {
    public int size;
    public Object[] values = new Object[10];
}
