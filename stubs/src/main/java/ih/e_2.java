// Stand-in for an obfuscated library type: the end observer of a single result.
package ih;

public final class e_2 {
    private final fh.c_2<Object> onSuccess;
    private final fh.c_2<? super Throwable> onError;

    @SuppressWarnings("unchecked")
    public e_2(fh.c_2<?> onSuccess, fh.c_2<? super Throwable> onError) {
        this.onSuccess = (fh.c_2<Object>) onSuccess;
        this.onError = onError;
    }

    public void onSuccess(Object value) {
        try {
            onSuccess.accept(value);
        } catch (Throwable throwable) {
            m8.a_2.z(throwable);
            onError.accept(throwable);
        }
    }

    public void onError(Throwable throwable) {
        onError.accept(throwable);
    }
}
