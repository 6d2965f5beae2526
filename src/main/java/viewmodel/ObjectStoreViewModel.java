package viewmodel;

import androidx.lifecycle.ViewModel;

import errors.Exceptions;

import collections.ArrayStack;

import locks.Lock;

/**
 * A ViewModel holding a store of entries that must be empty by the time it is cleared.
 */
public class ObjectStoreViewModel extends ViewModel {

    public static final Lock lock = new Lock();

    public final ArrayStack store = new ArrayStack();

    /**
     * Clearing while the store still holds entries is an error. The first entry is passed to
     * Exceptions.wrap and the result is thrown, so nothing is reset.
     */
    @Override
    public final void onCleared() {
        ArrayStack store = this.store;

        int i = 0;
        int size = store.size;
        // Clearing while entries remain is an error.
        if (size > 0) {
            Object first = store.values[0];
            throw Exceptions.wrap(first);
        }

        Object[] elements = store.values;
        while (i < size) {
            elements[i] = null;
            i++;
        }
        store.size = 0;
    }
}
