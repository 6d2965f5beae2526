// Stands in for a library helper that builds the exceptions of an unchecked cast.
package c0;

import java.util.Iterator;
import java.util.List;

public final class a_2 {
    public static RuntimeException j(Iterator iterator) {
        return new ClassCastException(String.valueOf(iterator.next()));
    }

    public static RuntimeException h(int index, List list) {
        return new ClassCastException(String.valueOf(list.get(index)));
    }
}
