// Stand-in for androidx.lifecycle's CreationExtras.
package base;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseExtras {
    public final Map map = new LinkedHashMap();
}
