// Stand-in for androidx.activity's ActivityResultCallback.
package callback;

public interface ResultCallback {
    void onResult(Object result);
}
