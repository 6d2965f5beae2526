// Stand-in for a datatransport DI module holding the application.
package di;

import android.app.Application;

public class AppHolder {
    public final Application application;

    public AppHolder(Application application) {
        this.application = application;
    }
}
