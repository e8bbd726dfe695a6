// Stand-in for an obfuscated library class: a MutableLiveData whose k and m hand on to its setters.
package androidx.lifecycle;

public class s_2<T> extends MutableLiveData<T> {
    /** Sets the value now; main thread only. */
    public void k(T value) {
        setValue(value);
    }

    /** Posts the value to the main thread. */
    public void m(T value) {
        postValue(value);
    }
}
