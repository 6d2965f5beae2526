// Stand-in for material's TextAppearanceFontCallback merged with the AIDL parcel helper.
package support;

import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class AppUtils {
    public abstract void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously);

    public abstract void onFontRetrievalFailed(int reason);

    // Typed-object form: 1 and the value, or 0 for null.
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
