package androidx.lifecycle;

/**
 * MutableLiveData under its shrunk name. The project calls o from background coroutines, so it
 * posts the value.
 */
public class u_2<T> extends MutableLiveData<T> {

    public void o(T value) {
        postValue(value);
    }
}
