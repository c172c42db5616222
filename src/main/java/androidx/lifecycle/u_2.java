package androidx.lifecycle;

import android.os.Looper;

/**
 * MutableLiveData under its shrunk name. o is setValue: on the main thread each value reaches the
 * observers in turn (postValue would keep only the last of several set in a row). Some project code
 * calls o from background coroutines, where setValue is not allowed; there it posts the value.
 */
public class u_2<T> extends MutableLiveData<T> {

    public void o(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }
}
